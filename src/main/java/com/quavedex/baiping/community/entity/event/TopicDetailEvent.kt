/*
 * Declares a class with an empty constructor and no fields or data.
 */
package com.quavedex.baiping.community.entity.event

class TopicDetailEvent()
