package filter;

import android.opengl.GLES20;

import java.util.LinkedList;

/**
 * Base of the OpenGL ES image filters: holds the vertex and fragment shader sources, builds the
 * program in {@link #onInit()}, and queues uniform updates to run before the next draw.
 */
public class BaseFilter {

    public final String vertexShader;
    public final String fragmentShader;
    public final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    public int program;
    public int outputWidth;
    public int outputHeight;

    public BaseFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /**
     * Compiles and links the shaders; must run on the GL thread.
     */
    public void onInit() {
        int vs = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
    }

    /**
     * Called once the program is built; subclasses set their initial uniforms here.
     */
    public void onInitialized() {
    }

    public void onOutputSizeChanged(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    public int getProgram() {
        return program;
    }

    /**
     * Queues a task to run on the GL thread before the next draw.
     */
    public void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }

    public void setFloat(final int location, final float value) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUseProgram(program);
                GLES20.glUniform1f(location, value);
            }
        });
    }

    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * Sets a vec2 uniform of the given filter's program.
     */
    public static class FloatVec2Setter implements Runnable {
        public final BaseFilter filter;
        public final int location;
        public final float[] value;

        public FloatVec2Setter(BaseFilter filter, int location, float[] value) {
            this.filter = filter;
            this.location = location;
            this.value = value;
        }

        @Override
        public void run() {
            GLES20.glUseProgram(filter.getProgram());
            GLES20.glUniform2fv(location, 1, value, 0);
        }
    }
}
