/*
 * Opens the XPopup image viewer through ImageLoader, for either a list of URLs or a single URL.
 * Each URL first loses its query string and then gains a watermark suffix. getWaterMarkSuffix
 * picks that suffix from the image width encoded in the original URL. No suffix is added when the
 * given suffix is empty or the width is at most 200.
 */
package com.quavedex.picture.pictureview

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.XPopup

object PictureViewUtils {
    /**
     * 图片view模式
     * @param context 上下文
     * @param srcView 图片实例
     * @param currentPosition 现在点击索引
     * @param urls 图片地址列表
     * @param waterMarkSuffix 水印后缀地址
     * @param isShowSaveBtn 是否显示保存图片icon
     */
    fun view(
        context: Context,
        currentPosition: Int,
        urls:List<String>,
        srcView: ImageView? = null,
        waterMarkSuffix:String = "",
        isShowSaveBtn:Boolean = true
    ){
        // The viewer takes a list of Any, so the rewritten strings go into a new list in the same
        // order as urls, which keeps currentPosition valid.
        val list = ArrayList<Any>()
        urls.forEach{ url->

            if (url.contains("?")){
                // Everything from the first "?" on is dropped, but the width is still read from
                // the full original url.
                val newUrl = url.substring(0,url.indexOf("?"))
                list.add(newUrl + getWaterMarkSuffix(url,waterMarkSuffix))
            }else{
                list.add(url + getWaterMarkSuffix(url,waterMarkSuffix))
            }

        }
        XPopup.Builder(context)
            .asImageViewer(
                srcView,
                currentPosition,   //默认显示第几张
                list,//所有要展示图片的数据集合
                false,
                false,
                -1, -1, -1,
                isShowSaveBtn, //是否显示保存按钮
                null,
                ImageLoader()
            )  //自定义图片加载器
            .show()

    }

    /**
     * 单一图片模式
     * @param context 上下文
     */
    fun showSinglePicture(context: Context,imageView: ImageView,imgUrl:String?,waterMarkSuffix:String = "",isShowSaveBtn:Boolean = true){
        // A null imgUrl becomes "", which has no "." so the width lookup fails, and target ends up
        // as "".
        val url = imgUrl?:""
        var target = ""
        if (url.contains("?")){
            val newUrl = url.substring(0,url.indexOf("?"))
            target = newUrl + getWaterMarkSuffix(url,waterMarkSuffix)
        }else{
            target = url + getWaterMarkSuffix(url,waterMarkSuffix)
        }
        XPopup.Builder(context)
            .asImageViewer(
                imageView, target, false, -1, -1, 50, isShowSaveBtn, ImageLoader()
            ).show()
    }

    /**
     * 根据图片宽度获取水印后缀
     * @param url 图片地址
     * @param waterMarkSuffix 水印后缀地址
     */
    private fun getWaterMarkSuffix(url: String,waterMarkSuffix:String?):String{
        var width = 0f
        try {
            // Width is the first number of a WxH pair, e.g. "...[640x480]" gives 640 and
            // ".../a_300x200.jpg" gives 300.
            if (url.contains("[") && url.contains("]")) {
                val substring =
                    url.substring(url.lastIndexOf("[") + 1, url.lastIndexOf("]"))
                width = substring.split("x")[0].toFloat()
            } else {
                // Without brackets, the text between the last "_" and the last "." is used. A url
                // without "." or with a non-numeric width throws, and the empty catch leaves width
                // at 0.
                val substring: String = url.substring(0, url.lastIndexOf("."))
                val widthHeightStr: String =
                    url.substring(substring.lastIndexOf("_") + 1, url.lastIndexOf("."))
                width = widthHeightStr.split("x")[0].toFloat()
            }
        } catch (e: java.lang.Exception) {

        }
        if (waterMarkSuffix.isNullOrEmpty()){
            return ""
        }else{
            // Ranges share their edges and the first match wins, so 200 yields "" and 400 takes
            // the second branch; widths above 1024 fall to the last branch.
            return when (width) {
                in 0.0..200.0 -> {
                    ""
                }
                in 200.0..400.0 -> {
                    "$waterMarkSuffix" + "image_Ym90dGxlMi5wbmc=,size_5"
                    //下方水印配置，您可以根据自己的图片尺寸去进行调整，我这边是采取等比放大处理
                }
                in 400.0..600.0 -> {
                    "$waterMarkSuffix" + "image_Ym90dGxlMy5wbmc=,size_10"
                }
                in 600.0..800.0 -> {
                    "$waterMarkSuffix" + "image_d2F0ZXJNYXJrNDAwLTYwMC5wbmc=,size_15"
                }
                in 800.0..1024.0 -> {
                    "$waterMarkSuffix" + "image_d2F0ZXJNYXJrODAwLTEwMDAucG5n,size_20"
                }
                else -> {
                    "$waterMarkSuffix" + "image_d2F0ZXJNYXJrMTAwMC0xMjAwLnBuZw==,size_24"
                }
            }
        }

    }


}
