/*
 * Mutable record of one upload: a fixed type and cover path, plus an id, listener, progress and
 * state that callers update as the upload proceeds.
 */
package com.quavedex.modulecommon.upload

open class UploadTask(
    /**
     * 上传类型
     */
    val type: UploadType,
    /**
     * 封面
     */
    val coverPath: String,
) {

  /**
   * 任务Id
   */
  var taskId: String = ""

  /**
   * 点击事件监听器
   */
  var actionListener: OnUploadTaskViewClickListener? = null

  /**
   * 上传进度
   */
  var progress: Int = 0

  /**
   * 上传状态
   */
  var status: UploadState = UploadState.DEFAULT

}
