/*
 * A label view that, given a topic type and flag, either shows a coloured text tag for one of
 * three kinds of topic or hides it, and sizes it from the tagType attribute. The type and tagType
 * XML attributes are read once in the constructor and default to "0". initView then inflates the
 * layout and calls activityTag with flag "0", so the tag stays hidden until a caller passes flag
 * "1".
 */
package com.quavedex.baiping.community.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.quavedex.baiping.community.R

import org.jetbrains.anko.dip

class TopicActivityTag @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var type: String = "0"

    private var tagType = "0"
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopicActivityTag)
        type = typedArray.getString(R.styleable.TopicActivityTag_type)?:"0"
        tagType =  typedArray.getString(R.styleable.TopicActivityTag_tagType)?:"0"
        typedArray.recycle()
        initView()
    }



    private fun initView() {
        View.inflate(context, R.layout.community_topic_activity_tag_layout, this)
        activityTag(type,"0")
    }


    /**
     * The type argument, not the type field, picks the label. The text shows only for flag "1"
     * with type "2", "3" or "4"; any other combination hides it.
     */
    fun activityTag(type:String,topicTypeFlag: String) {
        when (topicTypeFlag) {
            "1" -> when (type) {
                "2" -> {
                    findViewById<TextView>(R.id.tvTag).text = "有奖活动"
                    findViewById<TextView>(R.id.tvTag).setBackgroundResource(R.drawable.community_award_winning_activity_bg)
                    findViewById<TextView>(R.id.tvTag).visibility = if (topicTypeFlag == "1") View.VISIBLE else View.GONE

                }
                "3" -> {
                    findViewById<TextView>(R.id.tvTag).text = "品牌专区"
                    findViewById<TextView>(R.id.tvTag).setBackgroundResource(R.drawable.community_brand_activity_bg)
                    findViewById<TextView>(R.id.tvTag).visibility = View.VISIBLE
                }
                "4" -> {
                    findViewById<TextView>(R.id.tvTag).text = "官方酒局"
                    findViewById<TextView>(R.id.tvTag).setBackgroundResource(R.drawable.community_official_wine)
                    findViewById<TextView>(R.id.tvTag).visibility = View.VISIBLE
                }
                else -> findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            }
            else -> findViewById<TextView>(R.id.tvTag).visibility = View.GONE
        }
        // The cast requires tvTag's parent in the inflated layout to be a LinearLayout. A tagType
        // other than "0", "1" or "2" leaves the height and text size as the layout sets them.
        val layoutParams = findViewById<TextView>(R.id.tvTag).layoutParams as LinearLayout.LayoutParams
        when (tagType) {
            "0" -> {
                layoutParams.height = context.dip(18)
                findViewById<TextView>(R.id.tvTag).setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            }
            "1" -> {
                layoutParams.height = context.dip(20)
                findViewById<TextView>(R.id.tvTag).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
            "2" -> {
                layoutParams.height = context.dip(15)
                findViewById<TextView>(R.id.tvTag).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            }
        }
        // Assigning the params back makes the changed height take effect.
        findViewById<TextView>(R.id.tvTag).layoutParams = layoutParams
    }

}
