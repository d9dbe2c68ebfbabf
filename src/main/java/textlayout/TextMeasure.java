/*
 * Measures how much room a TextView's text needs, capping each result by the space left after
 * padding and extra offsets. One shared instance is created lazily.
 */
package textlayout;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用于判断文字占用的宽高
 */

public class TextMeasure {

    public static TextMeasure instance;

    public static TextMeasure getInstance() {
        // The second check inside the lock stops a thread that waited at the lock from creating a
        // second instance.
        if (instance == null) {
            synchronized (TextMeasure.class) {
                if (instance == null) {
                    instance = new TextMeasure();
                }
            }
        }
        return instance;
    }

    public float fitHeight(TextView textView, int topPadding, int bottomPadding, int diffTop, int diffBottom) {
        if (textView == null) {
            return 0;
        }
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();

        // Line height is the font's top-to-bottom span. At 20 per line and 3 lines, the text needs
        // 60. A view 100 tall with paddings 10 and 10 and offsets 5 and 5 has 70 of room, so 60 is
        // returned.
        float lineHeight = Math.abs(fontMetrics.bottom - fontMetrics.top);
        float fitHeight = textView.getLineCount() * lineHeight;

        // If the paddings and offsets exceed the view height, this goes negative, and that
        // negative value is returned.
        float avaliableHeight = textView.getHeight() - topPadding - bottomPadding - diffTop - diffBottom;
        if (fitHeight > avaliableHeight) {
            return avaliableHeight;
        } else {
            return fitHeight;
        }
    }


    public float fitWidth(TextView textView, int leftPadding, int rightPadding, int diffLeft, int diffRight) {
        if (textView == null) {
            return 0;
        }
        float fitWidth;
        String content = textView.getText().toString();
        if (content.contains("\n")) {
            // split drops trailing empty pieces, so "ab\n" measures only "ab". The widest piece
            // wins; widths 30 and 50 give 50.
            String[] contentArr = content.split("\n");
            int count = contentArr.length;
            List<Float> widthList = new ArrayList<Float>(count);
            for (int i = 0; i < count; i++) {
                widthList.add(textView.getPaint().measureText(contentArr[i]));
            }
            // text made only of line breaks has no line to measure
            fitWidth = widthList.isEmpty() ? 0 : Collections.max(widthList);
        } else {
            fitWidth = textView.getPaint().measureText(content);
        }
        float avaliableWidth = textView.getWidth() - leftPadding - rightPadding - diffLeft - diffRight;
        if (fitWidth > avaliableWidth) {
            return avaliableWidth;
        } else {
            return fitWidth;
        }
    }

}
