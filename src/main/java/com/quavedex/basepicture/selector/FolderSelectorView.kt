/*
 * Shows a vertical list of media folders and reports which one the user taps. setNewData copies
 * the folders and checks the first one flagged isCheck. A tap moves the check mark, rebinds only
 * the old and new rows, then hands the tapped folder to the block set by setFolderSelectListener.
 * After loading, the mark lives only in checkedPosition; the folders' isCheck flags are read just
 * when data is set.
 */
package com.quavedex.basepicture.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.basepicture.MediaSelectorConfig
import com.quavedex.basepicture.R
import com.quavedex.basepicture.bean.MediaFolderEntity

/**
 * The album's folder list: cover, name and count of each folder; the chosen one is checked.
 */
class FolderSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val folderList = mutableListOf<MediaFolderEntity>()
    /**
     * Index of the row that shows the check mark; each bind compares its position against it.
     */
    private var checkedPosition = 0
    private var folderSelectListener: ((MediaFolderEntity) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        setBackgroundColor(0xFF1A1A1A.toInt())
        adapter = FolderAdapter()
    }

    fun setFolderSelectListener(block: (MediaFolderEntity) -> Unit) {
        folderSelectListener = block
    }

    fun setNewData(folderList: List<MediaFolderEntity>) {
        this.folderList.clear()
        this.folderList.addAll(folderList)
        // indexOfFirst gives -1 when no folder is flagged, and that is raised to 0 so the first
        // folder is checked, e.g. flags [false, true] give 1 and [false, false] give 0.
        checkedPosition = folderList.indexOfFirst { it.isCheck }.coerceAtLeast(0)
        adapter?.notifyDataSetChanged()
    }

    private inner class FolderAdapter : Adapter<FolderHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderHolder {
            return FolderHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.base_ms_item_folder, parent, false)
            )
        }

        override fun getItemCount(): Int = folderList.size

        override fun onBindViewHolder(holder: FolderHolder, position: Int) {
            val folder = folderList[position]
            holder.tvName.text = folder.name
            holder.tvCount.text = "(${folder.getMediaCount()})"
            holder.ivCheck.visibility = if (position == checkedPosition) View.VISIBLE else View.INVISIBLE
            val cover = folder.getFirstImagePath()
            if (cover != null) {
                MediaSelectorConfig.imageLoader?.loadFolderImage(holder.itemView.context, cover, holder.ivCover)
            } else {
                holder.ivCover.setImageDrawable(null)
            }
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind time, and
                // NO_POSITION (a row being removed or laid out) is ignored.
                val clicked = holder.adapterPosition
                if (clicked == NO_POSITION) return@setOnClickListener
                val old = checkedPosition
                checkedPosition = clicked
                notifyItemChanged(old)
                notifyItemChanged(clicked)
                folderSelectListener?.invoke(folderList[clicked])
            }
        }
    }

    private class FolderHolder(view: View) : ViewHolder(view) {
        val ivCover: ImageView = view.findViewById(R.id.ivFolderCover)
        val tvName: TextView = view.findViewById(R.id.tvFolderName)
        val tvCount: TextView = view.findViewById(R.id.tvFolderCount)
        val ivCheck: ImageView = view.findViewById(R.id.ivFolderCheck)
    }
}
