/*
 * Keeps an ordered list of ImageItem entries and shows it in a three-column grid, where any entry
 * with an empty path is drawn as the add tile. The anonymous adapter binds each entry, removes
 * entries when their close icon is tapped, and passes add, delete and preview events to blocks set
 * through the outer setters. The init block attaches an ItemTouchHelper whose callback calls
 * onItemMove to reorder entries by dragging. setUrls, refreshBpPictureData, refreshVideoData and
 * clearUrls change mUrlList directly and then notify the adapter, so every list change must be
 * followed by a matching notify call.
 */
package com.quavedex.bbui.pictureview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.R
import com.quavedex.picture.pictureload.PictureLoadUtils

/**
 * 图片/视频选择的九宫格控件，末尾为添加按钮，长按可拖动排序
 */
class BpPictureSelectViews @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * An empty path marks the add tile, and a mediaType equal to "video" switches on the video
     * icon and the video removal rule.
     */
    class ImageItem(var path: String = "", var id: Int = -1, var mediaType: String = "picture")

    /**
     * Starts with one empty-path entry. The adapter is built on this same list object, so changes
     * made here are what the grid shows.
     */
    private val mUrlList = arrayListOf(ImageItem(""))

    /**
     * 图片添加的具体实现
     */
    private val mAdapter = object : BaseQuickAdapter<ImageItem, BaseViewHolder>(
        R.layout.item_picture_select_view, mUrlList
    ), SimpleItemTouchCallBack.ItemTouchHelperAdapter {
        var mAddBlock: () -> Unit = {}
        var mDeleteBlock: () -> Unit = {}
        var mPreviewBlock:
                ((position: Int, mediaType: String) -> Unit) =
            { _: Int, _: String -> }

        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            helper.getView<TextView>(R.id.tvAdd).text = textValue
            val ivImage = helper.getView<ImageView>(R.id.ivImage)
            val cvImage = helper.getView<CardView>(R.id.cvImage)
            val ivClose = helper.getView<ImageView>(R.id.ivClose)
            val ivVideoIcon = helper.itemView.findViewById<ImageView>(R.id.ivVideoIcon)
            val clAddPicture = helper.getView<ConstraintLayout>(R.id.clAddPicture)
            // An empty path hides the image and the close icon and shows only the add tile.
            if (item.path.isEmpty()) {
                cvImage.visibility = View.GONE
                ivClose.visibility = View.GONE
                clAddPicture.visibility = View.VISIBLE
            } else {
                // This is true only when the path equals this exact fixed string, and it is passed
                // as the last argument to loadRound.
                val gone = item.path == "/storage/emulated/0/DCIM/Camera//thumbnail.jpg"
                PictureLoadUtils.loadRound(
                    context,
                    item.path,
                    ivImage,
                    3,
                    null,
                    gone
                )
                cvImage.visibility = View.VISIBLE
                ivClose.visibility = View.VISIBLE
                clAddPicture.visibility = View.GONE
            }
            if (item.mediaType == "video") {
                ivVideoIcon.visibility = View.VISIBLE
            } else {
                ivVideoIcon.visibility = View.INVISIBLE
            }


            // Removing a video puts an empty tile back at index 0. Removing a picture adds one at
            // index 8 only when no empty entry is left. For example, nine pictures with no add
            // tile drop to eight after one delete, and the add tile is appended at index 8.
            ivClose.throttleFirstClick(1000) {
                if (item.mediaType == "video") {
                    mUrlList.remove(item)
                    notifyItemRemoved(helper.adapterPosition)
                    mUrlList.add(0, ImageItem(""))
                    notifyItemInserted(0)
                } else {
                    mUrlList.remove(item)
                    notifyItemRemoved(helper.adapterPosition)
                    if (indexEmpty() == -1) {
                        mUrlList.add(8, ImageItem(""))
                        notifyItemInserted(8)
                    }
                }
                mDeleteBlock.invoke()
            }
            clAddPicture.setOnClickListener {
                mAddBlock.invoke()
            }
            // Dragging starts unless this is the last position. Returning false leaves the long
            // press unconsumed.
            clAddPicture.setOnLongClickListener {
                if (helper.layoutPosition != mUrlList.size - 1)
                    itemTouchHelper?.startDrag(helper)
                return@setOnLongClickListener false
            }
            helper.itemView.throttleFirstClick {
                mPreviewBlock.invoke(helper.adapterPosition, item.mediaType)
            }
        }

        /**
         * The move happens only when the target entry has a non-empty path, so nothing lands in
         * the add tile's slot. The remove-then-insert keeps the list in step with notifyItemMoved.
         */
        override fun onItemMove(fromPosition: Int, endPosition: Int) {
            if (mUrlList[endPosition].path != "") {
                val url = mUrlList[fromPosition]
                mUrlList.removeAt(fromPosition)
                mUrlList.add(endPosition, url)
                notifyItemMoved(fromPosition, endPosition)
            }
        }

        fun setAddPictureListener(block: () -> Unit) {
            this.mAddBlock = block
        }

        fun setDeletePictureListener(block: () -> Unit) {
            this.mDeleteBlock = block
        }

        fun setPreviewBlockPictureListener(block: (position: Int,
                                                   mediaType: String) -> Unit) {
            this.mPreviewBlock = block
        }

    }
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Assigned in init and read by convert on every bind, which is why setTextValue rebinds the
     * whole grid.
     */
    private var textValue: String

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_picture_select_views, this, true)
        findViewById<RecyclerView>(R.id.rvImages).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rvImages).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rvImages).itemAnimator = DefaultItemAnimator()
        val callback = SimpleItemTouchCallBack(mAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvImages))
        textValue = "添加图片"
    }

    fun setAddPictureListener(block: () -> Unit) {
        mAdapter.setAddPictureListener(block)
    }

    fun setPreviewBlockPictureListener(block: (position: Int, mediaType: String) -> Unit) {
        mAdapter.setPreviewBlockPictureListener(block)
    }

    fun setTextValue(value: String) {
        textValue = value
        mAdapter.notifyDataSetChanged()
    }

    fun setDeletePictureListener(block: () -> Unit) {
        mAdapter.setDeletePictureListener(block)
    }


    fun setUrls(urls: List<ImageItem>) {
        // When the total would pass 9, the urls go before the last entry and the first empty entry
        // is dropped. For example, [empty] plus nine urls gives 10 entries, and removing the empty
        // one at index 9 leaves 9.
        if (mUrlList.size + urls.size > 9) {
            mUrlList.addAll(mUrlList.size - 1, urls)
            val index = indexEmpty()
            if (index != -1) {
                mUrlList.removeAt(index)
            }
            mAdapter.notifyDataSetChanged()
        } else {

            // If the first url is a video, it replaces the last entry and the urls are appended.
            // Otherwise they are inserted before the last entry.
            if (urls.isNotEmpty() && urls.first().mediaType == "video") {
                mUrlList.remove(mUrlList.last())
                mUrlList.addAll(mUrlList.size, urls)
            } else {
                mUrlList.addAll(mUrlList.size - 1, urls)
            }

            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the paths of non-blank entries in list order, so the add tile is skipped.
     */
    fun getUrls(): ArrayList<String> {
        val keepLocal = ArrayList<String>()
        mUrlList.filter {
            it.path.isNotBlank()
        }.forEach {
            keepLocal.add(it.path)
        }
        return keepLocal
    }

    /**
     * Returns the index of the first entry whose path is exactly empty, or -1 if there is none.
     */
    private fun indexEmpty(): Int {
        mUrlList.forEachIndexed { index, imageItem ->
            if (imageItem.path == "") return index
        }
        return -1
    }


    /**
     * 刷新删除某几张后的图片列表
     * @param removeIndexList 要删除的位置集合
     */
    fun refreshBpPictureData(removeIndexList: ArrayList<Int>) {
        // Each index is applied to the list as it stands after the earlier removals, so later
        // indices refer to positions that have already shifted.
        removeIndexList.forEach {
            mUrlList.remove(mUrlList[it])
            mAdapter.notifyItemRemoved(it)
            if (indexEmpty() == -1) {
                mUrlList.add(8, ImageItem(""))
                mAdapter.notifyItemInserted(8)
            }
        }
    }

    /**
     * Replaces whatever entry is at index 0 with an empty add tile, so the list must not be empty.
     */
    fun refreshVideoData() {
        mUrlList.remove(mUrlList[0])
        mAdapter.notifyItemRemoved(0)
        mUrlList.add(0, ImageItem(""))
        mAdapter.notifyItemInserted(0)
    }

    /**
     * 清除所有图片
     */
    fun clearUrls() {
        // Resets to the single empty entry the control starts with.
        mUrlList.clear()
        mUrlList.add(ImageItem(""))
        mAdapter.notifyDataSetChanged()
    }
}
