package upload;

import android.content.Context;

/**
 * Video upload publisher of the upload module. One instance is created per product screen from
 * the Application and a fixed custom id ("product_android"), which tags every upload it starts.
 */
public class UploadHelper {
    private final Context context;
    private final String customId;

    public UploadHelper(Context context, String customId) {
        // Keeps the application context only, so a screen-scoped helper never holds an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.customId = customId;
    }

    /**
     * Starts publishing a product video (request.endpoint is the video file). Publishing goes to
     * the video cloud service, which this build has no client for (its SDK is not served), so a
     * start is refused with CODE_FAILED and the screen shows its error; 0 would mean started.
     */
    public int upload(UploadConstants.UploadRequest request) {
        return UploadConstants.CODE_FAILED;
    }
}
