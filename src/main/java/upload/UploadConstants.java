/*
 * Status codes, plain data holders and callback interfaces for upload and download code. Results
 * carry one of the codes below in their code field. Listeners receive progress as a count against
 * a total.
 */
package upload;

public class UploadConstants {
  public static final int CODE_NONE = 0;
  public static final int CODE_BEGIN = 1000;
  /**
   * Progress through complete run from 1001 to 1006, all above CODE_BEGIN; CODE_NONE is 0 and lies
   * outside that range.
   */
  public static final int CODE_PROGRESS = CODE_BEGIN + 1;
  public static final int CODE_PAUSED = CODE_BEGIN + 2;
  public static final int CODE_FAILED = CODE_BEGIN + 3;
  /**
   * Equal to CODE_FAILED (1003), so a result code alone cannot tell a cancel from a failure.
   */
  public static final int CODE_CANCELLED = CODE_FAILED;
  public static final int CODE_RETRY = CODE_BEGIN + 4;

  public static final int CODE_TIMEOUT = CODE_BEGIN + 5;

  public static final int CODE_COMPLETE = CODE_BEGIN + 6;

  public static class FileInfo {
    public String path;
    public long size;
    public String url;
    public String token;
    public String key;
    public String bucket;
    public String region;
    public String etag;
  }

  public interface UploadListener {
    void onUploadFinished(UploadResult result);

    void onProgress(long progress, long total);
  }

  public interface DownloadListener {
    void onDownloadFinished(DownloadResult result);
    void onProgress(long progress, long total);
  }

  public static final class UploadOption {
    public boolean enabled = true;
    public boolean debug = false;
    public String remark;
    public String key;
    public String value;
  }

  public static final class UploadRequest {
    public String endpoint;
    public String filePath;
    public String bucket;
    public String accessKey;
    /**
     * A new request is secure and non-resumable unless the caller sets these fields.
     */
    public boolean secure = true;
    public String objectKey;
    public boolean resumable = false;
  }

  public static final class UploadResult {
    public int code;
    public String message;
    public String url;
    public String fileId;
  }

  public static final class DownloadResult {
    public int code;
    public String message;
    public String url;
    public String path;
    public String fileId;
  }
}
