package com.quavedex.modulecommon.upload

/**
 * 上传类型
 */
enum class UploadType {
    /**
     * Fixed per task through UploadTask.type. The views here never read it.
     */
    DEFAULT,
    MOMENTS,  //广场
    WINE_COMMENT;  //酒评
}
