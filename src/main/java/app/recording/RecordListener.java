package app.recording;

/**
 * Listener kept in a RecordConfig's listener list (RecordConfig.addListener). No members are
 * called yet.
 */
public interface RecordListener {
}
