// Stand-in for Anko (org.jetbrains.anko:anko-sdk27-coroutines 0.10.8; archived, not served by any
// registry here): the editor-action listener whose handler runs in a coroutine, as Anko defines it.
package org.jetbrains.anko.sdk27.coroutines

import android.view.KeyEvent
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun TextView.onEditorAction(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: TextView?, actionId: Int, event: KeyEvent?) -> Unit
) {
    setOnEditorActionListener { v, actionId, event ->
        GlobalScope.launch(context, CoroutineStart.DEFAULT) {
            handler(v, actionId, event)
        }
        returnValue
    }
}
