/*
 * Writes each follow-flag value it receives onto the wrapped detail entity, changing that entity
 * in place.
 */
package com.quavedex.baiping.community.page.wineword

import com.quavedex.baiping.community.entity.response.WineWordWrapper

internal class FollowFlagAction(
  private val entity: WineWordWrapper.WineWordDetailEntity
) : Function1<Int, Unit> {
  override fun invoke(it: Int) {
    entity.followFlag = it
  }
}
