/*
 * Turns each KeyValueBean in a list into a text tab title for a MagicIndicator navigator. It shows
 * the bean's name in the text_999999 colour when unselected and text_202020 when selected.
 */
package app.ui.indicator;

import android.content.Context;
import android.util.TypedValue;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import adapter.BaseListAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class KeyValueTitleAdapter extends BaseListAdapter<KeyValueBean> {
    @Override
    public IPagerTitleView createItemView(Context context, int index, KeyValueBean keyValueBean) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.text_999999));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.text_202020));
        // getDimension already returns a pixel value, so the size is set in px units to avoid
        // scaling it a second time.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_font_14sp));
        simplePagerTitleView.setText(keyValueBean.getName());
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator createEmptyView(Context context) {
        // Supplies no IPagerIndicator; whoever calls this gets null.
        return null;
    }
}
