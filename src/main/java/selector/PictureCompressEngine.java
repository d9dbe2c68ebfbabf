package selector;

import com.luck.picture.lib.engine.CompressFileEngine;

/**
 * The compression engine the screens hand to the picture selector for picked images.
 */
public class PictureCompressEngine implements CompressFileEngine {
}
