package com.quavedex.bbkit.dokit.model.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/****************
 * 分泵信息实体
 *
 ****************/
@Entity(tableName = "clutch_info")
data class ClutchInfoBean(
    //昵称
    var nickName: String = "",
    //网络地址
    var ipAddress: String = "",
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    //UI选中标记
    @Ignore
    var isCheck: Boolean = false,
    //默认标记
    var isDefault: Boolean = false,
)
