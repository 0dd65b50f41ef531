package com.quavedex.modulecommon.upload

/**
 * setCurrentTask draws only DEFAULT through FAILED. The last two states leave the view as it is.
 */
enum class UploadState {

  /**
   * 默认(可用于开始上传)
   */
  DEFAULT,

  /**
   * 上传中
   */
  UPLOADING,

  /**
   * 上传成功
   */
  SUCCESS,

  /**
   * 上传失败
   */
  FAILED,

  /**
   * 敏感词过滤
   */
  SENSITIVE_WORD_FAILED,

  /**
   * 任务取消
   */
  CANCEL,

}
