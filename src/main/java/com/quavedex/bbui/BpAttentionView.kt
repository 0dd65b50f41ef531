/*
 * Shows a follow button whose text, colour and background reflect the follow and fan state in one
 * of three styles. The view stores that state along with an optional member id and callback. It
 * observes the host activity's lifecycle, and on resume it reads the companion's process-wide
 * cache to refresh the follow value and notify the callback. The context must be a
 * FragmentActivity, or the casts throw.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 *  关注用户UI控件
 *  未关注：关注
 *  已关注：已关注
 *  互关：互相关注
 */
@NBSInstrumented
class BpAttentionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    LifecycleObserver {

    /**
     * Selects which of the three colour and background sets the view uses.
     */
    enum class Style {
        ONE, TWO, THREE
    }

    //默认未关注
    private var mIsFollow: Int = 0

    //默认未互关
    private var mIsFans: Int = 0

    private var mStyle: Style = Style.ONE

    /**
     * Resume refreshing happens only while this holds a member id.
     */
    private var mMemberId: String? = null

    /**
     * Receives the refreshed follow value after a cache update on resume.
     */
    private var mFollowBack: ((Int) -> Unit)? = null

    /**
     * Starts in the not-followed look of style ONE.
     */
    init {
        gravity = Gravity.CENTER
        maxLines = 1

        //默认 未关注样式
        setAttention(
            isFollow = mIsFollow, isFans = mIsFans, style = mStyle
        )

        //监听页面生命周期
        (context as FragmentActivity).lifecycle.addObserver(this)
    }

    /**
     * Adding the same observer again is ignored by the lifecycle registry, so a re-attach does not
     * register it twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as FragmentActivity).lifecycle.addObserver(this)
    }

    /**
     * Removes the observer so that a detached view stops reacting to resume events.
     */
    override fun onDetachedFromWindow() {
        (context as FragmentActivity).lifecycle.removeObserver(this)
        super.onDetachedFromWindow()
    }


    /**
     * Only the follow value comes from the cache, and the fan value is kept. Example: cache
     * "42"→1, mIsFans 0, style ONE gives "已关注". When there is no member id or no cached entry,
     * nothing changes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mMemberId?.also {
            checkUserAttention(it)?.also { attention ->
                mIsFollow = attention
                setAttention(
                    isFollow = mIsFollow,
                    isFans = mIsFans,
                    style = mStyle,
                    memberId = mMemberId,
                    followBack = mFollowBack
                )
                mFollowBack?.invoke(mIsFollow)
            }
        }
    }

    /**
     * Removes the observer at the end of the lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        (context as FragmentActivity).lifecycle.removeObserver(this)
    }

    /**
     * 更新UI
     * @param memberId 用户ID
     * @param isFollow 是否关注 0 未关注 1 已关注
     * @param isFans   是否粉丝 0 非粉丝 1 是粉丝
     * @param style    样式风格 一般都是统一风格
     * @param followBack 关注回调
     */
    fun setAttention(
        isFollow: Int, isFans: Int = 0, style: Style, memberId: String? = null, followBack: ((Int) -> Unit)? = null
    ) {
        // Every call overwrites all stored state, so leaving out memberId or followBack clears
        // them and turns off the resume refresh.
        mIsFollow = isFollow
        mIsFans = isFans
        mStyle = style
        mMemberId = memberId
        mFollowBack = followBack
        when (style) {
            Style.ONE -> setAttentionStyleOne(mIsFollow, mIsFans)
            Style.TWO -> setAttentionStyleTwo(mIsFollow, mIsFans)
            Style.THREE -> setAttentionStyleThree(mIsFollow, mIsFans)
        }
    }

    /**
     * 更新UI - 原生逻辑样式
     */
    private fun setAttentionStyleOne(
        isFollow: Int, isFans: Int = 0
    ) {
        // Any value other than 1 counts as not followed, and isFans is consulted only when the
        // user is followed.
        if (isFollow == 1) {
            if (isFans == 1) {
                setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
                text = "互相关注"
                background = ContextCompat.getDrawable(context, R.drawable.sp_e5e5e5_16dp)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
                text = "已关注"
                background = ContextCompat.getDrawable(context, R.drawable.sp_e5e5e5_16dp)
            }
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
            text = "关注"
            background = ContextCompat.getDrawable(context, R.drawable.sp_ffc91f_2dp)
        }
    }

    /**
     * Same states as style ONE, but both followed states use dark text on the sp_trans_2dp shape.
     */
    private fun setAttentionStyleTwo(
        isFollow: Int, isFans: Int = 0
    ) {
        if (isFollow == 1) {
            if (isFans == 1) {
                setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
                text = "互相关注"
                background = ContextCompat.getDrawable(context, R.drawable.sp_trans_2dp)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
                text = "已关注"
                background = ContextCompat.getDrawable(context, R.drawable.sp_trans_2dp)
            }
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
            text = "关注"
            background = ContextCompat.getDrawable(context, R.drawable.sp_ffc91f_2dp)
        }
    }

    /**
     * Like style ONE, with 2dp shapes and the sp_yellow_ffc91f_2dp background when the user is not
     * followed.
     */
    private fun setAttentionStyleThree(
        isFollow: Int, isFans: Int
    ) {
        if (isFollow == 1) {
            if (isFans == 1) {
                setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
                text = "互相关注"
                background = ContextCompat.getDrawable(context, R.drawable.sp_e5e5e5_2dp)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
                text = "已关注"
                background = ContextCompat.getDrawable(context, R.drawable.sp_e5e5e5_2dp)
            }
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
            text = "关注"
            background = ContextCompat.getDrawable(context, R.drawable.sp_yellow_ffc91f_2dp)
        }
    }

    /**
     * 设置编辑(针对我自己)
     */
    fun setEdit() {
        // Does not change the stored state, so a later resume that finds a cached entry replaces
        // "编辑" with the follow text.
        setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
        text = "编辑"
        background = ContextCompat.getDrawable(context, R.drawable.sp_trans_2dp)
    }

    /**
     * Holds a cache that is shared by every instance in the process and keyed by member id.
     */
    companion object {
        /**
         * 用户id - 是否关注
         */
        private val userAttention: HashMap<String, Int> = hashMapOf()

        /**
         * 将指定用户关注/取消关注
         */
        fun addUserAttention(memberId: String, attention: Int) {
            // A later call for the same member overwrites the earlier value.
            userAttention[memberId] = attention
        }

        /**
         * 查询指定用户的关注状态
         */
        fun checkUserAttention(memberId: String): Int? {
            // Returns null when nothing has been recorded for the member.
            return userAttention[memberId]
        }


        /**
         * 清空所有用户的关注状态
         */
        fun cleanUserAttention() {
            // Once cleared, resume refreshing does nothing until new entries are added.
            userAttention.clear()
        }
    }
}
