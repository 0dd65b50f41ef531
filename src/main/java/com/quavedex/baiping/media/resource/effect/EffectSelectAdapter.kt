/*
 * Binds effect items to list rows and turns a touch on a row into a pair of callbacks, one for the
 * press and one for the release. The adapter itself is the touch listener of every row. onTouch
 * feeds each event to a GestureDetector and remembers the first touched view in mPressView. When
 * the detector reports a show-press, onEventDown fires and mIsAdding is set. A later up, cancel or
 * pointer-up on that same view fires onEventUp and clears both fields.
 */
package com.quavedex.baiping.media.resource.effect

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.EffectConfigBean
import com.quavedex.baiping.media.dp2px
import com.quavedex.baiping.media.load

class EffectSelectAdapter(context: Context)
    : BaseQuickAdapter<EffectConfigBean, BaseViewHolder>(R.layout.bb_media_item_effect_select),
    View.OnTouchListener {

    private val mGestureDetector: GestureDetector
    private var mPressView: View? = null
    /**
     * True from onEventDown until the matching release; while it is set, new presses are ignored.
     */
    private var mIsAdding = false

    init{
        mGestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onShowPress(e: MotionEvent) {
                    super.onShowPress(e)
                    if (mIsAdding) return
                    mPressView?.let {
                        // The row position comes from the tag that convert stores.
                        val curPos = it.tag as Int
                        if (data.isNotEmpty()) {
                            val effect = data[curPos]
                            effectTouchListener?.onEventDown(effect, curPos)
                        }
                        mIsAdding = true
                    }
                }
            })
    }

    private var effectTouchListener: EffectTouchEventListener? = null
    fun setEffectTouchListener(listener: EffectTouchEventListener?) { effectTouchListener = listener }

    override fun convert(holder: BaseViewHolder, item: EffectConfigBean) {
        holder.itemView.run {
            findViewById<ImageView>(R.id.imgEffect).load(
                item.icon,
                mContext.dp2px(2f)
            )

            findViewById<TextView>(R.id.tvEffectName).text = item.name

            setOnTouchListener(this@EffectSelectAdapter)
            // The position is stored at bind time, so both callbacks can find the item without
            // looking up the holder again.
            tag = holder.adapterPosition
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(event)

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down event that arrives during an active press is not consumed.
                if (mIsAdding) return false
                if (mPressView == null) {
                    mPressView = v
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                // A release before any show-press, such as a quick tap, only forgets the pressed
                // view and fires no callback.
                if (!mIsAdding) {
                    mPressView = null
                    return true
                }

                // Releases on other rows are ignored, so only the row that fired onEventDown
                // receives onEventUp.
                if (v != mPressView) {
                    return true
                }

                val curPos = v.tag as Int
                if (data.isNotEmpty()) {
                    val effect =  data[curPos]
                    effectTouchListener?.onEventUp(effect, curPos)
                }
                mIsAdding = false
                mPressView = null
            }
        }

        return true
    }
}
