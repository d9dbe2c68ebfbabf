/*
 * Sets up an OpenGL ES filter from a pass-through vertex shader and a fragment shader read from a
 * raw resource. onInit looks up the "singleStepOffset" and "params" uniforms, onInitialized then
 * applies level 5, and each output size change queues a per-pixel step for the next draw.
 */
package beauty.filter;

import android.opengl.GLES30;

import com.webank.facebeauty.R;

import filter.BaseFilter;

import shader.ShaderLoader;

/**
 * 美颜滤镜
 */
public class BeautyFilter extends BaseFilter {
    public int singleStepOffsetLocation;
    public int paramsLocation;

    public BeautyFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                ShaderLoader.loadFromRaw(R.raw.beauty));
    }

    @Override
    public void onInit() {
        super.onInit();
        singleStepOffsetLocation = GLES30.glGetUniformLocation(getProgram(), "singleStepOffset");
        // Both uniforms are looked up after super.onInit because the lookup needs its program.
        // setBeautyLevel writes through paramsLocation, so this lookup must be done first.
        paramsLocation = GLES30.glGetUniformLocation(getProgram(), "params");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // 设置美颜的等级
        setBeautyLevel(5);
    }

    @Override
    public void onOutputSizeChanged(final int width, final int height) {
        super.onOutputSizeChanged(width, height);
        // Two pixels in texture units: a 720x1280 output gives 2/720 ≈ 0.00278 and 2/1280 ≈
        // 0.00156.
        float stepOffset = 2f;
        // 在下一次绘制前设置单步偏移量
        super.runOnDraw(new BaseFilter.FloatVec2Setter(this, singleStepOffsetLocation,
                new float[]{stepOffset / width, stepOffset / height}));
    }

    /**
     * 设置美颜等级
     *
     * @param level 磨皮等级
     */
    public void setBeautyLevel(int level) {
        // Levels 1 to 5 give 1.0 down to 0.33. Any other level hits default and leaves params as
        // it was.
        switch (level) {
            case 1:
                setFloat(paramsLocation, 1.0f);
                break;
            case 2:
                setFloat(paramsLocation, 0.8f);
                break;
            case 3:
                setFloat(paramsLocation, 0.6f);
                break;
            case 4:
                setFloat(paramsLocation, 0.4f);
                break;
            case 5:
                setFloat(paramsLocation, 0.33f);
                break;
            default:
                break;
        }
    }
}
