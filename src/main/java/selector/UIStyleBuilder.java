package selector;

import android.content.Context;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * Builds the look of the picture selector for the screen's context.
 */
public class UIStyleBuilder {

    public final Context context;

    public UIStyleBuilder(Context context) {
        this.context = context;
    }

    public PictureSelectorStyle build() {
        return new PictureSelectorStyle();
    }
}
