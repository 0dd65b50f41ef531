/*
 * Loads the device's images and videos on a background thread, groups them into folders and shows
 * one folder at a time in a grid where taps build an ordered selection. loadMedia queries
 * MediaStore off the main thread, sorts the merged rows, builds the folders and posts them back;
 * the folder view gets them and the first folder (all media) is shown. Choosing a folder hides the
 * folder view and swaps shownList. onMediaClick applies the selection rules to selectedList, and
 * each cell shows its place in that list.
 */
package com.quavedex.basepicture.selector

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.basepicture.MediaSelectorConfig
import com.quavedex.basepicture.R
import com.quavedex.basepicture.SelectType
import com.quavedex.basepicture.bean.MediaEntity
import com.quavedex.basepicture.bean.MediaFolderEntity
import com.quavedex.basepicture.bean.MediaType
import com.quavedex.basepicture.utils.Utils
import java.io.File
import java.util.concurrent.Executors

/**
 * The album grid: media of the device (MediaStore) by folder, newest first. Pictures are picked up to
 * MediaSelectorConfig.maxSelectCount; a video is picked alone and never together with pictures.
 * "下一步" hands the selection, in the order picked, to the listener.
 */
class PictureSelectorFragment : Fragment() {

    private var mediaSelectListener: ((List<MediaEntity>) -> Unit)? = null

    private val folderList = mutableListOf<MediaFolderEntity>()
    /**
     * Media of the folder being shown; the grid adapter reads it directly, and it is replaced only
     * on the main thread through showFolder.
     */
    private val shownList = mutableListOf<MediaEntity>()
    /**
     * Picked media in the order picked; each grid cell takes its number from its index here.
     */
    private val selectedList = mutableListOf<MediaEntity>()

    private lateinit var tvFolderName: TextView
    private lateinit var tvNext: TextView
    private lateinit var rvMedia: RecyclerView
    private lateinit var folderSelectorView: FolderSelectorView
    private val mediaAdapter = MediaAdapter()

    fun setMediaSelectListener(block: (List<MediaEntity>) -> Unit) {
        mediaSelectListener = block
    }

    /** The picked media, in the order picked. */
    fun getSelectedList(): List<MediaEntity> = selectedList.toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_ms_fragment_picture_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvFolderName = view.findViewById(R.id.tvFolderName)
        tvNext = view.findViewById(R.id.tvNext)
        rvMedia = view.findViewById(R.id.rvMedia)
        folderSelectorView = view.findViewById(R.id.folderSelectorView)

        // Bottom padding from newInstance, 0 without arguments; with clipToPadding off the grid
        // draws into that padding yet can still scroll its last row above it.
        val bottomOffset = arguments?.getInt(KEY_BOTTOM_OFFSET) ?: 0
        rvMedia.setPadding(rvMedia.paddingLeft, rvMedia.paddingTop, rvMedia.paddingRight, bottomOffset)
        rvMedia.clipToPadding = false
        rvMedia.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        rvMedia.adapter = mediaAdapter

        tvFolderName.setOnClickListener {
            folderSelectorView.visibility =
                if (folderSelectorView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        folderSelectorView.setFolderSelectListener { folder ->
            folderSelectorView.visibility = View.GONE
            showFolder(folder)
        }
        tvNext.setOnClickListener {
            // An empty selection sends nothing; the listener gets a copy, so later taps do not
            // change the list it holds.
            if (selectedList.isNotEmpty()) {
                mediaSelectListener?.invoke(selectedList.toList())
            }
        }
        updateNext()
        // The background work holds only the application context, so the loader thread keeps no
        // reference to the activity.
        loadMedia(view.context.applicationContext)
    }

    private fun loadMedia(context: Context) {
        val type = MediaSelectorConfig.selectType
        val mainHandler = Handler(Looper.getMainLooper())
        LOADER.execute {
            val media = mutableListOf<Row>()
            if (type != SelectType.VIDEO) {
                media += queryMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.PICTURE)
            }
            if (type != SelectType.IMAGE) {
                media += queryMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.VIDEO)
            }
            // Each query is already newest first, but the two tables are merged here, so the
            // combined list is sorted again by DATE_ADDED.
            media.sortByDescending { it.dateAdded }
            val folders = buildFolders(context, media)
            mainHandler.post {
                // Results that arrive after the fragment is detached are dropped instead of
                // touching its views.
                if (!isAdded) return@post
                folderList.clear()
                folderList.addAll(folders)
                folderSelectorView.setNewData(folderList)
                folderList.firstOrNull()?.let { showFolder(it) }
            }
        }
    }

    private fun showFolder(folder: MediaFolderEntity) {
        tvFolderName.text = folder.name
        shownList.clear()
        shownList.addAll(folder.mediaList)
        mediaAdapter.notifyDataSetChanged()
    }

    private fun onMediaClick(entity: MediaEntity) {
        // Tapping a picked item unpicks it, and items picked after it move down one number, e.g.
        // with A, B, C picked, removing A shows B as 1 and C as 2; that is why every row is
        // rebound below.
        if (selectedList.contains(entity)) {
            selectedList.remove(entity)
            entity.isCheck = false
        } else {
            val first = selectedList.firstOrNull()
            // Rules are checked in order: no mixing of pictures and videos, at most one video,
            // then the count limit. With a video already picked, another video fails the second
            // rule and a picture fails the first.
            when {
                first != null && first.type != entity.type -> {
                    toast(getString(R.string.base_ms_select_not_mixed))
                    return
                }
                entity.type == MediaType.VIDEO && first != null -> {
                    toast(getString(R.string.base_ms_select_one_video))
                    return
                }
                selectedList.size >= MediaSelectorConfig.maxSelectCount -> {
                    toast(getString(R.string.base_ms_select_max, MediaSelectorConfig.maxSelectCount))
                    return
                }
            }
            selectedList.add(entity)
            entity.isCheck = true
        }
        mediaAdapter.notifyDataSetChanged()
        updateNext()
    }

    private fun updateNext() {
        tvNext.isEnabled = selectedList.isNotEmpty()
        tvNext.text = if (selectedList.isEmpty()) {
            getString(R.string.base_ms_next)
        } else {
            getString(R.string.base_ms_next_count, selectedList.size)
        }
    }

    private fun toast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    private inner class MediaAdapter : RecyclerView.Adapter<MediaHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
            return MediaHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.base_ms_item_media, parent, false)
            )
        }

        override fun getItemCount(): Int = shownList.size

        override fun onBindViewHolder(holder: MediaHolder, position: Int) {
            val entity = shownList[position]
            MediaSelectorConfig.imageLoader?.loadListImage(holder.itemView.context, entity.path, holder.ivImage)
            // indexOf gives -1 for unpicked items; for picked ones the label is the 1-based pick
            // order.
            val index = selectedList.indexOf(entity)
            holder.tvCheck.isSelected = index >= 0
            holder.tvCheck.text = if (index >= 0) (index + 1).toString() else ""
            if (entity.type == MediaType.VIDEO) {
                holder.tvDuration.visibility = View.VISIBLE
                holder.tvDuration.text = formatDuration(entity.duration)
            } else {
                holder.tvDuration.visibility = View.GONE
            }
            // The listener captures the entity, not the position, so a tap toggles the item this
            // row was last bound to.
            holder.itemView.setOnClickListener { onMediaClick(entity) }
        }
    }

    private class MediaHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivMedia)
        val tvCheck: TextView = view.findViewById(R.id.tvCheck)
        val tvDuration: TextView = view.findViewById(R.id.tvDuration)
    }

    companion object {
        private const val KEY_BOTTOM_OFFSET = "bottom_offset"
        private const val SPAN_COUNT = 4
        /**
         * One thread shared by every instance of this fragment, so loads run one after another,
         * never in parallel.
         */
        private val LOADER = Executors.newSingleThreadExecutor()

        fun newInstance(bottomOffset: Int): PictureSelectorFragment {
            return PictureSelectorFragment().apply {
                arguments = Bundle().apply { putInt(KEY_BOTTOM_OFFSET, bottomOffset) }
            }
        }

        /** mm:ss of a duration in ms, e.g. 65000 -> "01:05". */
        fun formatDuration(durationMs: Long): String {
            // Integer division drops the milliseconds, so 1999 ms shows as 00:01.
            val seconds = durationMs / 1000
            // Minutes are not folded into hours, e.g. 3725000 ms is 3725 s, which prints as 62:05.
            return String.format("%02d:%02d", seconds / 60, seconds % 60)
        }

        private class Row(val folder: String, val dateAdded: Long, val entity: MediaEntity)

        /**
         * One query of a MediaStore table; each entity comes with the name of its folder. From
         * Android Q the path is the content URI, below it the file path.
         */
        private fun queryMedia(context: Context, uri: Uri, type: MediaType): List<Row> {
            val result = mutableListOf<Row>()
            /**
             * Columns are read by index below, so their order here is fixed; for pictures the last
             * slot repeats _ID to keep eight columns, and index 7 is read only for videos.
             */
            val projection = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                if (type == MediaType.VIDEO) MediaStore.Video.VideoColumns.DURATION else MediaStore.MediaColumns._ID
            )
            /**
             * Only rows with a positive size are returned, newest first; a SecurityException from
             * the query and a null cursor both end in an empty list.
             */
            val cursor = try {
                context.contentResolver.query(
                    uri, projection, "${MediaStore.MediaColumns.SIZE} > 0", null,
                    "${MediaStore.MediaColumns.DATE_ADDED} DESC"
                )
            } catch (e: SecurityException) {
                null
            } ?: return result
            cursor.use {
                while (it.moveToNext()) {
                    val id = it.getLong(0)
                    // A null DATA column becomes an empty string, which below Android Q leaves the
                    // path empty and skips the row.
                    val data = it.getString(1) ?: ""
                    val path = if (Utils.isAndroidQ()) {
                        ContentUris.withAppendedId(uri, id).toString()
                    } else {
                        data
                    }
                    if (path.isEmpty()) continue
                    // The name comes from the bucket column, else from the file's parent
                    // directory, else is empty; grouping is by this name alone, so two directories
                    // with the same name share one folder.
                    val folder = it.getString(6) ?: File(data).parentFile?.name ?: ""
                    val entity = MediaEntity(
                        id = id,
                        path = path,
                        size = it.getLong(2),
                        width = it.getInt(3),
                        height = it.getInt(4),
                        type = type,
                        duration = if (type == MediaType.VIDEO) it.getLong(7) else 0
                    )
                    result += Row(folder, it.getLong(5), entity)
                }
            }
            return result
        }

        /** The folder of all media first, then one folder per directory, in order of first appearance. */
        private fun buildFolders(context: Context, media: List<Row>): List<MediaFolderEntity> {
            // No media gives no folders at all, not even the all-media one.
            if (media.isEmpty()) return emptyList()
            // The all-media folder and the per-directory folders hold the same entity objects, so
            // an isCheck flag set through one shows in the other.
            val all = MediaFolderEntity(context.getString(R.string.base_ms_all_media), media.map { it.entity }.toMutableList(), true)
            val byFolder = linkedMapOf<String, MutableList<MediaEntity>>()
            // linkedMapOf keeps insertion order, and media is sorted newest first, so folders come
            // out ordered by their newest item and each folder's list stays newest first.
            media.forEach { byFolder.getOrPut(it.folder) { mutableListOf() }.add(it.entity) }
            return listOf(all) + byFolder.map { (name, list) -> MediaFolderEntity(name, list) }
        }
    }
}
