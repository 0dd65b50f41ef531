/*
 * Runs the mall search screen: a search bar sits above a SearchEntranceFragment, and an optional
 * routed keyword pre-fills the bar. Typing runs association queries in the fragment. Submitting,
 * either by the keyboard search key or through the fragment's result callback, saves the text to
 * local history under code 3, opens the mall list and refreshes the fragment's history.
 * initActivity order matters: params come before the fragment, which receives keyWord, and the
 * fragment comes before the listeners, which use it.
 */
package com.quavedex.baiping.modulemall.page.mallsearch

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.page.searchentrance.SearchEntranceFragment
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.mall_activity_mall_search.*

/**
 * @ClassName MallSearchActivity
 * @Description 商城-搜索页
 */
@Route(path = BBNativePath.mallSearch)
class MallSearchActivity : CommonActivity() {

  override fun getLayoutId(): Int = R.layout.mall_activity_mall_search

  // 搜索入口Fragment
  private lateinit var mSearchEntranceFragment: SearchEntranceFragment

  // Filled by ARouter injection; with the empty default, a missing "keyWord" yields "".
  @Autowired
  @JvmField
  var params: Map<String, Any> = HashMap()
  // 关键字
  private var keyWord: String = ""

  override fun initActivity(savedInstanceState: Bundle?) {
    StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    initParams()
    initFragment(savedInstanceState)
    // Runs before initListener adds the text watcher, so pre-filling the bar does not start an
    // association query.
    initKeyWord()
    initListener()
    //自动弹出键盘
    showKeyboard()
  }

  /**
   * 初始化参数
   */
  @SuppressLint("CheckResult")
  private fun initParams() {
    try {
      // Any non-null value goes through toString, so a routed 123 becomes "123".
      keyWord = (params["keyWord"] ?: "").toString()
    } catch (e: Exception) {
      e.printStackTrace()
      Doge.bark(mContext, "参数异常")
      // finish does not stop initActivity, so the remaining setup steps still run.
      finish()
    }
  }

  /**
   * 初始化Fragment
   */
  private fun initFragment(savedInstanceState: Bundle?) {
    mSearchEntranceFragment = SearchEntranceFragment.create(
        3,
        keyWord)
    // commitNow attaches the fragment synchronously; savedInstanceState is not consulted, so
    // recreation swaps in a fresh fragment.
    supportFragmentManager.beginTransaction()
        .replace(R.id.container, mSearchEntranceFragment)
        .commitNow()
  }

  /**
   * 初始化关键字
   */
  private fun initKeyWord() {
    if (keyWord.isBlank()) {
      return
    }
    searchBar.setText(keyWord)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replacing the intent lets inject read the new route's params instead of the first launch's.
    this.intent = intent
    ARouter.getInstance().inject(this)
    initParams()
    // Unlike initKeyWord, a blank keyword is also set here, which clears any previous text.
    searchBar.setText(keyWord)
    // 自动弹出键盘
    showKeyboard()
    // 执行搜索
    mSearchEntranceFragment.associationSearch(keyWord, 3)
  }

  /**
   * 初始化监听
   */
  private fun initListener() {
    // 搜索框操作
    searchBar.setRightListener(OnClickListener {
      finish()
    })

    // 监听搜索结果输出的关键字
    mSearchEntranceFragment.setActionSearchResult(object: Function3<String, String?, String, Unit> {
      // Only content is used; the other two arguments are ignored.
      override fun invoke(
        content: String,
        s: String?,
        keyWord: String
      ) {
        // 放入搜索历史
        BBLocalUtils.putSearchContent(content, 3)
        // 收起键盘
        KeyboardUtils.hide(searchBar.getEditText())

        // 跳转商城列表
        BBRouteHelper.openMallList(content)
        // 刷新历史搜索记录
        mSearchEntranceFragment.refreshHistory()
      }
    })

    // 搜索框变动事件监听
    searchBar.addTextChangeListener(object : TextWatcherAdapter() {
      override fun afterTextChanged(s: Editable) {
        // Trimmed, so "  shoes " queries "shoes".
        val searchText = s.toString().trim()

        // 关联查询展示
        mSearchEntranceFragment.associationSearch(searchText, 3)
      }
    })

    // Edit编辑按钮监听(这里是搜索)
    searchBar.setOnEditorListener { _, actionId, _ ->
      // 键盘搜索键
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        val inputContent = searchBar.getEditText().text.toString().trim()
        // Whitespace-only input shows a toast and consumes the action without searching.
        if (inputContent.isBlank()) {
          Doge.bark(mContext, "搜索的内容不能为空")
          return@setOnEditorListener true
        }
        // 搜索内容，符合规则
        // 关联收起
        mSearchEntranceFragment.hideSearchList()
        // 放入搜索历史
        BBLocalUtils.putSearchContent(inputContent, 3)
        // 跳转商城列表
        BBRouteHelper.openMallList(inputContent)
        KeyboardUtils.hide(this)
        mSearchEntranceFragment.refreshHistory()
      }
      // Returning true consumes every editor action, not just search.
      true
    }
  }

  /**
   * 打开键盘
   */
  private fun showKeyboard() {
    val editText = searchBar.getEditText()
    // 延迟聚焦输入框并显示键盘
    searchBar.getEditText().postDelayed(
        {
          // The cursor goes to the end of the preset text. The text is read when the runnable runs,
          // 200 ms later, so a value set by onNewIntent is used.
          editText.setSelection(editText.text.length)
          // Focus is made possible here, inside the delayed runnable, before it is requested.
          editText.isFocusable = true
          editText.isFocusableInTouchMode = true
          editText.requestFocus()
          KeyboardUtils.show(editText)
        },
        200
    )
  }

}
