/*
 * Video playback authorization result: a request id, a play credential and optional video
 * metadata, all nullable, so callers must check each before use.
 */
package com.quavedex.baiping.community.entity

data class WineWordVideoAuth(
    val requestId: String?,
    val playAuth: String?,
    val videoMeta: VideoMeta?
){
    //视频meta数据
    data class VideoMeta(
        //封面URL
        val coverURL: String?,

        //视频时长
        val duration: String?,

        //视频状态
        val status: String?,

        //标题
        val title: String?,

        //视频id
        val videoId: String?
    )
}
