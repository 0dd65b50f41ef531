/*
 * Shows beauty levels in a horizontal list and reports a newly chosen level to the listener given
 * through setEffectSelectListener. onViewCreated loads the levels, flags the one at the stored
 * index and hands them to the adapter, whose convert copies each item's isSelected onto its views.
 * A tap goes through selectBeautyLevel, which moves the flag, redraws and then notifies the
 * listener.
 */
package com.quavedex.baiping.media.record.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.asHorizontal
import com.quavedex.baiping.media.bean.BeautyLevel
import com.quavedex.baiping.media.dp2px
import com.quavedex.baseui.recyclerview.decoration.LinearItemDecoration

@NBSInstrumented
class BeautySelectFragment : Fragment() {

    private lateinit var mBeautyList : List<BeautyLevel>
    /**
     * As a fragment field this index outlives the view, so a recreated view flags the same
     * position again.
     */
    private var mSelectIndex = 0

    private var effectSelectListener: RecordEffectDialogFragment.OnEffectSelectListener? = null
    fun setEffectSelectListener(listener: RecordEffectDialogFragment.OnEffectSelectListener?) { effectSelectListener = listener }

    class BeautyAdapter : BaseQuickAdapter<BeautyLevel, BaseViewHolder>(
        R.layout.bb_media_item_beauty_select
    ) {
        /**
         * The frame and the label both follow the item's isSelected, and the label shows the level
         * as text.
         */
        override fun convert(holder: BaseViewHolder, item: BeautyLevel) {
            val itemView = holder.itemView
            itemView.findViewById<FrameLayout>(R.id.flBeautyRoot).isSelected = item.isSelected
            itemView.findViewById<TextView>(R.id.tvBeautyLevel).isSelected = item.isSelected
            itemView.findViewById<TextView>(R.id.tvBeautyLevel).text = item.level.toString()
        }
    }

    private lateinit var mBeautyAdapter : BeautyAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bb_media_fragment_select_beauty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.mBeautyList = BeautyLevel.getBeautyList()
        // The listener is not called for this first choice.
        mBeautyList[mSelectIndex].isSelected = true
        mBeautyAdapter = BeautyAdapter()
        val recyclerBeauty = requireView().findViewById<RecyclerView>(R.id.recyclerBeauty)
        recyclerBeauty.asHorizontal()
        recyclerBeauty.addItemDecoration(LinearItemDecoration(0, requireContext().dp2px(18f)))
        recyclerBeauty.adapter = mBeautyAdapter
        mBeautyAdapter.setNewData(mBeautyList)
        mBeautyAdapter.setOnItemClickListener { _, _, position ->
            selectBeautyLevel(position)
        }
    }

    /**
     * 选择美颜等级
     * @param position 等级在列表中的位置
     */
    private fun selectBeautyLevel(position: Int) {
        // Tapping the current level does nothing, so on first show a tap on position 0 never
        // reaches the listener.
        if (mSelectIndex == position) {
            return
        }
        mSelectIndex = position
        // Every flag is cleared first; going from 0 to 2 unflags item 0, flags item 2 and redraws
        // the whole list.
        mBeautyList.forEach {
            it.isSelected = false
        }
        mBeautyList[position].isSelected = true
        mBeautyAdapter.notifyDataSetChanged()
        // Runs after the list is updated and passes the chosen level object.
        effectSelectListener?.selectBeauty(mBeautyList[position])
    }
}
