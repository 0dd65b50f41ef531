/*
 * Shows a three-column grid of picture and video cells, with an empty-path placeholder cell that
 * acts as the "add" button. One list, mUrlList, holds the cells and is handed to the adapter as
 * its data, so each public mutator below changes it and then notifies the adapter. The adapter
 * binds each cell and sends add taps and cell taps to callbacks set through the outer view. It
 * also reorders cells when ItemTouchHelper reports a drag. Callers set listeners, feed media with
 * setUrls, and read paths back with getUrls.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.R
import com.quavedex.picture.pictureload.PictureLoadUtils

class BpPictureViews @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts with a single placeholder; an empty path is what marks the add cell everywhere in
     * this class.
     */
    private val mUrlList: ArrayList<ImageItem> = arrayListOf(ImageItem(""))
    private val mAdapter = object : BaseQuickAdapter<ImageItem, BaseViewHolder>(
        R.layout.item_picture_view,
        mUrlList
    ), SimpleItemTouchCallBack.ItemTouchHelperAdapter {
        var mAddBlock: (() -> Unit) = {}
        var mPreviewBlock: ((Int, String) -> Unit) = { _: Int, _: String -> }

        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            helper.getView<TextView>(R.id.tvAdd).text = textValue
            val iv = helper.getView<ImageView>(R.id.ivImage)
            val cv = helper.getView<CardView>(R.id.cvImage)
            val videoIcon = helper.itemView.findViewById<ImageView>(R.id.ivVideoIcon)
            val fl = helper.getView<ConstraintLayout>(R.id.clAddPicture)
            // An empty path shows the add layout instead of the image card.
            if (item.path.isEmpty()) {
                cv.visibility = View.GONE
                fl.visibility = View.VISIBLE
            } else {
                context.let {
                    var isFirst = false
                    item.path.let { path ->
                        isFirst = (path == "/storage/emulated/0/DCIM/Camera//thumbnail.jpg")
                    }
                    PictureLoadUtils.loadRound(
                        it,
                        item.path,
                        iv,
                        2,
                        null,
                        isFirst
                    )
                }
                cv.visibility = View.VISIBLE
                fl.visibility = View.GONE
            }

            // 是视频就显示icon
            if (item.mediaType == "video") {
                videoIcon.visibility = View.VISIBLE
            } else {
                videoIcon.visibility = View.INVISIBLE
            }

            fl.setOnClickListener {
                mAddBlock()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Returning false leaves the long press unconsumed; a drag starts only when this cell
            // is not in the last position.
            fl.setOnLongClickListener {
                if (helper.layoutPosition != mUrlList.size - 1) itemTouchHelper?.startDrag(helper)
                false
            }
            // adapterPosition is read at click time, so the index stays correct after cells have
            // moved.
            helper.itemView.throttleFirstClick {
                mPreviewBlock(helper.adapterPosition, item.mediaType)
            }
        }

        override fun onItemMove(fromPosition: Int, endPosition: Int) {
            // 防止拖动到最后一个的动画
            if (mUrlList[endPosition].path != "") {
                val prev = mUrlList.removeAt(fromPosition)
                mUrlList.add(endPosition, prev)
                notifyItemMoved(fromPosition, endPosition)
            }
            mRemoveListener?.let { listener ->
                listener()
            }
        }

        fun setAddPictureListener(block: () -> Unit) {
            mAddBlock = block
        }

        fun setPreviewBlockPictureListener(block: ((Int, String) -> Unit)) {
            mPreviewBlock = block
        }
    }
    /**
     * Bound into every cell's add label; setTextValue rebinds the whole grid so the new text
     * appears.
     */
    private var textValue: String = ""

    var itemTouchHelper: ItemTouchHelper? = null
    private var mRemoveListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_picture_views, this, true)
        findViewById<RecyclerView>(R.id.rvImages).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rvImages).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rvImages).itemAnimator = DefaultItemAnimator()
        val callBack = SimpleItemTouchCallBack(mAdapter)
        // Built after the adapter is attached; the callback receives the adapter as its move
        // handler, and long presses in convert start drags through this helper.
        itemTouchHelper = ItemTouchHelper(callBack)
        itemTouchHelper?.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvImages))
    }

    fun setAddPictureListener(block: () -> Unit) {
        mAdapter.setAddPictureListener(block)
    }

    fun setPreviewBlockPictureListener(block: ((Int, String) -> Unit)) {
        mAdapter.setPreviewBlockPictureListener(block)
    }

    fun setTextValue(value: String) {
        textValue = value
        mAdapter.notifyDataSetChanged()
    }

    fun setUrls(urls: List<ImageItem>) {
        // 8格部分插入列表
        if ((mUrlList.size + urls.size) > 9) {
            mUrlList.addAll(mUrlList.size - 1, urls)
            val index = indexEmpty()
            if (index != -1) {
                mUrlList.removeAt(index)
            }
        } else {
            // When the first new item is a video, the last cell is dropped and the items are
            // appended at the end; otherwise they are inserted just before the last cell.
            if (urls.isNotEmpty() && urls.first().mediaType == "video") {
                mUrlList.remove(mUrlList.last())
                mUrlList.addAll(mUrlList.size, urls)
            } else {
                mUrlList.addAll(mUrlList.size - 1, urls)
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns only non-blank paths in grid order, so the placeholder never appears in the result.
     */
    fun getUrls(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        mUrlList.filter { it.path.isNotBlank() }.forEach {
            arrayList.add(it.path)
        }
        return arrayList
    }

    // 找没有图片的位置，会插在最后一个位置，因此只会有一个空图
    private fun indexEmpty(): Int {
        mUrlList.forEachIndexed { ind, t -> if (t.path == "") return ind }
        return -1
    }

    fun refreshBpPictureData(removeIndexList: ArrayList<Int>) {
        // 移除指定图片
        val removeItems = arrayListOf<ImageItem>()
        removeIndexList.forEach {
            removeItems.add(mUrlList[it])
        }
        // ImageItem is not a data class, so indexOf and remove match by identity, not by path.
        removeItems.forEach {
            val indexOf = mUrlList.indexOf(it)
            mUrlList.remove(it)
            mAdapter.notifyItemRemoved(indexOf)
        }
        // 指定图片移除后，列表需要显示一个空图
        if (removeIndexList.isNotEmpty() && indexEmpty() == -1) {
            mUrlList.add(ImageItem(""))
            mAdapter.notifyItemInserted(mUrlList.size - 1)
        }
    }

    fun refreshVideoData() {
        // Replaces the first cell with a placeholder, using a separate remove and insert
        // notification.
        mUrlList.remove(mUrlList[0])
        mAdapter.notifyItemRemoved(0)
        // 指定图片移除后，列表需要显示一个空图
        mUrlList.add(0, ImageItem(""))
        mAdapter.notifyItemInserted(0)
    }

    fun clearUrls() {
        mUrlList.clear()
        mUrlList.add(ImageItem(""))
        mAdapter.notifyDataSetChanged()
    }

    fun setOnPictureMovedListener(listener: () -> Unit) {
        mRemoveListener = listener
    }

    /**
     * Has no equals override, so two items with the same path still count as different entries.
     */
    class ImageItem(
        var path: String = "",
        var id: Int = -1,
        var mediaType: String = "picture"
    )
}
