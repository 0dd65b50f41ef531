/*
 * Builds encoder output settings for the Aliyun video SDK and turns one source video into a
 * project configuration JSON. generateVideoParam maps a resolution tier to an output width and
 * derives the height from a ratio mode. When the original ratio is requested, it reads the source
 * file's dimensions and rotation through NativeParser. It then passes width, height and the rate
 * and quality settings into the AliyunVideoParam builder. getProjectJsonPath takes such a
 * parameter object, registers a single clip covering the whole duration, and releases the import
 * instance after generating the JSON.
 */
package com.quavedex.baiping.media.editor.video

import android.content.Context
import android.util.Log
import com.aliyun.qupai.import_core.AliyunImportCreator
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoClip
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs
import com.duanqu.transcode.NativeParser

/**
 *  视频输入输出参数对象生成工具类
 */
object AliyunVideoParamGenerator {

    /**
     * 生成aliyun视频信息配置类[AliyunVideoParam]对象。
     * @param frameRate 输出视频帧率。
     * @param gop 输出视频的关键帧间隔。单位：帧
     * @param crf 输出视频的crf。画质参数。数值越小，表示画质越好，选择范围[0 ~ 51]。
     * @param resolutionMode 输出视频的分辨率档位。 0为360、1为480、2为540、其他为720
     * @param videoQuality 枚举值。视频的质量控制。用于固定码率控制码率，是Crf的补充值。如果选择了某个质量参数，则crf参数无效。
     * @param scaleMode 输出视频的缩放比例。枚举值：裁剪，缩放
     * @param scaleRate 输出视频的缩放率。
     * @param videoCodecs 选择视频编码方案。 使用枚取值VideoCodecs 分别是：H264硬编、H264软编、H265软编
     * @param ratioMode 视频比例。 0为3:4、1为1:1、2为9:16、3为原视频比例
     * @param filePath 原视频路径，原视频比例时使用
     */
    fun generateVideoParam(
        frameRate: Int = 30,
        gop: Int = 30,
        crf: Int = 23,
        resolutionMode: Int = 3,
        videoQuality: VideoQuality = VideoQuality.HD,
        scaleMode: VideoDisplayMode = VideoDisplayMode.SCALE,
        scaleRate: Float = 1.0f,
        videoCodecs: VideoCodecs = VideoCodecs.H264_HARDWARE,
        ratioMode: Int = 3,
        filePath: String = "",
    ): AliyunVideoParam {

        val outputVideoWidth = getOutputVideoWidth(resolutionMode)

        // With width 720, mode 0 gives 960, mode 2 gives 1280 and mode 1 keeps 720. Any unknown
        // mode falls back to the mode 2 height.
        val outputVideoHeight = when (ratioMode) {
            2 -> getOutputVideoHeight(outputVideoWidth, ratioMode)

            0 -> getOutputVideoHeight(outputVideoWidth, ratioMode)

            1 -> outputVideoWidth

            // Dividing by the source's width-to-height ratio and truncating. For example, a
            // 1920x1080 source rotated 90° gives ratio 0.5625, so width 720 yields height 1280.
            3 -> {
                (outputVideoWidth / getMediaRatio(filePath)).toInt()
            }

            else -> getOutputVideoHeight(outputVideoWidth, ratioMode)
        }
        return AliyunVideoParam.Builder().frameRate(frameRate).gop(gop).crf(crf).videoQuality(videoQuality)
            .scaleMode(scaleMode).scaleRate(scaleRate).outputWidth(outputVideoWidth).outputHeight(outputVideoHeight)
            .videoCodec(videoCodecs).build()
    }

    /**
     * Integer arithmetic truncates: width 540 in mode 0 gives 720, and width 360 in mode 2 gives
     * 640.
     */
    private fun getOutputVideoHeight(width: Int, ratioMode: Int) = when (ratioMode) {
        1 -> width  // 1比1
        0 -> width * 4 / 3  // 4比3
        2 -> width * 16 / 9  // 16比9
        else -> {
            width * 16 / 9
        }
    }

    /**
     * 原视频比例
     */
    private fun getMediaRatio(filePath: String): Float {
        // These 9:16 defaults and zero rotation stay in effect only if the parser throws before
        // the values are replaced.
        var width = 9.0f
        var height = 16.0f
        var rotation = 0
        val nativeParser = NativeParser()
        nativeParser.init(filePath)
        try {
            width = nativeParser.getValue(6).toFloat()
            height = nativeParser.getValue(7).toFloat()
            rotation = nativeParser.getValue(14).toInt()
        } catch (e: Exception) {
            Log.e("AliYunLog", "parse rotation failed")
            rotation = 0
        } finally {
            // Release and dispose sit in finally, so the native parser is freed whether or not
            // reading fails.
            nativeParser.release()
            nativeParser.dispose()
        }
        val ratio = width / height
        if (rotation == 90 || rotation == 270) {
            //旋转角度是90度或270角度时，按照上面计算的ratio需要取倒数
            return 1 / ratio
        }
        return ratio
    }

    /**
     * The import instance is configured, given the clip, asked for JSON and then released, in that
     * order. The JSON is captured before release so it can still be returned.
     */
    fun getProjectJsonPath(context: Context, videoParam: AliyunVideoParam, videoPath: String, duration: Long): String {
        //创建剪辑实例
        val importInstance = AliyunImportCreator.getImportInstance(context)
        //视频参数设置，用于视频导出相关参数设置，如分辨率，码率等信息
        importInstance.setVideoParam(videoParam)
        //导入视频作为视频入口
        val clip = AliyunVideoClip.Builder().source(videoPath).startTime(0).endTime(duration).build()
        importInstance.addMediaClip(clip)
        //生成编辑需要的json字符串
        val projectJson = importInstance.generateProjectConfigure()
        //创建完成需要调用release方法，里面会做一些资源释放操作
        importInstance.release()
        return projectJson
    }

    /**
     * 根据分辨率档位，得到输出视频的宽
     * @return 输出视频的宽
     */
    private fun getOutputVideoWidth(resolution: Int) = when (resolution) {
        0 -> 360  // 360
        1 -> 480  // 480
        2 -> 540  // 540
        else -> {
            720
        }
    }
}
