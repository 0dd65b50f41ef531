/*
 * Lists the wines one member wants to drink, paging through the presenter with a cursor.
 * initActivity reads memberId from params, sets up the list, asks for the first page with mLastId
 * 0, then builds the page-state manager. Every request sends the current mLastId, whether it is
 * the first load, a load-more or a network retry. showWantToDrinkList uses that same value to
 * decide whether to replace, append or end the list, then stores the lastId the response carried.
 * Each row's more icon opens a one-action delete popup.
 */
package com.quavedex.baiping.user.page.winetodrink

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.githang.statusbar.StatusBarCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.WineToDrinkWrapper
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.BpHadDrinkView
import com.quavedex.bbui.EmptyView
import com.quavedex.bbui.popup.ActionSinglePopup
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import kotlinx.android.synthetic.main.user_activity_wine_to_drink.*

/**
 * @Description: 个人想喝页面
 */
@Route(path = "/users/want-to-drinks")
class WineToDrinkActivity : MVPActivity<WineToDrinkPresenter>(), WineToDrinkContract.View {
    override val presenter = WineToDrinkPresenter(this)
    override fun getLayoutId(): Int = R.layout.user_activity_wine_to_drink

    private var mLastId = 0
    private lateinit var mWineToDrinkAdapter : WineToDrinkAdapter
    private lateinit var mPageStateManager: PageStateManager

    // @JvmField keeps params a plain Java field so the ARouter injector can assign
    // substitute.params directly.
    @JvmField
    var params : Map<String, Any> = HashMap()
    // The member id sent with every request; it is "0" when params has no memberId.
    var mUserId = "0"
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        initAdapter()
        presenter.getWantDrinkList(mUserId,mLastId)
        initPageStateManager()
    }

    private fun initParams() {
        try {
            // Any value type is turned into text with toString, so a number 42 becomes "42". A
            // failure here shows a toast and closes the page.
            mUserId = if (params.get("memberId") != null) params.get("memberId").toString() else "0"
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext,"参数异常")
            finish()
        }
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(findViewById<BBRefreshLayout>(com.quavedex.baiping.user.R.id.smartRefreshLayout))
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_content, R.string.empty_page_want_to_drink)
        mPageStateManager.configNetworkPlaceholder {
            presenter.getWantDrinkList(mUserId,mLastId)
        }
    }

    private fun initAdapter() {
        rvWineToDrink.layoutManager = LinearLayoutManager(this)
        mWineToDrinkAdapter = WineToDrinkAdapter()
        // The adapter asks for the next page once the list is scrolled to within five items of its
        // end.
        mWineToDrinkAdapter.setPreLoadNumber(5)
        mWineToDrinkAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mWineToDrinkAdapter.data as ArrayList<WineToDrinkWrapper.WantDrinkEntity>
            when (view.id) {
                R.id.ivMore -> {
                    // position indexes the adapter's current data, so the popup receives the entry
                    // shown in the tapped row.
                    showActionPopup(view, data[position])
                }
                R.id.tvDrink -> {
                }
            }
        }
        rvWineToDrink.adapter = mWineToDrinkAdapter
        titleBar.leftTv.setOnClickListener {
            finish()
        }
        // Load-more reuses mLastId, which the previous showWantToDrinkList call set from that
        // response's lastId.
        mWineToDrinkAdapter.setOnLoadMoreListener({
            presenter.getWantDrinkList(mUserId, mLastId)
        }, rvWineToDrink)
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // The error is also passed to the page-state manager. The network placeholder's retry,
        // configured in initPageStateManager, re-requests with the unchanged mLastId.
        mPageStateManager.handlerError(e)
    }

    private fun showActionPopup(anchorView :View , wantDrinkEntity: WineToDrinkWrapper.WantDrinkEntity) {
        val actionSinglePopup = ActionSinglePopup(mContext).withAction("删除").withClick{
            SampleActionDialog.create(mContext, "确定删除此款酒?", "确定", {
                //todo to delete
            }, "取消", {
                //取消回调，可以省略
            }).show()
        }
        // The popup opens below the tapped more icon, shifted 40 right and 15 up, without a shadow
        // background.
        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .offsetX(40)
            .offsetY(-15)
            .popupPosition(PopupPosition.Bottom)
            .atView(anchorView)
            .asCustom(actionSinglePopup)
            .show()
    }

    override fun showWantToDrinkList(result: WineToDrinkWrapper) {
        when {
            // For example, the first call is made with mLastId 0. An empty list shows the empty
            // placeholder; otherwise the rows replace the adapter data. If that response carries
            // lastId 12, the next load-more sends 12 and reaches the else branch, which appends.
            mLastId == 0 -> {//首页
                if (result.wantDrinkList.isNullOrEmpty())  mPageStateManager.showEmptyPlaceholder()
                else {
                    mPageStateManager.showContent()
                    mWineToDrinkAdapter.setNewData(result.wantDrinkList)
                }
            }
            // When the previous response returned lastId -1, this response's rows are not added
            // and the adapter stops offering more pages.
            mLastId == -1 -> mWineToDrinkAdapter.loadMoreEnd()//加载完
            else -> {
                mWineToDrinkAdapter.loadMoreComplete()
                mWineToDrinkAdapter.addData(result.wantDrinkList?: arrayListOf())
            }
        }
        // This runs after every branch, so the cursor follows the latest response, including a -1
        // end marker.
        mLastId = result.lastId
    }

    override fun deleteWantDrinkSuccess(wantDrinkEntity: WineToDrinkWrapper.WantDrinkEntity) {
        val data = mWineToDrinkAdapter.data as ArrayList<WineToDrinkWrapper.WantDrinkEntity>
        // The entity is located with equals in the adapter's own list and must be present there,
        // since an index of -1 would make removeAt throw.
        val indexOf = data.indexOf(wantDrinkEntity)
        data.removeAt(indexOf)
        mWineToDrinkAdapter.notifyItemRemoved(indexOf)
        // Once the last row is removed, an empty view with its own message and image replaces the
        // list.
        if(data.isEmpty()) mWineToDrinkAdapter.emptyView = EmptyView(mContext).apply {
            setText("还没有任何想喝的酒款")
            setImage(R.drawable.ic_no_data_normal)
        }
        showToast("删除成功")
    }

    override fun updateHadDrink(
        bpHadDrinkView: BpHadDrinkView,
        wantDrinkEntity: WineToDrinkWrapper.WantDrinkEntity
    ) {
        // Copies the entry's hadDrink flag onto the given view.
        bpHadDrinkView.setHadDrink(wantDrinkEntity.hadDrink)
    }


}
