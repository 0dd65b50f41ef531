/*
 * Event carrying a flag for whether the token needs refreshing.
 */
package com.quavedex.modulecommon.entity.event

data class RefreshTokenEvent (val needRefreshToken: Boolean)
