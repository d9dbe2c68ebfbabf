package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector's image cropping engine (PictureSelector is not served). The
 * stand-in picker returns no pictures, so it calls nothing on the engine.
 */
public interface CropFileEngine {
}
