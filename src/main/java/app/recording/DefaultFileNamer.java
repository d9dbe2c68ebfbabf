/*
 * Names each output file after the current time in milliseconds with an .mp4 suffix, ignoring the
 * config.
 */
package app.recording;

/**
 * 默认的文件名创建器
 */
public class DefaultFileNamer implements FileNamer {
    @Override
    public String generateName(RecordConfig config) {
        return "we_camera_" + System.currentTimeMillis() + ".mp4";
    }
}
