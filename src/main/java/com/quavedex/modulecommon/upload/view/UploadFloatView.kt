/*
 * Compact floating upload indicator: it inflates a layout holding a circular UploadProgressView
 * and a cover image, and drives that ring from the start and progress callbacks. Success, failure
 * and sensitive-word callbacks leave the view unchanged.
 */
package com.quavedex.modulecommon.upload.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.modulecommon.R

/**
 * @desc 悬浮上传进度视图
 */
class UploadFloatView(context: Context) : AbstractUploadView(context) {

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.common_view_upload_float, this, true)
  }

  override fun onStart() {
    findViewById<UploadProgressView>(R.id.progressBar).setProgress(0)
  }

  override fun onProgress(progress: Int) {
    // A reported 100 is shown as 99, so the ring never looks complete while the task is still
    // UPLOADING.
    val finalProgress = if (progress == 100) 99 else progress
    findViewById<UploadProgressView>(R.id.progressBar).setProgress(finalProgress)
  }

  override fun onSuccess() {

  }

  override fun onFailed() {

  }

  override fun onSensitiveWordFailed() {

  }

  @SuppressLint("CheckResult")
  override fun setCoverImage(imageUrl: String) {
    // The cover is center-cropped first, then given 12dp rounded corners.
    Glide.with(context)
      .load(imageUrl)
      .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(context.dp2px(12F))))
      .into(findViewById<ImageView>(R.id.ivCover))
  }

}
