/*
 * Shows placeholder pages (loading, network error, empty, login required, phone binding required,
 * a shimmering skeleton, or caller-tagged empty pages) in place of the content of one ViewGroup,
 * delegating to a StateView built on that group. Each config method passes StateView a tag plus a
 * lambda that builds the page when needed, and the matching show method later selects that tag.
 * The skeleton page's ShimmerLayout is kept in a field so that every show method can stop its
 * animation when leaving the skeleton and showSkeleton can restart it. handlerError maps some
 * network exceptions onto the network page.
 */
package com.quavedex.modulecommon.net

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.BaseApp
import com.quavedex.baseui.pagestate.StateView
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.route.BBRouteHelper

import io.supercharge.shimmerlayout.ShimmerLayout

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import retrofit2.HttpException

@Suppress("MemberVisibilityCanBePrivate")
class PageStateManager(private val viewGroup: ViewGroup) {
    /**
     * Tag keys for the built-in pages; a config call and its show call must use the same key.
     */
    companion object {
        private const val TAG_NETWORK_NOT_CONNECTED = "network_not_connected"
        private const val TAG_CONTENT_EMPTY = "content_empty"
        private const val TAG_NOT_LOGIN = "not_login"
        private const val TAG_NEED_BIND_PHONE = "bind_phone"
        private const val TAG_SKELETON = "skeleton"
    }

    private val stateView = StateView(viewGroup)

    /**
     * Null until the skeleton factory lambda has run; each show method except showSkeleton stops
     * it through a safe call, so they work before any skeleton exists.
     */
    private var shimmerLayout: ShimmerLayout? = null

    /**
     * The loading page is set up at construction, so showLoading works without any config call.
     */
    init {
        stateView.setLoadingView {
            inflateResource(R.layout.base_loading)
        }
    }

    /**
     * 网络不正常占位
     */
    fun configNetworkPlaceholder(
        isDark: Boolean = false,
        showLoading: Boolean = true,
        retryListener: () -> Unit
    ) {
        // The lambda builds the page; isDark only chooses which of the two action layouts is
        // inflated.
        stateView.setStateView(TAG_NETWORK_NOT_CONNECTED) {
            val viewWithBtn = inflateResource(
                if (isDark) R.layout.layout_page_with_action_dark
                else R.layout.layout_page_with_action
            )
            viewWithBtn.findViewById<TextView>(R.id.tvStateDesc).text = "网络醉倒在外太空~"
            viewWithBtn.findViewById<TextView>(R.id.tvStateBtn).apply {
                text = "重新加载"
                // When showLoading is true the loading page is shown before retryListener runs, so
                // the error page is replaced even if the retry is asynchronous.
                setOnClickListener {
                    if (showLoading) {
                        showLoading()
                    }
                    retryListener()
                    SensorsDataAutoTrackHelper.trackViewOnClick(this)
                }
            }
            viewWithBtn
        }
    }

    /**
     * 需要登录的占位
     */
    fun configNeedLoginPlaceHolder(
        @StringRes textRes: Int,
        isShowIcon: Boolean = true,
        loginListener: (() -> Unit)? = null
    ) {
        // Sets the description, icon and button of the login page; only the button text "去登录" is
        // fixed.
        stateView.setStateView(TAG_NOT_LOGIN) {
            val viewWithBtn = inflateResource(R.layout.layout_page_with_action)
            viewWithBtn.findViewById<TextView>(R.id.tvStateDesc).text =
                BaseApp.INSTANCE.getText(textRes)
            viewWithBtn.findViewById<TextView>(R.id.tvStateBtn).setOnClickListener {
                // With no listener, a tap opens the login route; a supplied listener replaces that
                // route entirely.
                if (loginListener == null) BBRouteHelper.openLogin() else loginListener()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            viewWithBtn.findViewById<TextView>(R.id.tvStateBtn).text = "去登录"
            // The image view is reached by id in both branches, so it is shown or hidden
            // explicitly instead of relying on the layout default.
            if (isShowIcon) {
                viewWithBtn.findViewById<ImageView>(R.id.imgState).visibility = View.VISIBLE
                viewWithBtn.findViewById<ImageView>(R.id.imgState)
                    .setImageResource(R.drawable.empty_page_need_login)
            } else {
                viewWithBtn.findViewById<ImageView>(R.id.imgState).visibility = View.GONE
            }
            viewWithBtn
        }
    }

    /**
     * 需要绑定手机号的占位
     */
    fun configNeedBindPhonePlaceHolder(@StringRes textRes: Int, isShowIcon: Boolean = true) {
        // Same shape as the login page, but the button always opens the bind-phone route and no
        // callback can be supplied.
        stateView.setStateView(TAG_NEED_BIND_PHONE) {
            val viewWithBtn = inflateResource(R.layout.layout_page_with_action)
            viewWithBtn.findViewById<TextView>(R.id.tvStateDesc).text =
                BaseApp.INSTANCE.getText(textRes)
            viewWithBtn.findViewById<TextView>(R.id.tvStateBtn).setOnClickListener {
                BBRouteHelper.openBindPhone()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            viewWithBtn.findViewById<TextView>(R.id.tvStateBtn).text = "去绑定"
            if (isShowIcon) {
                viewWithBtn.findViewById<ImageView>(R.id.imgState).visibility = View.VISIBLE
                viewWithBtn.findViewById<ImageView>(R.id.imgState)
                    .setImageResource(R.drawable.empty_page_need_login)
            } else {
                viewWithBtn.findViewById<ImageView>(R.id.imgState).visibility = View.GONE
            }
            viewWithBtn
        }
    }

    /**
     * 无数据的占位，可带操作按钮
     */
    fun configEmptyPlaceHolder(
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        isShowAction: Boolean = false,
        @StringRes actionTextRes: Int = -1,
        actionListener: (() -> Unit)? = null
    ) {
        // The button is hidden unless isShowAction is true; when shown without a listener it gets
        // its text but no click handler.
        stateView.setStateView(TAG_CONTENT_EMPTY) {
            val viewWithBtn = inflateResource(R.layout.layout_page_with_action)
            viewWithBtn.findViewById<TextView>(R.id.tvStateDesc).text =
                BaseApp.INSTANCE.getText(textRes)
            val btn = viewWithBtn.findViewById<TextView>(R.id.tvStateBtn)
            if (isShowAction) {
                btn.visibility = View.VISIBLE
                btn.text = BaseApp.INSTANCE.getText(actionTextRes)
                if (actionListener != null)
                    btn.setOnClickListener {
                        actionListener()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
            } else
                btn.visibility = View.GONE
            viewWithBtn.findViewById<ImageView>(R.id.imgState).setImageResource(iconRes)
            viewWithBtn
        }
    }

    /**
     * 无数据的占位，可带操作按钮
     */
    fun configCustomEmptyPlaceHolder(
        tag: Any,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        isShowAction: Boolean = false,
        @StringRes actionTextRes: Int = -1,
        actionListener: (() -> Unit)? = null
    ) {
        // Same as configEmptyPlaceHolder, but registered under a caller-given tag so that several
        // empty pages can coexist; display one with showCustomEmptyPlaceHolder and the same tag.
        stateView.setStateView(tag) {
            val viewWithBtn = inflateResource(R.layout.layout_page_with_action)
            viewWithBtn.findViewById<TextView>(R.id.tvStateDesc).text =
                BaseApp.INSTANCE.getText(textRes)
            val btn = viewWithBtn.findViewById<TextView>(R.id.tvStateBtn)
            if (isShowAction) {
                btn.visibility = View.VISIBLE
                btn.text = BaseApp.INSTANCE.getText(actionTextRes)
                if (actionListener != null) {
                    btn.setOnClickListener {
                        actionListener()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            } else
                btn.visibility = View.GONE
            viewWithBtn.findViewById<ImageView>(R.id.imgState).setImageResource(iconRes)
            viewWithBtn
        }
    }

    /**
     * 骨架屏占位图
     */
    fun configSkeletonPlaceHolder(@LayoutRes layoutRes: Int) {
        // Wraps the caller's skeleton layout in a white ShimmerLayout whose 15-degree shimmer
        // sweeps once per 1000 ms.
        stateView.setStateView(TAG_SKELETON) {
            val layout = ShimmerLayout(viewGroup.context).apply {
                setShimmerAnimationDuration(1000)
                setBackgroundColor(Color.WHITE)
                setShimmerAngle(15)
                setShimmerColor(
                    ContextCompat.getColor(
                        viewGroup.context,
                        R.color.color_skeleton_shimmer
                    )
                )
            }
            // Inflating with the shimmer layout as parent but not attaching it still gives the
            // view layout params from its XML root attributes.
            val view: View =
                LayoutInflater.from(viewGroup.context).inflate(layoutRes, layout, false)
            val layoutParams = view.layoutParams
            // The child's params are copied onto the wrapper so that the wrapper gets the
            // skeleton's size inside the page container; with no params the wrapper keeps its own.
            if (layoutParams != null) {
                layout.layoutParams = layoutParams
            }
            layout.addView(view)
            layout.startShimmerAnimation()

            // Stores the newly built wrapper so later show calls can stop or restart its
            // animation.
            this.shimmerLayout = layout
            return@setStateView layout
        }
    }

    /**
     * 显示网络不正常的占位
     */
    fun showNetworkPlaceholder() {
        // Every show method other than showSkeleton stops the shimmer first, so no animation keeps
        // running behind another page.
        shimmerLayout?.stopShimmerAnimation()
        stateView.showStateView(TAG_NETWORK_NOT_CONNECTED)
    }

    /**
     * 显示无数据的占位
     */
    fun showEmptyPlaceholder() {
        shimmerLayout?.stopShimmerAnimation()
        stateView.showStateView(TAG_CONTENT_EMPTY)
    }

    /**
     * 显示需要登录的占位
     */
    fun showLoginPlaceholder() {
        shimmerLayout?.stopShimmerAnimation()

        stateView.showStateView(TAG_NOT_LOGIN)
    }

    /**
     * 显示需要绑定手机号的占位
     */
    fun showNeedBindPhonePlaceHolder() {
        shimmerLayout?.stopShimmerAnimation()

        stateView.showStateView(TAG_NEED_BIND_PHONE)
    }

    /**
     * 显示正在加载中的占位
     */
    fun showLoading() {
        shimmerLayout?.stopShimmerAnimation()

        stateView.showLoadingView()
    }

    /**
     * 显示骨架屏
     */
    fun showSkeleton() {
        // The page is selected before the animation is restarted; since the field is read after
        // showStateView returns, a wrapper that the factory creates during that call is also
        // started.
        stateView.showStateView(TAG_SKELETON)
        shimmerLayout?.startShimmerAnimation()
    }

    /**
     * 显示实际内容
     */
    fun showContent() {
        shimmerLayout?.stopShimmerAnimation()

        stateView.showContentView()
    }

    /**
     * The tag must equal one passed to configCustomEmptyPlaceHolder; like the other show methods
     * it stops the shimmer first.
     */
    fun showCustomEmptyPlaceHolder(tag: Any) {
        shimmerLayout?.stopShimmerAnimation()
        stateView.showStateView(tag)
    }

    /**
     * The pixel value goes to StateView unchanged, for example 600 for a container 600 px high.
     */
    fun configStateContainerHeight(px: Int) {
        stateView.configStateContainerHeight(px)
    }

    /**
     * Connection, timeout, HTTP and unknown-host failures all lead to the network page; any other
     * Throwable leaves the current page unchanged.
     */
    fun handlerError(exception: Throwable) {
        when (exception) {
            is ConnectException -> {
                showNetworkPlaceholder()
            }
            is SocketTimeoutException -> {
                showNetworkPlaceholder()
            }
            is HttpException -> {
                showNetworkPlaceholder()
            }
            is UnknownHostException -> {
                showNetworkPlaceholder()
            }
            is UnknownServiceException -> {

            }
        }
    }

    /**
     * Inflated without a parent, so the returned view is detached and the LayoutParams in its XML
     * root are not created here.
     */
    internal fun inflateResource(resource: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(resource, null, false)
    }

}
