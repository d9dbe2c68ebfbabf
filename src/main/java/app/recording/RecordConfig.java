/*
 * Fluent settings for one recording: most setters return this, so calls chain from create(), and
 * the object is handed on to whatever records. Defaults are one segment and one repeat, a
 * ProfileSelector with no ids, timestamp file names, and -1 for width, height, bit rate and frame
 * rate until they are set. Duration is kept with its unit and converted to milliseconds only when
 * read.
 */
package app.recording;

import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.recording.RecordListener;
import feature.Selector;
import geometry.Size;
import app.recording.Recorder;

/**
 * 录像的构建参数
 */
public class RecordConfig {
    
    public int segmentCount;// 总片段
    public int repeatCount;// 重复次数
    public Selector<CamcorderProfile> profileSelector;// 输出的视频信息
    public FileNamer fileNamer;// 输出的文件名生成器
    /**
     * The Recorder to pair with this config; it is null until setRecorder is called.
     */
    public Recorder recorder;
    public List<RecordListener> listeners;

    /**
     * Despite its name, this holds the value in timeUnit units; getDurationMillis does the
     * conversion.
     */
    public long durationMillis;// 最大录像时长
    public TimeUnit timeUnit;// 录像的时间单位
    // 输出保存的路径和文件名称
    public String outputPath;
    public int videoWidth;
    public int videoHeight;
    public int bitRate;
    public int frameRate;
    /**
     * The size and error-message selectors are null until their setters are called.
     */
    public Selector<Size> outputCallback;
    public Selector<String> errorMessage;

    public RecordConfig() {
        segmentCount = 1;
        repeatCount = 1;
        // With no ids, this selector falls back to its 480p, 720p, high chain.
        profileSelector = new ProfileSelector();
        fileNamer = new DefaultFileNamer();

        videoWidth = -1;
        videoHeight = -1;
        bitRate = -1;
        frameRate = -1;

        listeners = new ArrayList<>();
    }

    /**
     * 创建一个config对象
     */
    public static RecordConfig create() {
        return new RecordConfig();
    }

    public RecordConfig setProfileSelector(Selector<CamcorderProfile> profileSelector) {
        this.profileSelector = profileSelector;
        return this;
    }

    /**
     * unit may be null; getDurationMillis then returns the value unconverted.
     */
    public RecordConfig setDuration(long duration, TimeUnit unit) {
        // Only negatives are rejected, so zero is accepted.
        if (duration < 0) {
            throw new IllegalArgumentException("recordDuration must > 0");
        }
        this.durationMillis = duration;
        this.timeUnit = unit;
        return this;
    }
    /**
     * These setters take any int, including 0 or negatives, without checks.
     */
    public RecordConfig setBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public RecordConfig setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
        return this;
    }

    public RecordConfig setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
        return this;
    }

    public RecordConfig setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    /**
     * Stores the value with MILLISECONDS as its unit.
     */
    public RecordConfig setDurationMillis(long durationMillis) {
        return setDuration(durationMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取录像的秒数（以毫秒为单位）
     */
    public long getDurationMillis() {
        //返回目标时间转换为毫秒显示时间的结果
        if (this.timeUnit == null) {
            // With no unit set, as after construction, the raw value (0 by default) is returned as
            // it is.
            return durationMillis;
        }
        // E.g. setDuration(15, SECONDS) stores 15, and this returns 15000.
        return TimeUnit.MILLISECONDS.convert(durationMillis, this.timeUnit);
    }

    /**
     * 将outputCallback赋值为callback
     */
    public RecordConfig setOutputCallback(Selector<Size> callback) {
        this.outputCallback = callback;
        return this;
    }

    /**
     * 设置输出的文件名
     */
    public RecordConfig setFileNamer(FileNamer fileNamer) {
        // Null is ignored, keeping the current namer.
        if (fileNamer != null) {
            this.fileNamer = fileNamer;
        }
        return this;
    }

    /**
     * 获取文件名生成器
     */
    public FileNamer getFileNamer() {
        return this.fileNamer;
    }

    /**
     * 获取分段的总数
     */
    public int getSegmentCount() {
        return segmentCount;
    }

    /**
     * 设置输出的分段总数
     *
     */
    public RecordConfig setSegmentCount(int segmentCount) {
        // Stored without validation.
        this.segmentCount = segmentCount;
        return this;
    }

    /**
     * 获取重复次数
     */
    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * 设置重复总数
     *
     */
    public RecordConfig setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /**
     * 获取此recordConfig的ProfileCallback
     */
    public Selector<CamcorderProfile> getProfileSelector() {
        return profileSelector;
    }

    /**
     * 获取到输出的文件的错误消息
     */
    public Selector<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * 设置将来自输出的文件的错误消息
     */
    public RecordConfig setErrorMessage(Selector<String> rejectReason) {
        this.errorMessage = rejectReason;
        return this;
    }

    /**
     * 添加监听者
     */
    public void addListener(RecordListener listener) {
        // Null listeners and listeners already present, compared by equals, are skipped.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 获取监听者列表
     */
    public List<RecordListener> getListeners() {
        // Returns the live list, so changes the caller makes affect this config.
        return listeners;
    }

    /**
     * 获取帧率（每秒）（fps）
     */
    public int getFrameRate() {
        return frameRate;
    }

    /**
     * 获取输出路径
     */
    public String getOutputPath() {
        return outputPath;
    }

    /**
     * 设置输出路径
     *
     * @param outputPath 输出路径
     */
    public RecordConfig setOutputPath(String outputPath) {
        // outputPath stays null until it is set here.
        this.outputPath = outputPath;
        return this;
    }

    /**
     * 获取文件输出
     */
    public Recorder getRecorder() {
        return this.recorder;
    }

    /**
     * 设置与recordConfig一起使用的Recorder
     */
    public RecordConfig setRecorder(Recorder recorder) {
        this.recorder = recorder;
        return this;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getBitRate() {
        return bitRate;
    }

    /**
     * Returns the selector set by setOutputCallback, or null.
     */
    public Selector<Size> getOutputCallback() {
        return outputCallback;
    }
}
