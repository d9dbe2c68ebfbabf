package app.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File names for uploads and saved pictures, and stream copies through the content resolver.
 */
public class FileUtils {

    /**
     * An upload object name: the user's id, the time, and the local file's extension.
     */
    public static String generateFileName(String localPath, String userId) {
        String ext = "";
        int dot = localPath == null ? -1 : localPath.lastIndexOf('.');
        if (dot >= 0 && dot > localPath.lastIndexOf('/')) {
            ext = localPath.substring(dot);
        }
        return userId + "_" + System.currentTimeMillis() + ext;
    }

    /**
     * The prefix followed by the current time, e.g. IMG_20240301_120000.
     */
    public static String getPrefixedTimestamp(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }

    public static OutputStream openOutputStream2(Context context, Uri uri) {
        try {
            return context.getContentResolver().openOutputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static InputStream openInputStream2(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the whole input to the output and closes both. False when either is missing or the
     * copy fails.
     */
    public static boolean copyStream(InputStream input, OutputStream output) {
        if (input == null || output == null) {
            return false;
        }
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                input.close();
                output.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The file path that the media store keeps for a content URI, else the URI's text.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.toString();
    }
}
