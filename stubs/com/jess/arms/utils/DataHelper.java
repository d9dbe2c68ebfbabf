package com.jess.arms.utils;

import java.io.File;

/**
 * Stand-in for the MVP framework's file helper.
 */
public final class DataHelper {

    /** Creates the folder when it is missing and returns it. */
    public static File makeDirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
