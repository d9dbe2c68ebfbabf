/*
 * Copies image bytes into the shared media store and returns the resulting file path, or an empty
 * string on failure. saveImageFromPath opens the source, either a content URI or a plain file
 * path, and passes the stream to saveImageToGallery. That method inserts a row, writes the bytes
 * into it, and removes the row again if copying fails.
 */
package app.common;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * 保存image到手机媒体库
 */
public class ImageSaver {

	public static String saveImageToGallery(Context context, String mimeType, InputStream input) {
		String path = new String();
		ContentValues cv = new ContentValues();
		String timestamp = String.valueOf(System.currentTimeMillis());
		String prefix = "IMG_";

		cv.put(MediaStore.Images.Media.DISPLAY_NAME, FileUtils.getPrefixedTimestamp(prefix));
		// 空类型或视频类型按 image/jpeg 保存
		cv.put(MediaStore.MediaColumns.MIME_TYPE,
				!TextUtils.isEmpty(mimeType) && !mimeType.startsWith("video") ? mimeType : "image/jpeg");

		// From Android 10 the row is placed under DCIM/Camera by relative path. On older versions
		// only a GIF gets an explicit file path in the public Pictures folder, and other types set
		// no path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			cv.put(MediaStore.Images.Media.DATE_TAKEN, timestamp);
			cv.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
		} else {
			if (PictureMimeType.isHasGif(mimeType)) {
				// save gif
				File pictures = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_PICTURES);
				String filepath = pictures.getAbsolutePath() + File.separator + FileUtils.getPrefixedTimestamp(prefix) + ".gif";
				cv.put(MediaStore.Images.Media.DATA, filepath);
			}
		}

		Uri url = null;
		url = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
		if (url != null) {
			OutputStream os = FileUtils.openOutputStream2(context, url);
			boolean result = FileUtils.copyStream(input, os);
			if (result) {
				path = FileUtils.getPathFromUri(context, url);
			} else {
				// Deleting the inserted row when the copy fails keeps an empty entry out of the
				// gallery, and path stays empty.
				context.getContentResolver().delete(url, null, null);
			}
		}
		return path;
	}

	public static String saveImageFromPath(Context context, String mimeType, String fromSrcPath) {
		InputStream input = null;
		if (PictureMimeType.isContent(fromSrcPath)) {
			Uri uri = Uri.parse(fromSrcPath);
			input = FileUtils.openInputStream2(context, uri);
		} else {
			try {
				input = new FileInputStream(fromSrcPath);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (input != null) {
			try {
				return saveImageToGallery(context, mimeType, input);
			} finally {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return new String();
	}
}
