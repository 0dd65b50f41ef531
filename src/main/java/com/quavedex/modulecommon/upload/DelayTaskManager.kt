package com.quavedex.modulecommon.upload

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 * 延时执行任务
 *
 */
class DelayTaskManager(private val delay: Long, private val block: () -> Unit) {

  /**
   * Cleared by the task itself just before block runs, so calling cancel() after the delay has
   * passed does nothing.
   */
  private var currentTask: TimerTask? = null
  private var timer: Timer? = null

  /**
   * Each call replaces currentTask, and cancel() reaches only the newest one. The block runs on
   * the UI thread (it adds and removes views).
   */
  fun start() {
    val taskTimer = Timer()
    timer = taskTimer
    currentTask = object : TimerTask() {
      override fun run() {
        currentTask = null
        Handler(Looper.getMainLooper()).post { block.invoke() }
        taskTimer.cancel()
      }
    }.also {
      try {
        // Timer.schedule throws for a negative delay. That error is only
        // printed, and block never runs.
        taskTimer.schedule(it, delay)
      } catch (ex: Exception) {
        ex.printStackTrace()
        taskTimer.cancel()
      }
    }
  }

  fun cancel() {
    try {
      currentTask?.cancel()
      timer?.cancel()
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

}
