/*
 * Overlays empty, loading, error and tagged custom views on a content view group using one
 * FrameLayout container. init places that container inside the group or beside it via its parent,
 * chosen by the group's and the parent's types. The set methods build each view once and hide it;
 * the show methods add it to the container on first use and leave it as the only visible one;
 * showContentView hides the container again.
 */
package com.quavedex.baseui.pagestate

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ScrollingView

class StateView(private val injectView: ViewGroup) : IStateView {

    private var emptyView: View? = null
    private var loadingView: View? = null
    private var errorView: View? = null

    private var stateViewContainer: FrameLayout = FrameLayout(injectView.context)

    /**
     * Tags are matched with equals; registering a tag again replaces its view.
     */
    private var stateViewHashMap = HashMap<Any, View>()

    init {
        // Other groups get the container as their last full-size child, drawn above the rest.
        when {
            // These types can't take an overlay child directly (LinearLayout lines children up,
            // ScrollView allows one child, AdapterView rejects addView), so the container goes
            // through the parent instead.
            injectView is LinearLayout || injectView is ScrollView || injectView is AdapterView<*>
                    || (injectView is ScrollingView && injectView is NestedScrollingChild)
                    || injectView is NestedScrollingParent -> {
                val parent = injectView.parent
                if(parent is ViewGroup) {
                    wrap(injectView)
                } else {
                    Injector.wrapChild(injectView, stateViewContainer)
                }
            }
            else ->
                injectView.addView(stateViewContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun wrap(injectView: ViewGroup) {
        val parent = injectView.parent
        if (parent is ViewGroup) {
            when (parent) {
                is RelativeLayout -> {
                    wrapRelativeLayout(parent, injectView)
                }
                is ConstraintLayout -> {
                    wrapConstraintLayout(parent, injectView)
                }
                else -> {
                    wrapDefaultLayout(parent, injectView)
                }
            }
        }
    }

    /**
     * 既可用于FrameLayout,也可用于LinearLayout,TableLayout等
     * 可通过的考虑的方式: parent -> wrapper -> child
     * parent -> child
     */
    private fun wrapDefaultLayout(parent: ViewGroup, injectView: ViewGroup) {
        // The wrapper takes injectView's index and layout params, so the parent lays it out in the
        // same place; the container is added last so it draws over injectView.
        val index = parent.indexOfChild(injectView)
        parent.removeView(injectView)
        val container = FrameLayout(injectView.context)
        parent.addView(container, index, injectView.layoutParams)
        container.addView(injectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(stateViewContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun wrapRelativeLayout(parent: RelativeLayout, injectView: ViewGroup) {
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Copying injectView's rules puts the container in the same area; added later, it
            // draws above it.
            RelativeLayout.LayoutParams(injectView.layoutParams as RelativeLayout.LayoutParams)
        } else {
            RelativeLayout.LayoutParams(injectView.layoutParams)
        }
        parent.addView(stateViewContainer, params)
    }

    private fun wrapConstraintLayout(parent: ConstraintLayout, injectView: ViewGroup) {
        val params = ConstraintLayout.LayoutParams(injectView.layoutParams)
        // Pins all four edges to injectView, so that view needs an id; the size comes from its
        // params.
        params.leftToLeft = injectView.id
        params.rightToRight = injectView.id
        params.topToTop = injectView.id
        params.bottomToBottom = injectView.id
        parent.addView(stateViewContainer, params)
    }

    /**
     * Builds the view right away; it is made clickable so touches don't reach the content beneath,
     * and kept hidden until shown. Calling again replaces the stored view.
     */
    override fun setEmptyView(viewGenerator: () -> View): IStateView {
        emptyView = viewGenerator()
        interceptTouchEvent(emptyView!!)
        return this
    }

    override fun setLoadingView(viewGenerator: () -> View): IStateView {
        loadingView = viewGenerator()
        interceptTouchEvent(loadingView!!)
        return this
    }

    override fun setErrorView(viewGenerator: () -> View): IStateView {
        errorView = viewGenerator()
        interceptTouchEvent(errorView!!)
        return this
    }

    /**
     * Does nothing when no empty view was set; the loading and error calls behave the same way.
     */
    override fun showEmptyView() {
        if (emptyView != null) {
            showStateView(emptyView!!)
        }
    }

    override fun showLoadingView() {
        if (loadingView != null) {
            showStateView(loadingView!!)
        }
    }

    override fun showErrorView() {
        if (errorView != null) {
            showStateView(errorView!!)
        }
    }

    override fun showContentView() {
        // Hiding the container hides whichever state view is in it; the state views' own
        // visibility is left as is.
        stateViewContainer.visibility = View.GONE
        injectView.visibility = View.VISIBLE
    }

    override fun setStateView(tag: Any, viewGenerator: () -> View): IStateView {
        stateViewHashMap[tag] = viewGenerator()
        interceptTouchEvent(stateViewHashMap[tag]!!)
        return this
    }

    override fun showStateView(tag: Any) {
        // Unknown tags are ignored.
        if (stateViewHashMap[tag] != null) {
            showStateView(stateViewHashMap[tag]!!)
        }
    }

    private fun hideAllViews() {
        //initialized state
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        if (loadingView != null) {
            loadingView!!.visibility = View.GONE
        }
        if (errorView != null) {
            errorView!!.visibility = View.GONE
        }
        //customize state
        for (entry in stateViewHashMap.entries) {
            val view: View = entry.value ?: continue
            view.visibility = View.GONE
        }
    }

    /**
     * The view is added only on first show; hideAllViews then hides every state view, this one
     * included, so it must be made visible last.
     */
    private fun showStateView(stateView: View) {
        stateViewContainer.visibility = View.VISIBLE
        //避免重复添加
        if(!hasParent(stateView)) {
            stateViewContainer.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        hideAllViews()
        stateView.visibility = View.VISIBLE
    }

    private fun interceptTouchEvent(view: View) {
        view.isClickable = true
        view.visibility = View.GONE
    }

    /**
     * Any parent counts, so a view already attached elsewhere is never moved into the container.
     */
    private fun hasParent(view: View): Boolean {
        return view.parent != null
    }

    /**
     * Works on the container's current layout params, which exist only once init has added it to a
     * parent.
     */
    fun configStateContainerHeight(px: Int) {
        val  params = stateViewContainer.layoutParams
        params.height = px
        stateViewContainer.layoutParams = params
    }
}
