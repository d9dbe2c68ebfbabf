package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector's image loading engine (PictureSelector is not served). The
 * stand-in picker shows no pictures, so it calls nothing on the engine.
 */
public interface ImageEngine {
}
