/*
 * File helpers: choose the app's files directory, preferring external storage; read a whole file
 * into a String; and test whether a path exists. Reading returns null instead of throwing when the
 * file is missing or unreadable.
 */
package app.util2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import logging.SdkLogger;

/**
 * <pre>
 *     desc  : 文件工具类
 * </pre>
 */
public final class FileUtil {
    /**
     * 获取App下用来存储文件的根目录，外部目录不可用时使用内部目录
     */
    public static String getAppFilesPath(Context context) {
        // An empty type asks for the root of the app-specific external files directory; null means
        // external storage is unavailable.
        File file = context.getExternalFilesDir("");
        if (file != null) return file.getPath();
        return context.getFilesDir().getPath();
    }

    public static String readFile(String filePath) throws IOException {
        File f = new File(filePath);
        if (!f.exists()) {
            return null;
        }
        if (!f.canRead()) {
            return null;
        }

        // Opening can still throw IOException, which propagates to the caller.
        FileInputStream inputStream = new FileInputStream(f);

        int readBytes;
        byte[] buffer = new byte[1024];

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Reads in 1 KB chunks; an error mid-way is logged and the bytes read so far are still
            // returned.
            while ((readBytes = inputStream.read(buffer)) > 0) {
                bos.write(buffer, 0, readBytes);
            }
        } catch (Exception e) {
            SdkLogger.log("FileUtil:readFile: exception.");
        } finally {
            inputStream.close();
        }

        // Bytes are decoded with the platform default charset.
        return bos.toString();
    }

    public static boolean fileExists(String filePath) {
        if (filePath == null) {
            // A null path counts as absent instead of throwing.
            return false;
        }
        File f = new File(filePath);
        return f.exists();
    }
}
