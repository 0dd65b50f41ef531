package com.quavedex.baiping.moduleh5.entity.event

/**
 * A task completion instance
 */
class ActivityFinishEvent(var taskId: String)
