/*
 * Strategy for choosing an output file name from a record configuration.
 */
package app.recording;

public interface FileNamer {
    String generateName(RecordConfig config);
}
