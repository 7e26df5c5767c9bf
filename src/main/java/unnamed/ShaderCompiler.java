/*
 * Compiles one GLES 2.0 shader of the given type from source. It returns the shader handle, or 0
 * after logging the compile log when compilation fails.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

public class ShaderCompiler{
    public static int compileShader(String shaderContent,int shaderType){
        int shader=0;
        int[] compiled=new int[1];
        // GL calls act on the GL context current on the calling thread.
        shader= GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader,shaderContent);
        GLES20.glCompileShader(shader);
        GLES20. glGetShaderiv (shader, GLES20.GL_COMPILE_STATUS, compiled,0);
        if(compiled[0]==0){
            Log.d("Load Shader Failed", "Compilation\n"+GLES20.glGetShaderInfoLog(shader));
            return 0;
        }
        return shader;
    }
}
