package com.quavedex.baiping.moduleh5.entity.event

/**
 * A 3D web page is loaded events
 */
class Load3DH5CompletedEvent(val isSuccess: Boolean = false)
