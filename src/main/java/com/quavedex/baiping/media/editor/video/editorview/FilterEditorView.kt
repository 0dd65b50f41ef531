/*
 * Shows a horizontal list of filters with one selected, and reports a changed selection to
 * EditorFilterListener with its index. Construction only inflates the layout. The first attach
 * starts a main-thread coroutine that loads the list, marks the entry at mSelectIndex as selected
 * and creates the adapter, and detaching cancels that coroutine. mSelectIndex holds the shared
 * selection: setSelectedFilter can set it before the list arrives, and taps update it afterwards.
 */
package com.quavedex.baiping.media.editor.video.editorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.FilterConfigBean
import com.quavedex.baiping.media.resource.filter.FilterResourceManager
import com.quavedex.baiping.media.resource.filter.FilterSelectAdapter
import com.quavedex.baseui.recyclerview.decoration.LinearItemDecoration
import com.quavedex.baseui.shadow.dpf2pxf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 视频编辑滤镜编辑界面
 */
class FilterEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseEditorView(context, attrs, defStyleAttr) {

    private var mFilterAdapter: FilterSelectAdapter? = null
    private lateinit var mFilterList: List<FilterConfigBean>
    private var editFilterListener: EditorFilterListener? = null
    private var mLoadJob: Job? = null
    /**
     * Starts at 0, so the first filter is marked when nothing was chosen before loading.
     */
    internal var mSelectIndex = 0 //选中的滤镜索引
    private val mPlayerNeedZoom = false

    fun getEditFilterListener(): EditorFilterListener? {
        return editFilterListener
    }

    fun setEditFilterListener(editFilterListener: EditorFilterListener?) {
        this.editFilterListener = editFilterListener
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.bb_media_layout_editor_filter, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Once the load has created the adapter, later attaches do nothing. A load cancelled on
        // detach before that point runs again on the next attach.
        if (mFilterAdapter == null && mLoadJob?.isActive != true) {
            initView()
        }
    }

    override fun onDetachedFromWindow() {
        mLoadJob?.cancel()
        mLoadJob = null
        super.onDetachedFromWindow()
    }

    override fun getThumbContainer(): ViewGroup? {
        // Returns null because this editor has no thumb bar container.
        return null
    }

    /**
     * Always false, so this editor never asks the player to zoom.
     */
    override val playerNeedZoom: Boolean get() {
        return mPlayerNeedZoom
    }

    private fun initView() {

        mLoadJob = GlobalScope.launch(Dispatchers.Main){
            mFilterList = FilterResourceManager.getFilterList()
            // An empty list gets no mark. Otherwise, for example, calling setSelectedFilter(2)
            // before attach marks the third filter here.
            if (mFilterList.isNotEmpty()) {
                mFilterList[mSelectIndex].isSelected = true
            }
            mFilterAdapter = FilterSelectAdapter(mFilterList)
            findViewById<RecyclerView>(R.id.recyclerFilter).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val horizontalSpace = context.dpf2pxf(20f)
                addItemDecoration(
                    LinearItemDecoration(
                        0,
                        horizontalSpace.toInt()
                    )
                )
                mFilterAdapter = FilterSelectAdapter(mFilterList)
                mFilterAdapter!!.setFilterSelectedListener(object : FilterSelectAdapter.OnFilterSelectedListener {
                    override fun selectFilter(filterConfig: FilterConfigBean, position: Int) {
                        // Tapping the filter that is already selected sends nothing. For example,
                        // with mSelectIndex at 3, a tap at position 3 returns here.
                        if (mSelectIndex == position) return
                        mSelectIndex = position
                        editFilterListener?.selectFilter(filterConfig, mSelectIndex)
                    }
                })
                adapter = mFilterAdapter
            }
        }
    }

    /**
     * Before the adapter exists, only the index is stored, and the load applies it when it marks
     * the list. After that, the adapter is told directly. Neither path calls editFilterListener.
     */
    fun setSelectedFilter(index: Int) {
        mSelectIndex = index
        mFilterAdapter?.setFilterIndex(index)
    }

    interface EditorFilterListener {
        /**
         * 选择滤镜特效回调
         */
        fun selectFilter(filterConfig: FilterConfigBean, index: Int)
    }
}
