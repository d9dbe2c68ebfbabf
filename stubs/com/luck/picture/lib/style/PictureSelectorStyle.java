package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector's look settings (PictureSelector is not served). The stand-in
 * picker has no screens, so the settings are only kept.
 */
public class PictureSelectorStyle {
}
