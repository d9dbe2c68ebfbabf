/*
 * Chooses a CamcorderProfile for a camera. select stores the CameraInfo in a field, then walks a
 * fixed 480p, 720p, high fallback chain when no ids were given, or tries the constructor's quality
 * ids in order. selectByIds and its QUALITY_HIGH fallback read that field, so select must run
 * first.
 */
package app.recording;

import android.media.CamcorderProfile;

import java.util.List;

import feature.Selector;
import app.camera2.CameraInfo;

/**
 * camcorderProfile的简单实现，带有产品标志列表，用户首选项和/或质量
 */
public class ProfileSelector implements Selector<CamcorderProfile> {

    public int[] candidateIds;
    public CameraInfo cameraInfo;

    /**
     * Called with no arguments, the varargs yield an empty array, which makes select use the
     * fallback chain.
     */
    public ProfileSelector(int... profileIds) {
        this.candidateIds = profileIds;
    }

    /**
     * 通过候选id列表选择一个camcorderProfile
     */
    public CamcorderProfile selectByIds(int... candidateIds) {
        if (candidateIds == null || candidateIds.length == 0) {
            return null;
        }
        for (int i = 0; i < candidateIds.length; i++) {
            // The first id the camera supports wins; e.g. ids {QUALITY_1080P, QUALITY_720P} on a
            // camera without 1080p give the 720p profile.
            CamcorderProfile profile = profileFor(cameraInfo, candidateIds[i]);
            if (profile != null) {
                return profile;
            }
        }

        // 如果id数组中没有有效的配置文件，那么获取默认值
        // (qualityHigh)
        return CamcorderProfile.get(cameraInfo.getCameraId(), CamcorderProfile.QUALITY_HIGH);
    }

    /**
     * 从CamcorderProfiles的大小写参数列表中获取第一个有效的CamcorderProfiles
     */
    public CamcorderProfile firstAvailable(CamcorderProfile... optionList) {
        if (optionList == null || optionList.length == 0) {
            return null;
        }


        for (int i = 0; i < optionList.length; i++) {
            if (optionList[i] != null) {
                return optionList[i];
            }
        }

        return null;
    }

    /**
     * 获取质量水平的CamcorderProfile，质量由id指定
     */
    public final CamcorderProfile profileFor(CameraInfo cameraInfo, int id) {
        // hasProfile is checked first, so an unsupported id gives null instead of reaching
        // CamcorderProfile.get.
        if (CamcorderProfile.hasProfile(cameraInfo.getCameraId(), id)) {
            return CamcorderProfile.get(cameraInfo.getCameraId(), id);
        }
        return null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public CamcorderProfile select(List<CamcorderProfile> optionList,
                            CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        if (null == candidateIds || candidateIds.length <= 0) {
            // All four arguments are evaluated before firstAvailable runs; the last is an
            // unchecked get, used when none of the checked profiles exist.
            return firstAvailable(
                            profileFor(cameraInfo, CamcorderProfile.QUALITY_480P), // 480p
                            profileFor(cameraInfo, CamcorderProfile.QUALITY_720P), // 720p
                            profileFor(cameraInfo, CamcorderProfile.QUALITY_HIGH), // 此设备报告的最高分辨率
                            CamcorderProfile.get(cameraInfo.getCameraId(), CamcorderProfile.QUALITY_HIGH)); // default device high profile
        }
        return selectByIds(candidateIds);
    }
}
