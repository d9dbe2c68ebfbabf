package selector;

import com.luck.picture.lib.engine.CropFileEngine;

/**
 * The crop engine the screens hand to the picture selector, with the aspect ratio of the crop
 * frame (for example 1:1 for a logo, 16:9 for a cover).
 */
public class PictureCropEngine implements CropFileEngine {

    public final float aspectRatioX;
    public final float aspectRatioY;

    public PictureCropEngine(float aspectRatioX, float aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }
}
