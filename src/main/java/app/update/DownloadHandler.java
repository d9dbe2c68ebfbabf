/*
 * Hooks into an update download: interceptDownload receives context, target folder and download
 * entity and returns a boolean; cancel stops it.
 */
package app.update;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;

import androidx.annotation.NonNull;

import java.io.File;

public interface DownloadHandler {
    boolean interceptDownload(@NonNull Context context, @NonNull File folder, @NonNull DownloadEntity downloadEntity);
    void cancel();
}
