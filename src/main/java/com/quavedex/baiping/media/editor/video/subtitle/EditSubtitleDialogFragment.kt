/*
 * Shows a bottom-anchored, full-screen dialog in which the user edits one subtitle's text, fill
 * colour and stroke colour, starting from an EditInfoBean passed in through the fragment
 * arguments. onCreateView reads the bean, and onViewCreated builds the keyboard/colour tabs, loads
 * the bean into the AutoResizingEditText and sets up the colour pager. Switching tabs either opens
 * the soft keyboard through a delayed, self-retrying runnable or hides it and shows the colour
 * panel. When the dialog is dismissed, onDismiss copies the edited text, colours and view size
 * back into the same bean and hands it to the registered listener.
 */
package com.quavedex.baiping.media.editor.video.subtitle

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.EditInfoBean
import com.quavedex.baiping.media.utils.PasterUtils
import com.quavedex.baiping.media.widget.paster.AutoResizingEditText
import com.quavedex.baseutils.utils.KeyboardUtils

@NBSInstrumented
class EditSubtitleDialogFragment : DialogFragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Optional receiver of the edited bean, called from onDismiss on every dismissal; when null
     * the results only land in mEditInfo.
     */
    private var mOnEditStateChangedListener: OnEditStateChangedListener? = null
    /**
     * Assigned only in onCreateView, and only when arguments exist, so the fragment must be built
     * through newInstance before initEditView or onDismiss read it.
     */
    private lateinit var mEditInfo: EditInfoBean
    /**
     * Posted by showKeyBoard with a 300 ms delay; it runs on the UI thread and can repost itself
     * until the IME accepts the request.
     */
    private val mOpenKeyboardRunnable = Runnable {
        // The delayed post can fire after the fragment has been detached, and requireActivity
        // would then throw.
        if (activity == null) return@Runnable
        try {
            requestFocusForKeyboard()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val result = imm.showSoftInput(editView, 0)
            // showSoftInput returns false when the IME refuses, for example while the view is not
            // yet focused or laid out, so this goes back through showKeyBoard and retries after
            // another 300 ms.
            if (!result) {
                showKeyBoard()
            } else {
                // When the keyboard opens, the caret moves to the end of the existing text so
                // typing appends.
                editView.setSelection(editView.text!!.length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.quavedex.baiping.media.editor.video.subtitle.EditSubtitleDialogFragment")
        super.onResume()
        // Applied on each resume: the window fills the screen, is anchored to the bottom and gets
        // a transparent background, so only the layout's own views are visible.
        if (dialog != null && dialog!!.window != null) {
            val window: Window = dialog!!.window!!
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.quavedex.baiping.media.editor.video.subtitle.EditSubtitleDialogFragment")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Consumes the back key and dismisses, so onDismiss writes the results back. Returning
        // false for other keys leaves them to normal handling.
        dialog.setOnKeyListener { d, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                d.dismiss()
                true
            } else false
        }
        with(dialog) {
            val window: Window? = window
            // ADJUST_RESIZE shrinks the dialog window when the keyboard appears, keeping the edit
            // field and tabs above it.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Must run before the dialog's content is set, which the DialogFragment does after
            // onCreateDialog returns.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.quavedex.baiping.media.editor.video.subtitle.EditSubtitleDialogFragment", container)
        arguments?.let {
            // A missing key yields a fresh default EditInfoBean, but mEditInfo stays unassigned
            // when there are no arguments at all.
            mEditInfo = (it.getSerializable(KEY_EDIT_INFO)
                ?: EditInfoBean()) as EditInfoBean
        }
        val view = inflater.inflate(R.layout.bb_media_dialog_editor_write_subtitle, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.quavedex.baiping.media.editor.video.subtitle.EditSubtitleDialogFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs are built first: adding the first tab selects it, which triggers showKeyBoard.
        // Its runnable is delayed, so initEditView finishes before the keyboard request runs.
        initTabLayout()
        initEditView()
        initColorViewContainer()
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ImageView>(R.id.imgTick).setOnClickListener {
            val editText = requireView().findViewById<AutoResizingEditText>(R.id.editView)
            // Applies the composing-region highlight (or clears old ones) before dismissing;
            // onDismiss still stores the full text, composing part included.
            filterComposingText(editText.text!!)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Highlights the IME composing region (or clears earlier highlights)
     * and returns the text without that region.
     */
    private fun filterComposingText(s: Editable): String {
        val stringBuilder = StringBuilder()
        var startAnimation = 0
        var end = 0
        val spans = s.getSpans(0, s.length, Any::class.java)
        // Walks the spans from last to first and stops at the first one flagged SPAN_COMPOSING.
        // For example, "abcdef" with composing span 2..4 returns "abef" and highlights "cd".
        for (i in spans.size - 1 downTo 0) {
            val span = spans[i]
            val spanFlags = s.getSpanFlags(span)
            val composing = spanFlags and Spannable.SPAN_COMPOSING
            Log.d("EDITTEXT", "SpanFlag : $spanFlags is composing$composing")
            if (composing != 0) {
                startAnimation = s.getSpanStart(span)
                end = s.getSpanEnd(span)
                Log.d("EDITTEXT", "startAnimation : $startAnimation end : $end")
                break
            }
        }
        stringBuilder.append(s.subSequence(0, startAnimation))
        stringBuilder.append(s.subSequence(end, s.length))
        // With no composing span, both bounds stay 0, the whole text is returned and every
        // highlight added earlier is removed.
        if (startAnimation == end) {
            if (masks.size > 0) {
                for (colorSpan in masks) {
                    s.removeSpan(colorSpan)
                }
            }
            masks.clear()
        } else {
            val colorSpan =
                BackgroundColorSpan(
                    resources.getColor(R.color.accent_material_dark)
                )
            s.setSpan(colorSpan, startAnimation, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            masks.add(colorSpan)
        }
        Log.d("EDITTEXT", "str : $stringBuilder")
        return stringBuilder.toString()
    }

    /**
     * Highlight spans this fragment added to the text, kept so a later call can remove exactly
     * those and leave any other spans alone.
     */
    private val masks = mutableListOf<BackgroundColorSpan>()

    private fun initColorViewContainer() {
        val adapter = ColorViewPagerAdapter()
        // A bean's isStroke flag decides the target: stroke beans recolour the outline and all
        // others the fill.
        adapter.setOnSelectColorListener {
            if (it.isStroke) {
                requireView().findViewById<AutoResizingEditText>(R.id.editView)
                    .setTextStrokeColor(it.color)
            } else {
                requireView().findViewById<AutoResizingEditText>(R.id.editView)
                    .setCurrentColor(it.color)
            }
        }
        // Two pages, fill first (isStroke false) and stroke second (isStroke true), each starting
        // with colour 0; the order fixes which tab index maps to which page.
        val list = ArrayList<ColorViewPagerAdapter.ColorViewPagerBean>().apply {
            add(ColorViewPagerAdapter.ColorViewPagerBean("填充", 0 ,false))
            add(ColorViewPagerAdapter.ColorViewPagerBean("描边", 0 ,true))
        }
        adapter.setNewData(list)
        requireView().findViewById<ViewPager2>(R.id.vpColorSelector)
            .apply {
                this.adapter = adapter
            }
        // The mediator creates one tab per adapter page and keeps tab and page selection in sync;
        // each tab is a centred, single-line white TextView titled from list[i].
        TabLayoutMediator(
            requireView().findViewById(R.id.tabColorSelector),
            requireView().findViewById(R.id.vpColorSelector)
        ) { tab: TabLayout.Tab, i: Int ->
            val textView = TextView(requireContext()).apply {
                text = list[i].title
                textSize = 16f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            tab.customView = textView
        }.attach()
    }

    private fun initEditView() {
        editView.apply {
            setTextOnly(true)
            // The 7 sp size is converted to pixels for the current display metrics before it is
            // assigned.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                7f,
                this.resources.displayMetrics
            )
            setText(mEditInfo.text)
            setCurrentColor(mEditInfo.textColor)
            setTextStrokeColor(mEditInfo.textStrokeColor)
        }
        val layoutParams = requireView().findViewById<FrameLayout>(R.id.flEdit).layoutParams
        // The edit container takes the bean's layoutWidth so the text wraps at that width.
        layoutParams.width = mEditInfo.layoutWidth
        requireView().findViewById<FrameLayout>(R.id.flEdit).layoutParams = layoutParams
        // While the colour tab is selected, a touch-down on the text switches back to tab 0 and
        // consumes the event, which brings the keyboard back through onTabSelected; any other
        // touch goes to the EditText.
        requireView().findViewById<AutoResizingEditText>(R.id.editView).setOnTouchListener { _: View, event ->
            if (requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition != 0 && event.action == MotionEvent.ACTION_DOWN) {
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.let {
                    it.select()
                    return@setOnTouchListener true
                }
            }
            false
        }
        // The field needs focus before showSoftInput can attach the keyboard to it.
        requestFocusForKeyboard()
    }

    private fun initTabLayout() {
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setSelectedTabIndicator(R.drawable.bb_media_shape_record_tab_indicator)
        // The listener is registered before any tab exists, so the automatic selection of the
        // first added tab reaches it.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        showKeyBoard()
                    }
                    else -> {
                        showColorViewPagerContainer()
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })
        // Tab 0 is the keyboard tab and tab 1 the colour tab, matching the position check in
        // onTabSelected.
        arrayListOf("键盘", "颜色").forEach {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                customView = TextView(requireContext()).apply {
                    text = it
                    textSize = 16f
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(tab)
        }
    }

    private fun showColorViewPagerContainer() {
        // The keyboard is hidden before the panel appears, so the panel takes the space the IME
        // used under ADJUST_RESIZE.
        KeyboardUtils.hide(editView)
        requireView().findViewById<LinearLayout>(R.id.llColorSelector).visibility = View.VISIBLE
    }

    private fun showKeyBoard() {
        // The colour panel is hidden at once, while the keyboard request waits 300 ms. Each call
        // posts another runnable and never cancels an earlier one.
        editView.postDelayed(mOpenKeyboardRunnable, 300)
        requireView().findViewById<LinearLayout>(R.id.llColorSelector).visibility = View.GONE
    }

    private fun requestFocusForKeyboard() {
        // Focusable in touch mode is needed as well, since requestFocus on a touch-driven screen
        // fails for views that are only focusable.
        editView.also {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.requestFocusFromTouch()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss and reads from the view through requireView, so the view must
        // still exist. Empty text is stored as "" and other text goes through
        // PasterUtils.lineFeedText first.
        requireView().findViewById<AutoResizingEditText>(R.id.editView).text!!.apply {
            if (isEmpty()) {
                mEditInfo.text = ""
            } else {
                mEditInfo.text = PasterUtils.lineFeedText(this.toString())
            }
        }
        mEditInfo.textColor = requireView().findViewById<AutoResizingEditText>(R.id.editView).currentTextColor
        mEditInfo.textStrokeColor = requireView().findViewById<AutoResizingEditText>(R.id.editView).textStrokeColor
        // Width and height are the edit view's current laid-out size in pixels, not the
        // layoutWidth it was given.
        mEditInfo.textWidth = requireView().findViewById<AutoResizingEditText>(R.id.editView).width
        mEditInfo.textHeight = requireView().findViewById<AutoResizingEditText>(R.id.editView).height
        // Passes the same bean instance that was read from the arguments, now updated.
        mOnEditStateChangedListener?.onEditCompleted(mEditInfo)
    }

    fun setOnEditStateChangedListener(listener: OnEditStateChangedListener) {
        mOnEditStateChangedListener = listener
    }

    interface OnEditStateChangedListener {
        fun onEditCompleted(editInfo: EditInfoBean)
    }

    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(bundle)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.quavedex.baiping.media.editor.video.subtitle.EditSubtitleDialogFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.quavedex.baiping.media.editor.video.subtitle.EditSubtitleDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Looked up again on every access with no caching, so it is usable only while the fragment has
     * a view.
     */
    private val editView: AutoResizingEditText
        get() = requireView().findViewById(R.id.editView)

    companion object {
        private const val KEY_EDIT_INFO = "key_edit_info"

        /**
         * create new instance
         */
        fun newInstance(effectInfo: EditInfoBean): EditSubtitleDialogFragment {
            // Builds the fragment with the bean in its arguments, which is where onCreateView
            // looks for it.
            return EditSubtitleDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_EDIT_INFO, effectInfo)
                }
            }
        }
    }
}
