package selector;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine the screens hand to the picture selector; one instance serves every screen.
 */
public final class PictureImageEngine implements ImageEngine {

    private static final PictureImageEngine INSTANCE = new PictureImageEngine();

    private PictureImageEngine() {
    }

    public static PictureImageEngine getInstance() {
        return INSTANCE;
    }
}
