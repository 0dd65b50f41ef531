package com.syvonix.lib.applet.main

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import android.view.View
import android.webkit.ValueCallback
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.infra.ext.JsonUtils
import com.syvonix.lib.applet.infra.ext.StringUtils
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.event.EventDispatcher
import com.syvonix.lib.applet.main.event.EventHandler
import com.syvonix.lib.applet.main.event.EventHandler.EventResult
import com.syvonix.lib.applet.main.event.FinAppletApiEvent
import com.syvonix.lib.applet.main.load.LoadParams
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.utils.BlankResult
import com.syvonix.lib.applet.widget.dialog.OnConfirmListener

internal class FinAppletContainer {

    class DefaultEventFactory : Function0<EventDispatcher> {

        override fun invoke(): EventDispatcher {
            return EventDispatcher()
        }
    }

    class BlankResultFactory : Function0<BlankResult> {

        override fun invoke(): BlankResult {
            return BlankResult()
        }
    }

    class WidgetConfirmListener(
        private val page: PageView,
        private val callback: () -> Unit
    ) : OnConfirmListener {
        /**
         * appId and always are ignored. The pending dialog message is cleared before callback
         * runs, so callback sees no stale message.
         */
        override fun onConfirm(appId: String, always: Boolean) {
            page.clearPendingDialogMessage()
            callback.invoke()
        }
    }

    class DialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    class ScriptResultCallback<T> internal constructor(private val callback: FinSimpleCallback) :
        ValueCallback<String> {

        /**
         * The script's returned value is discarded. Success is always reported with an empty
         * string, even when result is null.
         */
        override fun onReceiveValue(result: String?) {
            callback.onSuccess("")
        }
    }

    class AppAvatarGetter internal constructor(private val info: FinAppInfo) : Function1<String, String> {

        /**
         * The argument is ignored. The current appAvatar is read on every call.
         */
        override fun invoke(p1: String): String {
            return info.appAvatar
        }
    }

    class AppTitleGetter internal constructor(private val info: FinAppInfo) : Function1<String, String> {

        override fun invoke(p1: String): String {
            return info.appTitle
        }
    }

    private class PageInvokeTask(private val page: PageView) : Runnable {

        override fun run() {
            page.refreshStatusBar()
        }
    }

    private class LoaderAction(
        private val loader: FinAppletLoader,
        private val container: FinAppletContainer,
        private val index: Int
    ) : Function1<LoadParams, Unit> {

        override fun invoke(params: LoadParams) {
            // orientation is read when the action runs, not when it is built.
            loader.load(params.pageId, container.orientation, index)
        }
    }

    private object ProcessKiller : Runnable {
        override fun run() {
            // 完成退出
            Process.killProcess(Process.myPid())
        }
    }

    private inner class BitmapLoadCallback(
        private val callback: (String, Bitmap) -> Unit,
        private val url: String
    ) : BitmapCallback {

        override fun onLoadSuccess(r: Bitmap) {
            // The decoded bitmap is handed back on the UI thread, paired with the url it was
            // requested for.
            activity.runOnUiThread(BitmapDeliveryTask(this, r))
        }

        override fun onLoadFailure() {

        }

        private inner class BitmapDeliveryTask(
            private val r: BitmapLoadCallback,
            private val bitmap: Bitmap
        ) : Runnable {

            override fun run() {
                r.callback(r.url, bitmap)
            }
        }
    }

    private inner class MainHandler internal constructor(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            // Only this message code triggers scheduleDismissLoading. Every other message is
            // ignored.
            if (msg.what == 24576) {
                scheduleDismissLoading()
            }
        }
    }

    private inner class TargetInvokeAction internal constructor(
        private val name: String,
        private val url: String,
        private val callback: ICallback,
    ) : Function0<Unit> {

        override fun invoke() {
            val event =
                FinAppletApiEvent(
                    StringUtils.orEmpty(name),
                    StringUtils.orEmpty(pageContainer?.parseUrl(
                        JsonUtils.optString(url, "url", "")
                    )),
                    false,
                    false,
                    TargetEventHandler()
                )
            handleApiEvent(event, TargetResultCallback())
        }

        inner class TargetEventHandler : EventHandler {
            override fun handleEvent(e: FinAppletApiEvent): EventResult {
                val consumed =
                    pageContainer?.onNavigate(callback, e.name, url, finAppletLoader) ?: false
                // A route not consumed, or a consumed navigateBack, lets the dispatcher go
                // straight on. Any other consumed route holds the queue until a signal arrives.
                return if (!consumed) {
                    EventResult.HANDLE_NEXT_EVENT
                } else if (name == "navigateBack") {
                    EventResult.HANDLE_NEXT_EVENT
                } else {
                    EventResult.WAIT_FOR_SIGNAL
                }
            }
        }

        inner class TargetResultCallback : Function1<Boolean, Unit> {
            override fun invoke(p1: Boolean) {
                invoke2(p1)
            }

            /**
             * As with ApiResultCallback, the Boolean is ignored and onNavigate runs with the
             * captured arguments.
             */
            private fun invoke2(result: Boolean) {
                pageContainer?.onNavigate(callback, name, url, finAppletLoader)
            }

        }


    }

    private inner class ApiInvokeAction internal constructor(
        private val name: String,
        private val url: String,
        private val flag: Boolean,
        private val callback: ICallback
    ) : Function0<Unit> {

        override fun invoke() {
            val event =
                FinAppletApiEvent(
                    StringUtils.orEmpty(name),
                    StringUtils.orEmpty(pageContainer?.parseUrl(
                        JsonUtils.optString(url, "url", "")
                    )),
                    name == "appLaunch",
                    false,
                    ApiEventHandler()
                )

            handleApiEvent(event, ApiResultCallback())
        }

        inner class ApiEventHandler : EventHandler {
            override fun handleEvent(e: FinAppletApiEvent): EventResult {
                val consumed =
                    pageContainer?.onAppRoute(e.name, url, flag, callback, finAppletLoader) ?: false
                // Unlike TargetEventHandler, appLaunch waits for a signal even when onAppRoute
                // does not consume it, so later events queue behind the launch.
                return if (consumed) {
                    if (name == "navigateBack") {
                        EventResult.HANDLE_NEXT_EVENT
                    } else {
                        EventResult.WAIT_FOR_SIGNAL
                    }
                } else if (name == "appLaunch") {
                    EventResult.WAIT_FOR_SIGNAL
                } else {
                    EventResult.HANDLE_NEXT_EVENT
                }
            }

        }

        inner class ApiResultCallback : Function1<Boolean, Unit> {

            override fun invoke(result: Boolean) {
                invoke2(result)
            }

            /**
             * The result Boolean is ignored. onAppRoute is called again with the captured
             * arguments whatever the dispatcher reports.
             */
            private fun invoke2(result: Boolean) {
                pageContainer?.onAppRoute(name, url, flag, callback, finAppletLoader)
            }
        }
    }
}
