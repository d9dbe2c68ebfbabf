/*
 * Animator evaluator that interpolates each edge of a TabValue linearly; for example, left going
 * from 0 to 100 at fraction 0.25 gives 25. It reuses one TabValue for every result, so a caller
 * that keeps a returned value sees it change on the next frame.
 */
package ui.tabs;

import android.animation.TypeEvaluator;

public class TabValueEvaluator implements TypeEvaluator<TabValue> {
    TabValue retValue;
    TabValue tempValue = new TabValue();

    @Override
    public TabValue evaluate(float fraction, TabValue startValue, TabValue endValue) {
        retValue = tempValue;
        retValue.left = startValue.left + (endValue.left - startValue.left) * fraction;
        retValue.top = startValue.top + (endValue.top - startValue.top) * fraction;
        retValue.bottom = startValue.bottom + (endValue.bottom - startValue.bottom) * fraction;
        retValue.right = startValue.right + (endValue.right - startValue.right) * fraction;
        return retValue;
    }
}
