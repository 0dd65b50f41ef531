/*
 * Rewrites image paths into OSS image-processing URLs and reads aspect ratios from file names.
 * Each public format method passes a fixed width to formatImageWithSize. That method prefixes
 * relative paths with the endpoint, keeps any existing x-oss-process parameters, sets resize and a
 * webp format, and rebuilds the query. setAvatarUrlJson uses the normal width to load a decoration
 * image into an ImageView.
 */
package com.quavedex.bbutils

import android.view.View
import android.widget.ImageView

import com.quavedex.picture.pictureload.PictureLoadUtils

import org.json.JSONObject

object BBImageUrlUtils {
    @Suppress("PrivatePropertyName")
    private val OSS_ENDPOINT = "https://image-bucket.oss.example/" // 默认
    private const val NORMAL_IMAGE_WIDTH = 320 // 普通图片宽度
    private const val FLOW_IMAGE_WIDTH = 480 // 流图片宽度
    private const val FULL_IMAGE_WIDTH = 1080 // 大图片
    private const val AVATAR_WIDTH = 128 // 头像
    private const val GIF_WIDTH = 360 // gif 视频


    /**
     * 格式化头像图片
     */
    fun formatAvatarUrl(url: String?): String {
        return formatImageWithSize(url, AVATAR_WIDTH)
    }

    /**
     * 格式化流图片
     */
    fun formatFlowImageUrl(url: String?): String {
        return formatImageWithSize(url, FLOW_IMAGE_WIDTH)
    }

    /**
     * 格式化大图片
     */
    fun formatFullImageUrl(url: String?): String {
        return formatImageWithSize(url, FULL_IMAGE_WIDTH)
    }

    /**
     * 格式化图片
     */
    fun formatImageUrl(url: String?): String {
        return formatImageWithSize(url, NORMAL_IMAGE_WIDTH)
    }

    /**
     * 格式化 gif 视频图
     */
    fun formatGifUrl(url: String?): String {
        return formatImageWithSize(url, GIF_WIDTH)
    }

    /**
     * 格式化动态图片（宽度 750）
     */
    fun formatDynamicImageUrl(url: String?): String {
        return formatImageWithSize(url, 750)
    }

    /**
     * 格式化原图图片，不限制宽度
     */
    fun formatOriginImageUrl(url: String?): String {
        // A width of -1 skips the resize parameter, so only the webp format is added.
        return formatImageWithSize(url, -1)
    }

    /**
     * 格式化图片并且指定图片自定义宽度
     */
    private fun formatImageWithSize(url: String?, width: Int): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        var imageUrl = url
        // hhttps这种情况
        if (url.startsWith("hhttps")) {
            imageUrl = url.replace("hhttps", "https")
            return imageUrl
        }
        val sb = StringBuilder(url)
        // 将网络前缀拼接上 oss.
        if (!isNetWorkPrefix(sb)) {
            // 加上oss
            sb.insert(0, OSS_ENDPOINT)
        }
        // 找到是否有参数，如果有，就把参数拿到
        val str = "?x-oss-process=image/"
        // Existing parameters are split on / into key,value pairs. For example,
        // ...?x-oss-process=image/resize,w_100/quality,q_80 gives {resize=w_100, quality=q_80}. A
        // segment with no comma is dropped, and only the first value after a key is kept.
        val index = sb.indexOf(str)
        // Insertion order is kept, so original parameters are written back in their order and an
        // overridden resize keeps its slot.
        val params = LinkedHashMap<String, String>()
        if (index != -1) {
            val paramStr = sb.substring(index + str.length, sb.length)
            val pairs =
                paramStr.split("/").toTypedArray()
            run {
                var i = 0
                val len = pairs.size
                while (i < len) {
                    val pair = pairs[i]
                    val pairChildren =
                        pair.split(",").toTypedArray()
                    if (pairChildren.size > 1) {
                        val key = pairChildren[0]
                        val value = pairChildren[1]
                        params[key] = value
                    }
                    i++
                }
            }
            // 将原有的处理参数剪切掉
            sb.delete(index, sb.length)
        }
        if (width != -1) {
            // 宽度
            val resize = "w_$width"
            params["resize"] = resize
        }
        // 优先webp
        params["format"] = "webp"
        // Worked example: formatAvatarUrl("p/1.jpg") gives the endpoint followed by
        // p/1.jpg?x-oss-process=image/resize,w_128/format,webp.
        sb.append("?x-oss-process=image")
        for ((key, value) in params) {
            sb.append("/")
            sb.append(key)
            sb.append(",")
            sb.append(value)
        }
        return sb.toString()
    }

    private fun isNetWorkPrefix(sb: StringBuilder): Boolean {
        return sb.startsWith("http") || sb.startsWith("https")
    }

    /**
     * Returns height divided by width as parsed from the file name, and prefers the [WxH] form
     * over the _WxH. form. So pic[1080x1920].jpg gives 1920/1080 ≈ 1.78, and pic_640x480.png gives
     * 480/640 = 0.75.
     */
    fun getWithAndHeight(originalUrl: String): Float {
        // Any query string is cut off first, so brackets, underscores or dots in it do not affect
        // the search.
        val data = if (originalUrl.isBlank() || !originalUrl.contains("?")) originalUrl else originalUrl.split("?")[0]
        return try {
            //括号模式 解析
            val startLaminatedIndex: Int = data.lastIndexOf("[")
            val endLaminatedIndex: Int = data.lastIndexOf("]")
            //下划线模式 解析
            val startUnderlineIndex: Int = data.lastIndexOf("_")
            val dotIndex: Int = data.lastIndexOf(".")

            if (startLaminatedIndex != -1 && endLaminatedIndex != -1) {
                //根据括号模式解析
                if (startLaminatedIndex >= endLaminatedIndex) {
                    // A last ] that comes before the last [ gives 0.
                    return 0f
                }
                val whSplit = data.subSequence(startLaminatedIndex + 1, endLaminatedIndex).split("x")
                // A part with no x gives 1, and parse failures such as non-numeric sizes are
                // caught below and also give 1. A name with neither marker gives 0.
                if (whSplit.size > 1) {
                    whSplit[1].toFloat() / whSplit[0].toFloat()
                } else 1f
            } else if (startUnderlineIndex != -1 && dotIndex != -1) {
                //根据下划线模式解析
                val whSplit = data.subSequence(startUnderlineIndex + 1, dotIndex).split("x")
                if (whSplit.size > 1) {
                    whSplit[1].toFloat() / whSplit[0].toFloat()
                } else 1f
            } else 0f
        } catch (e: Exception) {
            e.printStackTrace()
            1f
        }
    }

    /**
     * An empty string or an empty headHanger hides the view. The JSON must contain headHanger,
     * because getString throws when it is missing and nothing here catches that.
     */
    fun setAvatarUrlJson(imageView: ImageView, avatarUrlJson: String) {
        val length = avatarUrlJson.length
        if (length > 0) {
            val jsonObject = JSONObject(avatarUrlJson)
            val headHanger = jsonObject.getString("headHanger")
            if (headHanger.isNotEmpty()) {
                imageView.visibility = View.VISIBLE
                PictureLoadUtils.load(imageView.context, formatImageUrl(headHanger), imageView)
            } else {
                imageView.visibility = View.GONE
            }
        } else {
            imageView.visibility = View.GONE
        }
    }
}
