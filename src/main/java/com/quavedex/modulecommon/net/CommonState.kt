/*
 * Closed set of UI states: idle, loading on and off, a toast with a nullable message, and three
 * account prompts.
 */
package com.quavedex.modulecommon.net

sealed class CommonState {
    object Idle : CommonState()
    object ShowLoading : CommonState()
    object HideLoading : CommonState()
    class ShowToast(val message: String?) : CommonState()
    class NotLogin(val message: String) : CommonState()
    class NotBindPhone(val message: String) : CommonState()
    class TokenInvalid(val message: String) : CommonState()
}
