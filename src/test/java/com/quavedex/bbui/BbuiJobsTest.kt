package com.quavedex.bbui

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.bbui.dialog.BottomEditDialog
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.bbui.report.BpReportDialog
import com.quavedex.bbui.report.ReportReasonTag
import com.quavedex.bbui.searchbar.BusinessSearchBar
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BbuiJobsTest {

    private val controller: ActivityController<FragmentActivity> =
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity: FragmentActivity = controller.get()

    init {
        // the app's start gives the utils (and blankj's, which KeyboardUtils needs) its Application
        com.quavedex.baseutils.BaseUtils.init(activity.application)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays a list out when its window has not, so BRVAH's clicks find their positions. */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    // J-SVC-14: the share sheet lists the actions in the order added; a tap runs that action's block and closes the sheet
    @Test
    fun shareSheetRunsTheTappedAction() {
        val ran = mutableListOf<String>()
        val sheet = ShareSheetDialogBuilder()
            .addAction(ShareSheetAction.WechatAction) { ran += "wechat" }
            .addAction(ShareSheetAction.LinkAction) { ran += "link" }
            .build()
        sheet.show(activity.supportFragmentManager)
        idle()
        val rv = laidOut(sheet.requireView().findViewById(R.id.recyclerShareAction))
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals("链接", rv.getChildAt(1).findViewById<TextView>(R.id.tvAction).text.toString())

        rv.getChildAt(1).performClick()
        idle()
        assertEquals(listOf("link"), ran)
        assertFalse(sheet.isAdded)
    }

    // J-SVC-14: the poster sheet shows friend/moments/save; sharing a poster reports its event with the scene and closes
    @Test
    fun posterShareReportsTheSceneAndCloses() {
        val events = mutableListOf<Pair<String, String>>()
        val poster = SharePosterDialogFragment()
        poster.setPosterData(SharePosterDialogFragment.PosterImageBean(null, null, null, "poster_share")) { id, scene ->
            events += id to scene
        }
        poster.show(activity.supportFragmentManager)
        idle()
        val rv = laidOut(poster.requireView().findViewById(R.id.recyclerShareAction))
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals("朋友圈", rv.getChildAt(1).findViewById<TextView>(R.id.tvAction).text.toString())

        rv.getChildAt(1).performClick()
        idle()
        assertEquals(listOf("poster_share" to "微信朋友圈"), events)
        assertFalse(poster.isAdded)
    }

    // J-CMT-05: report a comment: a reason text and a picked tag reach the listener; without a tag nothing is sent
    @Test
    fun reportDialogSendsTheTagAndReason() {
        val sent = mutableListOf<Pair<ReportReasonTag, String>>()
        val dialog = BpReportDialog()
        dialog.setReportTag(listOf(ReportReasonTag("1", "广告"), ReportReasonTag("2", "辱骂")))
        dialog.setOnReportClickListener(object : BpReportDialog.OnReportClickListener {
            override fun onClickReport(tag: ReportReasonTag, reasonContent: String) {
                sent += tag to reasonContent
            }
        })
        dialog.show(activity.supportFragmentManager, "report")
        idle()
        val view = dialog.requireView()
        val submit = view.findViewById<TextView>(R.id.tvSubmit)
        view.findViewById<EditText>(R.id.editReason).setText("发广告")
        assertTrue(submit.isEnabled)
        assertEquals("147", view.findViewById<TextView>(R.id.tvEditCount).text.toString())

        submit.performClick()
        assertTrue(sent.isEmpty())

        laidOut(view.findViewById(R.id.recyclerReasonTag)).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        submit.performClick()
        assertEquals(listOf(ReportReasonTag("2", "辱骂") to "发广告"), sent)
    }

    // J-CMT-02: reply input: typing @ asks for a friend, the picked friend goes into the text and the reply carries their id
    @Test
    fun commentInputCarriesTheMention() {
        var atAsked = 0
        var submitted: List<Any?>? = null
        val dialog = BottomEditDialog.create(activity, 7, "m9", object : BottomEditDialog.SubmitListener {
            override fun submit(content: String, commentId: Int?, toMemberId: String?, remind_ids: String) {
                submitted = listOf(content, commentId, toMemberId, remind_ids)
            }
        }, "发送") { atAsked++ }
        dialog.show()
        idle()
        val et = dialog.findViewById<MentionEditText>(R.id.et)
        val action = dialog.findViewById<TextView>(R.id.tvAction)
        assertFalse(action.isEnabled)

        et.setText("好酒 ")
        et.setSelection(et.length())
        et.text!!.insert(et.length(), "@")
        assertEquals(1, atAsked)
        dialog.setContent("42", "老王")
        assertEquals("好酒 @老王 ", et.text.toString())
        assertTrue(action.isEnabled)

        action.performClick()
        val s = submitted!!
        assertEquals("好酒 @老王", s[0])
        assertEquals(7, s[1])
        assertEquals("m9", s[2])
        assertTrue(s[3].toString(), s[3].toString().contains("42") && s[3].toString().contains("@老王"))
    }

    // J-COM-03: the follow button shows the state it is given and takes a follow made elsewhere when its page comes back
    @Test
    fun followButtonPicksUpAFollowOnResume() {
        val button = BpAttentionView(activity)
        val changes = mutableListOf<Int>()
        button.setAttention(isFollow = 0, style = BpAttentionView.Style.ONE, memberId = "u1") { changes += it }
        assertEquals("关注", button.text.toString())

        BpAttentionView.addUserAttention("u1", 1)
        controller.pause().resume()
        assertEquals("已关注", button.text.toString())
        assertEquals(listOf(1), changes)
        BpAttentionView.cleanUserAttention()
    }

    // J-USR-23: pull to refresh on a list (FansFragment's layout, BBRefreshLayout around the list): the frame header is built and a refresh reaches the page's listener
    @Test
    fun pullToRefreshCallsTheListener() {
        activity.setContentView(R.layout.user_fragment_fans)
        val layout = activity.findViewById<BBRefreshLayout>(R.id.smartRefreshLayout)
        var refreshed = 0
        layout.setOnRefreshListener { refreshed++; it.finishRefresh() }
        idle()
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 1920)
        assertTrue(layout.autoRefresh())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(layout.state.toString(), 1, refreshed)
    }

    // J-LIB-04: the library search bar: the search key reaches the page, the keyword becomes a tag, tapping the tags edits it again
    @Test
    fun searchBarSearchesAndShowsTheKeywordAsTag() {
        val bar = BusinessSearchBar(activity)
        activity.setContentView(bar)
        val actions = mutableListOf<Pair<Int, String>>()
        bar.setOnEditorListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                actions += actionId to bar.text
                bar.addTag(bar.text)
            }
            true
        }
        val deleted = mutableListOf<Set<String>>()
        bar.setDelegate(object : BusinessSearchBar.Delegate {
            override fun onDeleteTag(tags: Set<String>) {
                deleted += tags
            }
        })
        bar.setTagLayoutClickListener {
            val searchText = bar.searchText
            bar.removeAllTagView()
            bar.setText(searchText)
        }

        bar.setText(" 茅台 ")
        bar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf(EditorInfo.IME_ACTION_SEARCH to "茅台"), actions)
        val tagRow = bar.findViewById<View>(R.id.llSearchBarTag)
        assertEquals(View.VISIBLE, tagRow.visibility)
        assertEquals(View.GONE, bar.editText.visibility)
        assertEquals("茅台", bar.searchText)

        bar.addCategoryTag("白酒")
        assertEquals(setOf("茅台", "白酒"), bar.tags)
        // the user removes the category tag: the delegate hears what is left
        val categoryTag = (tagRow as android.widget.LinearLayout).getChildAt(1)
        categoryTag.findViewById<View>(R.id.ivSearchBarTagDelete).performClick()
        assertEquals(listOf(setOf("茅台")), deleted)

        tagRow.performClick()
        assertEquals(View.VISIBLE, bar.editText.visibility)
        assertEquals("茅台", bar.editText.text.toString())
        assertNotNull(bar.hint)
    }
}
