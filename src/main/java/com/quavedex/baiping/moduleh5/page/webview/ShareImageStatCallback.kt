package com.quavedex.baiping.moduleh5.page.webview

/**
 * A stateless singleton, so this one instance serves wherever a (statEventId, scene) callback is
 * needed.
 */
internal object ShareImageStatCallback : (String, String) -> Unit {

    // Nothing is recorded for shared images
    override fun invoke(statEventId: String, scene: String) {
    }
}
