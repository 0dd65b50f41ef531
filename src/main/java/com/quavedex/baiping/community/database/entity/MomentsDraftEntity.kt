/*
 * Room row for one moments draft: text, topic and circle ids, media paths and URLs, and an upload
 * flag, with the content type derived from which media fields are filled.
 */
package com.quavedex.baiping.community.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavedex.baseutils.ext.isNotEmpty

@Entity(tableName = "moments_draft")
data class MomentsDraftEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var contentId: String? = null,
    var content: String? = null,
    var keyFrame: String? = null,//关键帧字符串
    var topicId: String? = null,
    var topicName: String? = null,
    var circleId: String? = null,
    var coverPath: String? = null,
    var coverUrl: String? = null,
    var videoPath: String? = null,
    var videoId: String? = null,
    var imagePathList: List<String>? = null,
    var imageUrlList: List<String>? = null,
    @ColumnInfo(name = "updateTime")
    var updateTime: Long = 0,
    @ColumnInfo(name = "is_upload")//是否正在删除中
    var isUpload: Boolean = false,
    var configJsonPath: String? = null,//自定义的配置信息json，可以存在多图类型中
    @Transient
    var isTemp: Boolean = false, // 瞬时值，的值入库时是无效的，只用于UI显示
) {

    /**
     * Video wins over images: a draft holding both coverPath and imageUrlList is TYPE_VIDEO, and
     * text alone gives TYPE_DEFAULT. Having no backing field, it is not stored as a column.
     */
    val type: Int
        get() = if (videoId.isNotEmpty() || coverPath.isNotEmpty()) TYPE_VIDEO else if (imagePathList.isNotEmpty() || imageUrlList.isNotEmpty()) TYPE_IMAGE else TYPE_DEFAULT

    companion object {
        const val TYPE_DEFAULT = 0 //纯文本
        const val TYPE_IMAGE = 1 //图片
        const val TYPE_VIDEO = 2 //视频
    }

}
