package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector's engine hook (PictureSelector is not served): the engines that an
 * app supplies to the picture selector.
 */
public interface PictureSelectorEngine {
}
