package com.quavedex.baiping.community.page.wineword

/**
 * Callback taking an event id and a scene; invoking it has no effect.
 */
internal object SharePosterEventAction : Function2<String, String, Unit> {
  override fun invoke(statEventId: String,
                      scene: String) {
  }
}
