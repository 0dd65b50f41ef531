/*
 * Binds a list of search filter conditions, each a SizerList, into three row kinds: a choice grid
 * (type 2) and two min/max text-entry rows (type 1 for whole numbers, type 3 for decimals).
 * Selections go straight into the two maps the caller passes in. cacheFilterMap keeps at most one
 * chosen FilterList per condition. cacheFilterRangeMap keeps the entered (start, end) text pair.
 * Each choice row hosts a nested FilterChildConditionAdapter that shows at most 3 options
 * collapsed or 9 expanded, turns the last full cell into a "more" entry reported through
 * Delegate.clickMore, and has the outer list rebound after every selection change. Input rows swap
 * their TextWatchers on each bind, so typing updates the range of the item currently bound.
 */
package com.quavedex.module_library.page.search.result.filter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseui.editview.DecimalDigitsInputFilter
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList
import com.quavedex.module_library.utils.asGrid

/**
 * Both maps are held by reference and changed in place, so the caller reads the user's selections
 * from its own maps without any callback; delegate is used only to forward a tap on a grid's
 * "more" cell.
 */
class FilterConditionAdapter(
    private val cacheFilterMap: HashMap<SizerList, FilterList>,
    private val cacheFilterRangeMap: HashMap<SizerList, Pair<String, String>>,
    private val delegate: Delegate
) :
    BaseMultiItemQuickAdapter<SizerList, BaseViewHolder>(emptyList()) {

    /**
     * View types come from SizerList.itemType; types 1 and 3 inflate the same number-input layout
     * and differ only in how their convert method sets up the two EditTexts.
     */
    init {
        addItemType(2, R.layout.library_item_search_filter_type_choose)
        addItemType(
            1, R.layout.library_item_search_filter_type_input_number
        )
        addItemType(
            3, R.layout.library_item_search_filter_type_input_number
        )
    }

    override fun convert(holder: BaseViewHolder, item: SizerList) {
        holder.setText(R.id.tvTitle, item.filterName)

        // An itemType other than 1, 2 or 3 only gets its title set.
        when (item.itemType) {
            2 -> convertTypeChoose(holder, item)
            1 -> convertTypeInput(holder, item)
            3 -> convertTypeInputDouble(holder, item)
        }
    }

    /**
     * 选择类型筛选条件
     */
    private fun convertTypeChoose(holder: BaseViewHolder, item: SizerList) {
        val itemView = holder.itemView

        // A reused holder keeps its child adapter for the same condition and only gets new data.
        // The expand flag is set before setNewData so the refresh uses the current item count.
        val childAdapter = when (val originAdapter = (itemView.findViewById<RecyclerView>(R.id.rvDetail).adapter
                as? FilterChildConditionAdapter)?.takeIf { it.sizerList == item }) {
            is FilterChildConditionAdapter -> originAdapter.apply {
                isExtend(item.isExtend)
            }.apply {
                setNewData(item.filterList)
            }
            else -> FilterChildConditionAdapter(item, cacheFilterMap, object : FilterChildConditionAdapter.Delegate {
                override fun onCacheFilterMapChanged() {
                    notifyDataSetChanged()
                }

                override fun onClickMore() {
                    delegate.clickMore(item)
                }
            }).apply {
                this.isExtend(item.isExtend)
            }.also { adapter ->
                itemView.findViewById<RecyclerView>(R.id.rvDetail).apply {
                    // Grid layout and spacing are applied only when the list has no adapter yet,
                    // so repeated binds do not stack the setup again.
                    if (this.adapter == null) asGrid(3, context.dp2px(10f))
                    // Setting the adapter replaces any child adapter that an earlier condition
                    // left on this recycled list.
                    this.adapter = adapter
                }
            }
        }

        // The expand state is stored on the SizerList itself, so it survives scrolling and
        // rebinds; toggling it changes the child's getItemCount result, which is why a full
        // notifyDataSetChanged follows.
        itemView.setOnClickListener {
            item.isExtend = !item.isExtend
            itemView.findViewById<ImageView>(R.id.ivArrow).isSelected = item.isExtend
            childAdapter.isExtend(item.isExtend)
            childAdapter.notifyDataSetChanged()
        }

        itemView.findViewById<ImageView>(R.id.ivArrow).apply {
            this.isSelected = item.isExtend
        }

        // The header shows the childFilterName of the option chosen for this condition, or is
        // cleared when the map has no entry, which also wipes text left by a reused holder.
        val filterList = cacheFilterMap[item]

        if (filterList == null) {
            itemView.findViewById<TextView>(R.id.tvSelectedName)?.text = ""
        } else {
            val filterName = if (filterList.childFilterList.isNullOrEmpty()) {
                filterList.childFilterName
            } else {
                filterList.childFilterName
            }
            itemView.findViewById<TextView>(R.id.tvSelectedName)?.text = filterName
        }
    }

    private fun convertTypeInput(holder: BaseViewHolder, item: SizerList) {
        val itemView = holder.itemView
        // DigitsKeyListener limits typed input to the ten digits, so this row takes whole numbers
        // only, with no sign or decimal point.
        itemView.findViewById<EditText>(R.id.editLeft).keyListener = DigitsKeyListener.getInstance("0123456789")
        itemView.findViewById<EditText>(R.id.editLeft).hint = item.chooseLeft
        itemView.findViewById<EditText>(R.id.editRight).keyListener = DigitsKeyListener.getInstance("0123456789")
        itemView.findViewById<EditText>(R.id.editRight).hint = item.chooseRight

        // 左边输入框
        val startWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateStartRange(item, itemView.findViewById<EditText>(R.id.editLeft).text.toString())
            }
        }
        // The previous bind's watcher is kept in the tag and detached before setText below;
        // otherwise restoring this item's cached text would fire the old watcher and write it into
        // the range of the item this holder showed before.
        if (itemView.findViewById<EditText>(R.id.editLeft).tag is TextWatcher) {
            itemView.findViewById<EditText>(R.id.editLeft)
                .removeTextChangedListener(itemView.findViewById<EditText>(R.id.editLeft).tag as TextWatcher)
        }

        // 右边输入框
        val endWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateEndRange(item, itemView.findViewById<EditText>(R.id.editRight).text.toString())
            }
        }
        if (itemView.findViewById<EditText>(R.id.editRight).tag is TextWatcher) {
            itemView.findViewById<EditText>(R.id.editRight)
                .removeTextChangedListener(itemView.findViewById<EditText>(R.id.editRight).tag as TextWatcher)
        }

        // Text is restored while no watcher is attached, so setting the cached pair, or clearing
        // to empty, leaves cacheFilterRangeMap unchanged.
        cacheFilterRangeMap[item]?.let {
            itemView.findViewById<EditText>(R.id.editLeft).setText(it.first)
            itemView.findViewById<EditText>(R.id.editRight).setText(it.second)
        } ?: run {
            itemView.findViewById<EditText>(R.id.editLeft).setText("")
            itemView.findViewById<EditText>(R.id.editRight).setText("")
        }

        // The new watcher is stored in the tag so the next bind of this holder can remove it.
        itemView.findViewById<EditText>(R.id.editLeft).tag = startWatcher
        itemView.findViewById<EditText>(R.id.editLeft).addTextChangedListener(startWatcher)
        itemView.findViewById<EditText>(R.id.editRight).tag = endWatcher
        itemView.findViewById<EditText>(R.id.editRight).addTextChangedListener(endWatcher)
    }

    /**
     * Follows the same flow as convertTypeInput, but both fields take decimal input and get
     * DecimalDigitsInputFilter(1) instead of a digits-only key listener.
     */
    private fun convertTypeInputDouble(holder: BaseViewHolder, item: SizerList) {
        val filterRange = cacheFilterRangeMap[item]
        val itemView = holder.itemView
        itemView.findViewById<EditText>(R.id.editLeft).inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        val digits = 1
        itemView.findViewById<EditText>(R.id.editLeft).filters = arrayOf(DecimalDigitsInputFilter(digits))
        itemView.findViewById<EditText>(R.id.editLeft).hint = item.chooseLeft
        itemView.findViewById<EditText>(R.id.editRight).inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        itemView.findViewById<EditText>(R.id.editRight).filters = arrayOf(DecimalDigitsInputFilter(digits))
        itemView.findViewById<EditText>(R.id.editRight).hint = item.chooseRight

        // 左边输入框
        val startWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateStartRange(item, itemView.findViewById<EditText>(R.id.editLeft).text.toString())
            }
        }
        if (itemView.findViewById<EditText>(R.id.editLeft).tag is TextWatcher) {
            itemView.findViewById<EditText>(R.id.editLeft)
                .removeTextChangedListener(itemView.findViewById<EditText>(R.id.editLeft).tag as TextWatcher)
        }

        // 右边输入框
        val endWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateEndRange(item, itemView.findViewById<EditText>(R.id.editRight).text.toString())
            }
        }
        if (itemView.findViewById<EditText>(R.id.editRight).tag is TextWatcher) {
            itemView.findViewById<EditText>(R.id.editRight)
                .removeTextChangedListener(itemView.findViewById<EditText>(R.id.editRight).tag as TextWatcher)
        }

        // As in convertTypeInput, text is restored while neither field has a watcher attached.
        if (filterRange != null) {
            itemView.findViewById<EditText>(R.id.editLeft).setText(filterRange.first)
            itemView.findViewById<EditText>(R.id.editRight).setText(filterRange.second)
        } else {
            itemView.findViewById<EditText>(R.id.editLeft).setText("")
            itemView.findViewById<EditText>(R.id.editRight).setText("")
        }

        itemView.findViewById<EditText>(R.id.editLeft).tag = startWatcher
        itemView.findViewById<EditText>(R.id.editLeft).addTextChangedListener(startWatcher)
        itemView.findViewById<EditText>(R.id.editRight).tag = endWatcher
        itemView.findViewById<EditText>(R.id.editRight).addTextChangedListener(endWatcher)
    }

    /**
     * 更新区间范围起始值
     */
    private fun updateStartRange(item: SizerList, start: String) {
        // The other side of the pair is kept from the cache, or taken as empty when there is no
        // entry; for example, a cached ("5","20") with "8" typed on the left becomes ("8","20").
        cacheFilterRangeMap[item]?.let {
            updateFilterRangeMap(item, start to it.second)
        } ?: run {
            updateFilterRangeMap(item, start to "")
        }
    }

    /**
     * 更新区间范围结束值
     */
    private fun updateEndRange(item: SizerList, end: String) {
        cacheFilterRangeMap[item]?.let { pair ->
            updateFilterRangeMap(item, pair.first to end)
        } ?: run {
            updateFilterRangeMap(item, "" to end)
        }
    }

    /**
     * An entry exists only while at least one side has text: ("10","") is stored, and clearing the
     * left field afterward gives ("","") and removes the key, so a missing key means no range for
     * that condition.
     */
    private fun updateFilterRangeMap(item: SizerList, range: Pair<String, String>) {
        if (range.first.isEmpty() && range.second.isEmpty()) {
            cacheFilterRangeMap.remove(item)
        } else {
            cacheFilterRangeMap[item] = range
        }
    }

    /**
     * Receives the SizerList whose grid's "more" cell was tapped.
     */
    interface Delegate {
        fun clickMore(item: SizerList)
    }

    /**
     * Shows the options of one SizerList as grid cells; it starts on sizerList.filterList and
     * marks the option that cacheFilterMap holds for that SizerList.
     */
    class FilterChildConditionAdapter(
        val sizerList: SizerList,
        val cacheFilterMap: HashMap<SizerList, FilterList>,
        val delegate: Delegate
    ) : BaseQuickAdapter<FilterList, BaseViewHolder>(
        R.layout.library_item_search_filter_type_choose_child_condition, sizerList.filterList
    ) {

        /**
         * Height is set per view holder: 45dp when the condition's filterName equals one fixed
         * literal, 30dp otherwise. The flItem layoutParams object, with its new height, is then
         * assigned to the root view as well.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val baseViewHolder = super.onCreateViewHolder(parent, viewType)
            val layoutParams = baseViewHolder.itemView.findViewById<ConstraintLayout>(R.id.flItem).layoutParams
            if (sizerList.filterName == "品牌") {
                layoutParams.height = mContext.dp2px(45f)
            } else {
                layoutParams.height = mContext.dp2px(30f)
            }
            baseViewHolder.itemView.layoutParams = layoutParams
            return baseViewHolder
        }

        override fun convert(holder: BaseViewHolder, item: FilterList) {
            val itemView = holder.itemView
            // 展开满 9 项时最后一格显示为“更多”入口
            if (itemCount >= 9 && holder.adapterPosition == itemCount - 1) {
                // With 12 options expanded, getItemCount returns 9, so positions 0 to 7 show
                // options and position 8 becomes the "more" cell; the selection styling is reset
                // because a reused holder may have shown a checked option.
                itemView.findViewById<TextView>(R.id.tvConditionName)?.text = "更多" + sizerList.filterName
                itemView.findViewById<TextView>(R.id.tvEnName)?.visibility = View.GONE

                itemView.isSelected = false
                itemView.findViewById<TextView>(R.id.tvConditionName).isSelected = false
                itemView.findViewById<TextView>(R.id.tvEnName).isSelected = false
                itemView.findViewById<ImageView>(R.id.ivRight).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.flItem)
                    ?.setBackgroundResource(R.drawable.library_selector_search_filter_grid_more)

                itemView.throttleFirstClick {
                    // The outer adapter's implementation passes this row's SizerList on to
                    // FilterConditionAdapter.Delegate.clickMore.
                    delegate.onClickMore()
                }

            } else {
                setConditionName(itemView, item.childFilterName ?: "")
                itemView.findViewById<ConstraintLayout>(R.id.flItem)
                    ?.setBackgroundResource(R.drawable.library_selector_search_filter_grid)
                // Selection is single per condition: the map holds one FilterList per SizerList,
                // compared here with ==, so choosing another option replaces the previous one.
                val isChecked = cacheFilterMap[sizerList] == item
                itemView.isSelected = isChecked

                itemView.findViewById<TextView>(R.id.tvConditionName).isSelected = isChecked
                itemView.findViewById<TextView>(R.id.tvEnName).isSelected = isChecked
                itemView.findViewById<ImageView>(R.id.ivRight).apply {
                    visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                // isChecked is captured at bind time. Tapping a checked option removes the entry;
                // tapping any other option stores it. The child redraws its own cells, then
                // onCacheFilterMapChanged rebinds the outer list so the header's selected name
                // follows.
                itemView.throttleFirstClick {
                    if (isChecked) {
                        cacheFilterMap.remove(sizerList)
                    } else {
                        cacheFilterMap[sizerList] = item
                    }
                    notifyDataSetChanged()
                    delegate.onCacheFilterMapChanged()
                }
            }
        }

        /**
         * Splits at the first slash into a main line and a second line: "X/Y/Z" shows "X" and
         * "Y/Z". With no slash, the second line is hidden. "X/" leaves an empty but visible second
         * line.
         */
        private fun setConditionName(itemView: View, filterName: String) {
            if (filterName.contains("/")) {
                val indexEn = filterName.indexOf("/")
                val cn = filterName.substring(0, indexEn)
                val ens = filterName.substring(indexEn + 1, filterName.length)

                itemView.findViewById<TextView>(R.id.tvConditionName)?.text = cn
                itemView.findViewById<TextView>(R.id.tvEnName)?.text = ens
                itemView.findViewById<TextView>(R.id.tvEnName)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvConditionName)?.text = filterName
                itemView.findViewById<TextView>(R.id.tvEnName)?.visibility = View.GONE
            }
        }

        /**
         * Set by the outer adapter before a refresh; it takes effect only on the next getItemCount
         * call, so callers follow it with setNewData or notifyDataSetChanged.
         */
        private var mIsExtend = false
        fun isExtend(isExtend: Boolean) {
            mIsExtend = isExtend
        }

        // 收起时最多显示 3 项，展开时最多显示 9 项
        override fun getItemCount(): Int {
            // Examples: 2 options give 2 in both states; 5 give 3 collapsed and 5 expanded; 12
            // give 3 collapsed and 9 expanded.
            val superItemCount = super.getItemCount()
            return if (superItemCount < 3) {
                superItemCount
            } else {
                if (mIsExtend) {
                    if (superItemCount > 9) 9 else superItemCount
                } else {
                    3
                }
            }
        }

        /**
         * Implemented by the outer adapter for each choice row: onCacheFilterMapChanged rebinds
         * the whole outer list, and onClickMore forwards to the outer Delegate.
         */
        interface Delegate {
            fun onCacheFilterMapChanged()

            fun onClickMore()
        }
    }
}
