package com.quavedex.baiping.user.entity.event

/**
 * 通过短信修改密码后 event
 */
class SetPwByCodeEvent
