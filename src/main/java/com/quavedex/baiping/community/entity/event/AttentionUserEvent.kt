/*
 * Declares an empty class with no fields, so instances carry no data.
 */
package com.quavedex.baiping.community.entity.event

class AttentionUserEvent
