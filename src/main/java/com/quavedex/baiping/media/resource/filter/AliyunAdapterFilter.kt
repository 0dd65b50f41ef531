/*
 * Draws a frame through a caller-supplied fragment shader that samples the base image plus extra
 * images loaded from a folder. The vertex shader passes a second coordinate set, which comes from
 * the buffer that setRotation builds. onInit must run first: it looks up one sampler uniform per
 * image and the second coordinate attribute. Before each draw, onDrawArraysPre binds those
 * coordinates, uploads each image the first time it is needed, and binds every texture. onDestroy
 * deletes the textures and marks them unloaded, so a later draw uploads them again.
 */
package com.quavedex.baiping.media.resource.filter

import android.opengl.GLES20
import android.opengl.GLES30

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import jp.co.cyberagent.android.gpuimage.util.Rotation
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil

@NBSInstrumented
class AliyunAdapterFilter(
    fragmentShader: String,
    private val imageList: List<String>,
    private val folder: String
) :
    GPUImageFilter("""attribute vec4 position;
attribute vec4 inputTextureCoordinate;
attribute vec4 inputTextureCoordinate2;
 
varying vec2 textureCoordinate;
varying vec2 textureCoordinate2;
 
void main()
{
    gl_Position = position;
    textureCoordinate = inputTextureCoordinate.xy;
    textureCoordinate2 = inputTextureCoordinate2.xy;
}""", fragmentShader) {


    private lateinit var mTextureHandleList: List<Int>
    /**
     * NO_TEXTURE in a slot means that image has not been uploaded yet, and onDrawArraysPre checks
     * for it.
     */
    private val mTextureIdList = IntArray(imageList.size) { OpenGlUtils.NO_TEXTURE }
    private var texture2CoordinatesBuffer: ByteBuffer? = null
    private var filterSecondTextureCoordinateAttribute: Int = -1

    init {
        // Fills texture2CoordinatesBuffer at construction, because onDrawArraysPre dereferences it
        // with !! on every draw.
        setRotation(Rotation.NORMAL, false, false)
    }

    override fun onInit() {
        super.onInit()
        // This runs after super.onInit because the program is created there. Sampler names start
        // at 2, so three images map to inputImageTexture2, inputImageTexture3 and
        // inputImageTexture4.
        mTextureHandleList = imageList.mapIndexed { index, _ ->
            GLES30.glGetUniformLocation(this.program, "inputImageTexture" + (index + 2))
        }

        // 得到该属性的索引
        filterSecondTextureCoordinateAttribute = GLES20.glGetAttribLocation(program, "inputTextureCoordinate2")
        // 允许该属性
        GLES20.glEnableVertexAttribArray(filterSecondTextureCoordinateAttribute)
    }

    override fun onDrawArraysPre() {
        super.onDrawArraysPre()
        GLES20.glEnableVertexAttribArray(filterSecondTextureCoordinateAttribute)
        GLES20.glVertexAttribPointer(
            filterSecondTextureCoordinateAttribute,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            texture2CoordinatesBuffer
        )
        texture2CoordinatesBuffer!!.position(0)
        // Image i goes to unit GL_TEXTURE1 + i with sampler value i + 1, so this loop never binds
        // unit 0. For example, index 0 uses unit 1 and index 2 uses unit 3.
        imageList.forEachIndexed { index, name ->
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + index)
            // Each image is decoded and uploaded on the first draw, then its texture is reused.
            if (mTextureIdList[index] == OpenGlUtils.NO_TEXTURE) {
                val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(folder + File.separator + name)
                mTextureIdList[index] =
                    OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, true)
            }
            val textureId = mTextureIdList[index]
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
            GLES20.glUniform1i(mTextureHandleList[index], index + 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GLES20.glDeleteTextures(mTextureIdList.size, mTextureIdList, 0)
        // Resetting the ids makes the lazy-load check upload each image again if the filter is
        // drawn after destruction.
        mTextureIdList.fill(OpenGlUtils.NO_TEXTURE)
    }

    fun setRotation(rotation: Rotation, flipHorizontal: Boolean, flipVertical: Boolean) {
        val rotatedTex = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical)
        // 32 bytes hold 8 floats, which is four (s, t) pairs, one per quad corner. This matches
        // the size of 2 passed to glVertexAttribPointer.
        val bBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder())
        val tBuffer = bBuffer.asFloatBuffer()
        tBuffer.put(rotatedTex)
        tBuffer.flip()
        texture2CoordinatesBuffer = bBuffer
    }




}
