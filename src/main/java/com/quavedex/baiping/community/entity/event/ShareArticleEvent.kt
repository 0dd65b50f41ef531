package com.quavedex.baiping.community.entity.event

/**
 *分享成功
 */
class ShareArticleEvent()
