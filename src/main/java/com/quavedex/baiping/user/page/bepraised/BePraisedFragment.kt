/*
 * Shows a paged list of praise entries for one member, loading them through BePraisedViewModel and
 * observing each CommonResult that comes back. The cursor mLastId drives both the requests and how
 * each result is applied: 0 means the first page, -1 means there are no more pages, and any other
 * value appends to the list. initData reads the arguments before the first request, because
 * mUserId is sent with every call.
 */
package com.quavedex.baiping.user.page.bepraised

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.BePraisedWrapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.user_fragment_be_praised.view.*

class BePraisedFragment : MVVMFragment<BePraisedViewModel>() {

    private val layoutId=R.layout.user_fragment_be_praised

    private lateinit var mPageStateManager: PageStateManager

    private lateinit var mAdapter: BePraisedAdapter

    // Filled from the "memberId" argument; stays empty when no arguments were set.
    private var mUserId=""
    // Paging cursor: 0 before the first response, then replaced by each response's lastId, with -1
    // treated as the end of the list.
    private var mLastId=0

    companion object {
        /**
         * Puts memberId in the arguments bundle so initArg can read it back after the fragment is
         * recreated.
         */
        fun create(memberId: String): BePraisedFragment {
            val fragment=BePraisedFragment()
            fragment.arguments=Bundle().apply {
                putString("memberId",memberId)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int=layoutId

    override fun initVM(): BePraisedViewModel= ViewModelProvider(this).get(BePraisedViewModel::class.java)

    override fun initData() {
        initArg()
        initRecyclerView()
        initPageState()
        refreshData()
    }

    private fun initArg(){
        arguments?.let {
            mUserId=it.getString("memberId","")
        }
    }

    private fun initRecyclerView(){
        requireView().rvBePraised.layoutManager=LinearLayoutManager(requireActivity())
        mAdapter=BePraisedAdapter()
        requireView().rvBePraised.adapter=mAdapter
        mAdapter.setPreLoadNumber(10)
        mAdapter.setOnLoadMoreListener({ loadMore() },requireView().rvBePraised)
    }

    private fun initPageState(){
        mPageStateManager= PageStateManager(requireView().smartRefreshLayout)
        //无网络占位界面相关配置
        mPageStateManager.configNetworkPlaceholder {
            refreshData()
        }
        //空占位界面相关配置
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_like,R.string.empty_page_like)
    }

    private fun refreshData(){
        mViewModel.getPraisedList(mUserId,mLastId)
    }

    private fun loadMore(){
        // With a cursor of -1 no request is sent and the adapter is told the list has ended.
        if (mLastId!=-1){
            mViewModel.getPraisedList(mUserId,mLastId)
        }else{
            mAdapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.bePraisedWrapper.observe(this){
            when(it){
                is CommonResult.Success->{
                    handleResult(it.data)
                }
                is CommonResult.NetWorkError->{
                    handleNetErrorResult(it.exception)
                }
                else->{}
            }
        }
    }

    private fun handleResult(result:BePraisedWrapper){
        // The branch depends on the cursor the request was sent with, since mLastId changes only
        // below. For example, a first response with lastId 20 sets new data, the next request
        // sends 20, and its response is appended.
        if (mLastId==0){
            //刷新
            if (result.basicsVOList.isNotEmpty()){
                mAdapter.setNewData(result.basicsVOList)
            }
        }else if (mLastId==-1){
            mAdapter.loadMoreEnd()
        }else{
            //加载更多数据
            mAdapter.loadMoreComplete()
            mAdapter.addData(result.basicsVOList)
        }
        // The next loadMore sends this value, and a -1 here stops any further requests.
        mLastId=result.lastId

        //没有数据的话显示占位界面
        if (mAdapter.data.isNullOrEmpty()){
            mPageStateManager.showEmptyPlaceholder()
        }else{
            mPageStateManager.showContent()
        }
    }

    private fun handleNetErrorResult(exception: Exception){
        // Both indicators are stopped because the failed request may have come from a refresh or
        // from a load-more.
        requireView().smartRefreshLayout.finishRefresh()
        requireView().smartRefreshLayout.finishLoadMore()
        mAdapter.loadMoreFail()
        mPageStateManager.handlerError(exception)
    }

}
