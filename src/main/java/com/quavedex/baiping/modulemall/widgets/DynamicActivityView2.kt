/*
 * Shows up to five CMS adverts as image tiles in a two-column vertical staggered grid, each tile
 * half the screen wide. setActivityList keeps at most five adverts, wraps each in an Item carrying
 * its pixel size and a tile type, fills mActivity and notifies the adapter. The adapter's convert
 * sizes the image to the Item and loads the full or the short advert image. When countTimeFlag is
 * 2, it also puts a MallCountDownView into one of two frames. A click opens the advert link and
 * reports a tracking event with the tile's position, and counts of two to five show the view while
 * any other count hides it.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

/**
 *1 张 height 乘以2居左
 * 4 张上下左右间隔一块
 */
class DynamicActivityView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * width and height are pixels applied to the tile image; type 0 picks the tall tile with
     * advertImage and flCountDownView, any other value the short tile with advertShortImage and
     * flCountDownView2.
     */
    data class Item(val width: Int, val height: Int, val type: Int, val entity: BCmsAdvertInfo)

    /**
     * Set once in init: mWidth is half the screen width and mHeight half of that, e.g. a 1080 px
     * screen gives 540 x 270 short tiles and a 540 x 540 tall tile.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Handed to the adapter at construction, so setActivityList edits this list in place and must
     * call notifyDataSetChanged after each change.
     */
    private val mActivity = arrayListOf<Item>()            //展示的活动列表
    private lateinit var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>
    private lateinit var mLayoutManager: StaggeredGridLayoutManager

    init {
        LayoutInflater.from(context).inflate(R.layout.mall_view_dynamic_activity2, this, true)
        mWidth = DensityUtils.getScreenWidth() / 2
        mHeight = (mWidth * 0.5).toInt()

        mAdapter = object : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.mall_item_dynamic_activity, mActivity) {
            override fun convert(holder: BaseViewHolder, item: Item) {
                // Size is reapplied on every bind because holders are recycled between tall and
                // short tiles that share one layout.
                val layoutParams = holder.itemView.findViewById<ImageView>(R.id.ivDynamicActivity2).layoutParams
                layoutParams.height = item.height
                layoutParams.width = item.width
                holder.itemView.findViewById<ImageView>(R.id.ivDynamicActivity2).layoutParams = layoutParams
                // The listener is replaced on each bind so it captures the current item;
                // adapterPosition is read when the click happens, not at bind time.
                holder.itemView.setOnClickListener {
                    BBRouteHelper.openCommon(item.entity.advertLink)
                    MallTrackerHelper.mallAdvertisingSpaceClick("5", item.entity.advertId, item.entity.advertName, "${holder.adapterPosition}")
                }
                val flCountDownView = holder.getView<FrameLayout>(R.id.flCountDownView)
                val flCountDownView2 = holder.getView<FrameLayout>(R.id.flCountDownView2)
                // Each branch hides the other branch's countdown frame, so a recycled holder never
                // shows a timer left over from the other tile type.
                if (item.type == 0) {
                    flCountDownView2.visibility = View.GONE
                    PictureLoadUtils.load(mContext, item.entity.advertImage, holder.itemView.findViewById(R.id.ivDynamicActivity2))
                    // Old children are removed before a new timer is added, so rebinding never
                    // stacks two countdowns in one frame.
                    if (item.entity.countTimeFlag == 2) { //整块倒计时
                        flCountDownView.visibility = View.GONE
                        flCountDownView.removeAllViews()
                        val countDownView = MallCountDownView(mContext)
                        countDownView.setAllTime(item.entity.timeInfo.currentTime, item.entity.timeInfo.startTime, item.entity.timeInfo.endTime)
                        flCountDownView.addView(countDownView)
                        flCountDownView.visibility = View.VISIBLE
                    } else {
                        flCountDownView.visibility = View.GONE
                        flCountDownView.removeAllViews()
                    }
                } else {
                    flCountDownView.visibility = View.GONE
                    PictureLoadUtils.load(mContext, item.entity.advertShortImage, holder.itemView.findViewById(R.id.ivDynamicActivity2))
                    if (item.entity.countTimeFlag == 2) { //小块倒计时
                        flCountDownView2.visibility = View.GONE
                        flCountDownView2.removeAllViews()
                        val countDownView = MallCountDownView(mContext)
                        countDownView.setAllTime(item.entity.timeInfo.currentTime, item.entity.timeInfo.startTime, item.entity.timeInfo.endTime)
                        flCountDownView2.addView(countDownView)
                        flCountDownView2.visibility = View.VISIBLE
                    } else {
                        // Without the flag the frame is emptied as well as hidden, dropping any
                        // timer from an earlier bind.
                        flCountDownView2.visibility = View.GONE
                        flCountDownView2.removeAllViews()
                    }
                }
            }
        }
        // With two columns each item goes to the shorter column, e.g. for three items the tall
        // tile fills one column and the two short tiles stack in the other beside it.
        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rvDynamicActivity).setLayoutManager(mLayoutManager)
        findViewById<RecyclerView>(R.id.rvDynamicActivity).adapter = mAdapter

    }


    /**
     * 初始化
     *
     * @param list 活动数据列表
     */
    fun setActivityList(list: List<BCmsAdvertInfo>) {
        // Cleared and notified first so that a count that hides the view leaves no stale tiles
        // behind.
        mActivity.clear()
        mAdapter.notifyDataSetChanged()
        // At most one decoration is removed per call, the one at index 0.
        if (findViewById<RecyclerView>(R.id.rvDynamicActivity).itemDecorationCount > 0) {
            findViewById<RecyclerView>(R.id.rvDynamicActivity).removeItemDecorationAt(0)
        }
        // Adverts past the fifth are dropped; an empty or one-item list falls to the else branch
        // below and hides the view.
        val realList = if (list.size >= 5) list.subList(0, 5) else list

        // Counts 5 and 3 lead with a tall tile (type 0, double height), while counts 4 and 2 use
        // only short tiles, giving a 2 x 2 block or a single row.
        when (realList.size) {
            5 -> {
                visibility = View.VISIBLE
                val index0 = Item(mWidth, mHeight * 2, 0, realList[0])
                val index1 = Item(mWidth, mHeight, 1, realList[1])
                val index2 = Item(mWidth, mHeight, 1, realList[2])
                val index3 = Item(mWidth, mHeight, 1, realList[3])
                val index4 = Item(mWidth, mHeight, 1, realList[4])
                mActivity.add(index0)
                mActivity.add(index1)
                mActivity.add(index2)
                mActivity.add(index3)
                mActivity.add(index4)
                mAdapter.notifyDataSetChanged()
            }
            4 -> {
                visibility = View.VISIBLE
                val index0 = Item(mWidth, mHeight, 1, realList[0])
                val index1 = Item(mWidth, mHeight, 1, realList[1])
                val index2 = Item(mWidth, mHeight, 1, realList[2])
                val index3 = Item(mWidth, mHeight, 1, realList[3])
                mActivity.add(index0)
                mActivity.add(index1)
                mActivity.add(index2)
                mActivity.add(index3)
                mAdapter.notifyDataSetChanged()
            }
            3 -> {
                visibility = View.VISIBLE
                val index0 = Item(mWidth, mHeight * 2, 0, realList[0])
                val index1 = Item(mWidth, mHeight, 1, realList[1])
                val index2 = Item(mWidth, mHeight, 1, realList[2])
                mActivity.add(index0)
                mActivity.add(index1)
                mActivity.add(index2)
                mAdapter.notifyDataSetChanged()

                visibility = View.VISIBLE
            }
            2 -> {
                visibility = View.VISIBLE
                val index0 = Item(mWidth, mHeight, 1, realList[0])
                val index1 = Item(mWidth, mHeight, 1, realList[1])
                mActivity.add(index0)
                mActivity.add(index1)
                mAdapter.notifyDataSetChanged()
            }
            else -> visibility = View.GONE
        }
    }

}
