/*
 * Four actions an upload task forwards to whoever handles its view.
 */
package com.quavedex.modulecommon.upload

interface OnUploadTaskViewClickListener {

  fun retry()

  fun cancel()

  fun share()

  fun sensitiveWord()

}
