package com.quavedex.baiping.media

/**
 * Process-wide state: values set for one launch stay for the next unless reset.
 */
object MediaSelectorConfig{
    // 图片最大选取结果数,默认9张
    var maxSelectPictureCount = 9

    // 图片最小选取结果数,默认1张
    var minSelectPictureCount = 1

    // 视频最大选取结果数，默认1个
    var maxSelectVideoCount = 1

    // 视频最小选取结果数,默认1个
    var minSelectVideoCount = 1

    // 是否需要编辑
    var isNeedEditImage = false

    // 是否为纯净模式
    var isPureMode = false

    // 当前选择模式：1 视频，2 图片，其他为全部
    var currentChooseMode = 3

    // 列数
    var spanCount = 3
}
