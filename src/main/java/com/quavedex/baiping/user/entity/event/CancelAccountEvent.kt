package com.quavedex.baiping.user.entity.event

/**
 * 注销账号 event
 */
class CancelAccountEvent
