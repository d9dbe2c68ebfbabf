package picture;

import com.luck.picture.lib.engine.PictureSelectorEngine;

/**
 * The engines the app hands to the picture selector.
 */
public class PictureEngine implements PictureSelectorEngine {
}
