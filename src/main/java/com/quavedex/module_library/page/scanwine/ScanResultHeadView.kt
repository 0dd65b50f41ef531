/*
 * Shows one scanned wine as a header above the scan results: its names, a rounded picture, a line
 * of attribute entries with grey labels, and a choice panel with true, false and close buttons.
 * Each constructor inflates the header layout into this FrameLayout and wires the panel buttons.
 * setData then fills the views from a DepotItem and makes the whole header open that item's detail
 * page. Answers from the panel go to the listener stored by setResultClick, so it should be set
 * before the user taps; a tap with no listener only hides the panel.
 */
package com.quavedex.module_library.page.scanwine

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.Depot.DepotItem
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class ScanResultHeadView : FrameLayout {

    private var mResultClick: ResultFlagClickListener? = null

    /**
     * Receives the panel's current view tag together with true for the true button or false for
     * the false button.
     */
    fun interface ResultFlagClickListener {

        fun onClick(tag: Any, flag: Boolean)
    }

    /**
     * Constructor for creating the view in code. It inflates the layout with this view as parent
     * and wires close to only hide the panel. True and false report the panel's tag before hiding
     * it, so the listener is called while the panel is still visible.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.library_header_scan_result, this)
        findViewById<ImageView>(R.id.ivScanResultChooseClose).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivScanResultTrue).setOnClickListener {
            mResultClick?.onClick(findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).tag, true)
            findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivScanResultFalse).setOnClickListener {
            mResultClick?.onClick(findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).tag, false)
            findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
        }
    }

    /**
     * Constructor used when the view comes from layout XML. It repeats the same inflation and
     * button wiring, so a change to one constructor has to be copied to the other.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.library_header_scan_result, this)
        findViewById<ImageView>(R.id.ivScanResultChooseClose).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivScanResultTrue).setOnClickListener {
            mResultClick?.onClick(findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).tag, true)
            findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivScanResultFalse).setOnClickListener {
            mResultClick?.onClick(findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).tag, false)
            findViewById<ConstraintLayout>(R.id.layoutScanResultChoose).visibility = View.GONE
        }
    }

    /**
     * Can be called again for a new item: the text fields are overwritten, the tag line is
     * rebuilt, and the click listener is replaced with one bound to the new item.
     */
    fun setData(
        item: DepotItem
    ) {
        findViewById<TextView>(R.id.searchItemSynthesisEnName).text = item.enName
        // Loads picUrl, or an empty string when it is null, into the icon view with rounding
        // argument 3.
        PictureLoadUtils.loadRound(
            context,
            item.picUrl ?: "",
            findViewById(R.id.searchItemSynthesisIcon),
            3
        )
        findViewById<TextView>(R.id.searchItemSynthesisCnName).text = item.cnName
        // Cleared first, so a header reused for a new scan does not keep the previous tag text.
        findViewById<TextView>(R.id.searchItemSynthesisCountryTag).text = ""
        item.otherInfo?.let {
            val info = SpannableStringBuilder()
            for (i in 0 until it.size) {
                // Entries whose value, passed through isNullStr, gives null or an empty string are
                // left out of the line.
                if (TextUtils.isEmpty(it[i].value.isNullStr())) {
                    continue
                }
                // Only the entry whose name equals this fixed label gets a percent sign after its
                // value. Each entry becomes name, value, two spaces and "| ", and the span greys
                // just the name characters; for example, name "AB" with value "13" gives "AB13%  |
                // " with indices 0 to 2 grey.
                if (it[i].name == "酒精度") {
                    info.append(
                        SpannableStringBuilder("${it[i].name}${it[i].value ?: ""}%  | ").apply {
                            this.setSpan(
                                ForegroundColorSpan(context.resources.getColor(R.color.black_999999)),
                                0,
                                it[i].name!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                } else {
                    info.append(
                        SpannableStringBuilder("${it[i].name}${it[i].value ?: ""}  | ").apply {
                            this.setSpan(
                                ForegroundColorSpan(context.resources.getColor(R.color.black_999999)),
                                0,
                                it[i].name!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            }
            // Worked example: entries A=1 and B=2 build "A1  | B2  | " (12 chars), and taking 0
            // until 10 leaves "A1  | B2  ", so the line does not end with a separator.
            if (info.isNotEmpty()) {
                // drop the trailing "| " separator
                findViewById<TextView>(R.id.searchItemSynthesisCountryTag).text = info.subSequence(
                    0,
                    info.length - 2
                )
            } else {
                findViewById<TextView>(R.id.searchItemSynthesisCountryTag).text = ""
            }
        }
        // Tapping anywhere on the header opens the detail page only when alcoholId is non-null. An
        // Exception thrown by the route call is caught and dropped.
        setOnClickListener {
            try {
                item.alcoholId?.let { alcoholId -> BBRouteHelper.openLibraryAlcoholDetails(alcoholId) }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    fun setResultClick(click: ResultFlagClickListener) {
        this.mResultClick = click
    }
}
