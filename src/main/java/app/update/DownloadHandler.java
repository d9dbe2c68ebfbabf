package app.update;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;

import annotation.NonNull2;

import java.io.File;

public interface DownloadHandler {
    /**
     * All three arguments are annotated as required, so callers must not pass null.
     */
    boolean interceptDownload(@NonNull2 Context context, @NonNull2 File folder, @NonNull2 DownloadEntity downloadEntity);
    void cancel();
}
