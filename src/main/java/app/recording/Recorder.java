package app.recording;

/**
 * The recorder a RecordConfig is used with (RecordConfig.setRecorder / getRecorder). No members
 * are called yet.
 */
public interface Recorder {
}
