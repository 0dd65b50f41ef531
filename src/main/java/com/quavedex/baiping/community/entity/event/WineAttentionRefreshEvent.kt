package com.quavedex.baiping.community.entity.event

/**
 *评论、点赞刷新事件
 */
/*
 * 评论、点赞刷新事件
 * @params likeFlag 点赞标记 0 负点赞|1正点赞
 * @params likeTimes 点赞/取消点赞 次数
 * @params commentTimes 评论/取消评论 次数
 * @params position postion
 */
class WineAttentionRefreshEvent(var likeFlag: Int, var likeTimes: Int, var commentTimes: Int, var position: Int)
