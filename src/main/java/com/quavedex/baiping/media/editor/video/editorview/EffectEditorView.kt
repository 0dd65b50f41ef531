/*
 * Shows a horizontal list of effects that the user presses and releases, and forwards each press
 * and release to an EditViewEventListener. The layout and adapter are set up in init, but the
 * effect list is loaded in a main-thread coroutine when the view is attached, and that coroutine
 * is cancelled when the view is detached. While an effect is held down, the view stops being
 * clickable. A cancel button reports clickDeleteFilter.
 */
package com.quavedex.baiping.media.editor.video.editorview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.EffectConfigBean
import com.quavedex.baiping.media.resource.effect.EffectResourceManager
import com.quavedex.baiping.media.resource.effect.EffectSelectAdapter
import com.quavedex.baiping.media.resource.effect.EffectTouchEventListener
import com.quavedex.baseui.dp2px
import com.quavedex.baseui.recyclerview.decoration.LinearItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EffectEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseEditorView(context, attrs, defStyleAttr) {

    /**
     * This list stays uninitialized until the first load finishes, and onAttachedToWindow checks
     * that state to decide whether to load.
     */
    private lateinit var mEffectList : MutableList<EffectConfigBean>
    private lateinit var mEffectSelectAdapter : EffectSelectAdapter

    private var effectEventListener : EditViewEventListener? = null
    /**
     * Holds the load still in progress. It is set to null on detach so that a later attach can
     * start a new load.
     */
    private var loadJob : Job? = null
    fun setEffectEventListener(listener: EditViewEventListener?) { effectEventListener = listener }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.bb_media_layout_editor_effect, this, true)
        initView()
    }

    private fun initView(){
        mEffectSelectAdapter = EffectSelectAdapter(context)
        mEffectSelectAdapter.setEffectTouchListener(object : EffectTouchEventListener{

            override fun onEventUp(effectConfig: EffectConfigBean, position: Int) {
                Log.e("EffectEditorView","onEventUp Pos: $position")
                mThumbLineBar?.let {
                    // Clickability is restored on release only when mThumbLineBar is not being
                    // touched. A drag that is still going on keeps the view unclickable.
                    if(!it.isTouching()){
                        isClickable = true
                    }
                }
                effectEventListener?.onEventUp(effectConfig, position)
            }

            override fun onEventDown(effectConfig: EffectConfigBean, position: Int) {
                Log.e("EffectEditorView","onEventDown Pos: $position")
                // The view is made unclickable only when mThumbLineBar exists. With no bar, a
                // press changes nothing here.
                mThumbLineBar?.let {
                    isClickable = false
                }
                effectEventListener?.onEventDown(effectConfig, position)
            }
        })
        findViewById<RecyclerView>(R.id.recyclerEffect).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val horizontalSpace = context.dp2px(20f)
            addItemDecoration(
                LinearItemDecoration(
                    0,
                    horizontalSpace
                )
            )
            adapter = mEffectSelectAdapter
        }
        // This frame does not act on the list itself; it only passes clickDeleteFilter to the
        // listener.
        findViewById<FrameLayout>(R.id.layoutCancelEffect).setOnClickListener {
            effectEventListener?.clickDeleteFilter()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The list is loaded only once. After a successful load it is initialized and no new job
        // starts. A load cancelled by detaching leaves it uninitialized, so the next attach starts
        // the load again.
        if (!::mEffectList.isInitialized && loadJob?.isActive != true) {
            loadEffectList()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels a load that is still running, so it does not continue after the view leaves the
        // window.
        loadJob?.cancel()
        loadJob = null
        super.onDetachedFromWindow()
    }

    private fun loadEffectList() {
        // Uses the main dispatcher, so assigning the list and calling setNewData both happen on
        // the UI thread.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            mEffectList = EffectResourceManager.getEffectList()
            mEffectSelectAdapter.setNewData(mEffectList)
        }
    }

    /**
     * Supplies the base class with the frame that hosts the thumb bar.
     */
    override fun getThumbContainer(): ViewGroup? {
        return findViewById<FrameLayout>(R.id.flThumbBarContainer)
    }


    /**
     * Adds the cancel-button callback to the press and release callbacks.
     */
    interface EditViewEventListener : EffectTouchEventListener{
        fun clickDeleteFilter()
    }
}
