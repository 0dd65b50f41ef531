package com.quavedex.baiping.community.entity.event

/**
 * 发布事件
 */
class PublishEvent()
