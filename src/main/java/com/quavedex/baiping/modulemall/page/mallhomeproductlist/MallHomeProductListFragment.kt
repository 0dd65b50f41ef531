/*
 * Shows one brand's mall product list, loading pages through the view model and rendering them
 * with MallHomeProductListAdapter. The view model's LiveData delivers each result to initList,
 * which replaces the list on refresh and appends otherwise. The load-more listener pages through
 * results until the stored lastId is "-1". Scrolling fades the list background toward a dark color
 * and moves items that pass the adapter's exposure check into realExpItems; those are reported
 * when scrolling stops. Items already on screen are also reported on resume. Share, buy and
 * add-to-cart clicks open routes, gated by login where required.
 */
package com.quavedex.baiping.modulemall.page.mallhomeproductlist

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.protobuf.util.JsonFormat
import com.quavedex.BaseApp
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.livedata.ProductListLiveData
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.library_common.pb.api.config.cms.response.BGetMallProductListResponse
import com.quavedex.library_common.pb.model.cms.BMallProductAdvertInfo
import com.quavedex.library_common.pb.model.product.BProductInfo
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.entity.buriedpoint.ExpItem
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.android.synthetic.main.mall_fragment_mall_home_product_list.*

class MallHomeProductListFragment : LazyMVVMFragment<MallHomeProductListViewModel>() {
    // Read from the "brandId" argument in initData; every refresh and loadMore call passes it, so
    // it must be set before lazyInit runs.
    private lateinit var mBrandId: String
    // Created in initAdapter; onResume checks isInitialized because it may run before initData.
    lateinit var mallHomeProductListAdapter: MallHomeProductListAdapter

    // Looked up once at construction through ARouter; the picture share action uses it.
    val flutterService =
        ARouter.getInstance().navigation(FlutterService::class.java)

    override fun getLayoutId() = R.layout.mall_fragment_mall_home_product_list

    companion object {
        /**
         * The brand id is stored under "brandId", the same key initData reads back.
         */
        fun newInstance(brandId: String): MallHomeProductListFragment {
            val args = Bundle()
            val fragment = MallHomeProductListFragment()
            args.putString("brandId", brandId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVM(): MallHomeProductListViewModel =
        ViewModelProvider(this).get(MallHomeProductListViewModel::class.java)

    override fun initData() {
        // A missing argument becomes an empty string, so later calls never see null.
        mBrandId = arguments?.getString("brandId", "") ?: ""
        // Must run before initListener, which registers the load-more listener on the adapter this
        // creates.
        initAdapter()
        initListener()
    }


    override fun onResume() {
        super.onResume()
        // 统计列表展示
        if (::mallHomeProductListAdapter.isInitialized) {
            // Reports the items already visible when the page returns, because no scroll event
            // would report them otherwise.
            getVisibleExposureList().let {
                if (it.isNotEmpty()) {
                    exposureTrack(it)
                }
            }
        }
        Log.d("MallHomeProductList","onResume")
    }

    // The first load is a refresh, so initList replaces the adapter data instead of appending.
    override fun lazyInit() {
        mViewModel.refresh(mBrandId)
    }

    private fun initAdapter() {


        mallHomeProductListAdapter = MallHomeProductListAdapter(object : MallHomeProductListAdapter.OnCollectItemClickListener {
            override fun clickCollect(id: String, type: Int) {
                mViewModel.productCollect(id, type)
            }

            override fun clickShare(productInfo: BProductInfo) {

                // Logged-out users are sent to login instead of seeing the share sheet.
                if(CommonSupport.isLogin()) {
                    showShareTopDialog(productInfo)
                }else {
                    BBRouteHelper.openLogin(activity as Activity)
                }

            }

            // Opens the same route as clickAddCart with the two flags swapped; only this path
            // records a tracking event.
            override fun clickBuy(productInfo: BProductInfo) {
                val paras = HashMap<String, Any?>()
                paras["goodsId"] = productInfo.productId
                paras["showAddCart"] = "0"
                paras["showOnBuy"] = "1"

                BBRouteHelper.openCommon(BBRoutePath.mCommonPath.tradeFusionSku.path, paras)

                MallTrackerHelper.mallProductBuyNowClick(productInfo.productId,productInfo.productName,productInfo.productPrice.toString())
            }

            override fun clickAddCart(productInfo: BProductInfo) {
                val paras = HashMap<String, Any?>()
                paras["goodsId"] = productInfo.productId
                paras["showAddCart"] = "1"
                paras["showOnBuy"] = "0"

                BBRouteHelper.openCommon(BBRoutePath.mCommonPath.tradeFusionSku.path, paras)
            }

        })
        rvMallHomeProductList.layoutManager = LinearLayoutManager(requireActivity())
        rvMallHomeProductList.adapter = mallHomeProductListAdapter

        // Captured by the scroll listener; each onScrolled overwrites it with the absolute offset
        // rather than summing dy.
        var totalY = 0
        rvMallHomeProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // totalY is the list's current vertical scroll offset.
                totalY = recyclerView.computeVerticalScrollOffset()
                // The alpha rises linearly over the first 600 px. At offset 300 it is 1 - 300/600
                // = 0.5; from 600 on it is fully opaque.
                if (totalY > 600) {

                    rvMallHomeProductList.setBackgroundColor(getColorWithAlpha(1.0f, Color.parseColor("#101010")))
                } else {

                    rvMallHomeProductList.setBackgroundColor(getColorWithAlpha(1 - (600.0f - totalY) / 600.0f, Color.parseColor("#101010")))
                }
                // At the very top the computed alpha is 0, so an opaque light color replaces it.
                if (totalY == 0) {

                    rvMallHomeProductList.setBackgroundColor(Color.parseColor("#F7F7F7"))
                }

                Log.d("rvMallHomeProductList","total:${totalY}}")

                // 计算曝光图片
                val iterator = mallHomeProductListAdapter.expItems.iterator()
                // Uses an explicit iterator so matching items can be removed from expItems while
                // looping.
                while (iterator.hasNext()){
                    val item = iterator.next()
                    if (mallHomeProductListAdapter.innerCheckExposureData(item)) {
                        // The start time is stamped only once, so later scroll events do not reset
                        // when an item first qualified.
                        if (item.startTime == 0L) {
                            item.startTime = System.currentTimeMillis()
                        }
                        mallHomeProductListAdapter.realExpItems.add(item)
                        iterator.remove()
                    }
                }



            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Reports exposure only when scrolling comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动的时候取出真正满足曝光的数据集合
                    mallHomeProductListAdapter.getExposureList(mallHomeProductListAdapter.realExpItems).let {
                        if (it.isNotEmpty()) {
                            exposureTrack(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * 底部弹窗
     */
    private fun showShareTopDialog(info: BProductInfo) {
        val dialog = ShareSheetDialogBuilder().addAction(ShareSheetAction.WechatAction) {
            val map = HashMap<String,Any>()
            map["title"] = "${"\u3010\u597d\u53cb\u529b\u8350\u3011"}${info.productName}"
            map["path"] = "pages/good-detail/index?id=${info.productId}"
            map["thumbImageUrl"] = info.productImage
            map["appId"] = "mall"
            map["withShareTicket"] = true
            map["mediaType"] = "miniProgram"
            map["miniprogramType"] = "WXMiniProgramTypeRelease"
            ShareManager.shareWithHashMap(map)
        }.addAction(ShareSheetAction.PictureAction) {
            // The poster share is triggered only after the image has loaded as a bitmap through
            // Glide.
            Glide.with(BaseApp.INSTANCE)
                    .asBitmap()
                    .load(info.productImage)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            flutterService.shareB2cPoster(
                                    info.productImage,
                                    page = "pages/good-detail/index",
                                    content = info.productName,
                                    price = info.productPrice.toInt(),
                                    scene = info.productId,
                            )
                        }
                    })
        }.build()
        dialog.show(childFragmentManager)
    }

    /**
     *  获取当前显示在屏幕的数据
     */
    private fun getVisibleExposureList(): ArrayList<ExpItem<BMallProductAdvertInfo>>{
        // Holds the on-screen items that pass the adapter's exposure check.
        val exposureDatas = ArrayList<ExpItem<BMallProductAdvertInfo>>()

        // Loops up to the adapter's item count, but getChildAt returns null past the attached
        // children, and the ?.let skips those.
        for (i in 0 until mallHomeProductListAdapter.itemCount) {
            rvMallHomeProductList.getChildAt(i)?.let {
                val pos = rvMallHomeProductList.getChildAdapterPosition(it)
                val info = ExpItem<BMallProductAdvertInfo>().apply {
                    data = mallHomeProductListAdapter.getItem(pos)
                    itemView = it
                    postion = pos
                }
                if (mallHomeProductListAdapter.innerCheckExposureData(info)){
                    exposureDatas.add(info)
                }
                // Removes the item from the pending expItems so the scroll listener does not
                // handle it again.
                if (mallHomeProductListAdapter.expItems.contains(info)) {
                    mallHomeProductListAdapter.expItems.remove(info)
                }
            }
        }
        return exposureDatas
    }

    // 统计曝光
    fun exposureTrack(needExpDatas:ArrayList<ExpItem<BMallProductAdvertInfo>>){
        needExpDatas.forEach {

            // Items with no data are skipped; each reported item gives its id, name, price, score,
            // position and operate type.
            it.data?.run {
                MallTrackerHelper.mallProductPitExposure(
                        productFrameInfo.productInfo.productId,
                        productFrameInfo.productInfo.productName,
                        productFrameInfo.productInfo.productPrice,
                        productFrameInfo.score.toString(),
                        it.postion,
                        productFrameInfo.productInfo.operateType.toString()
                )
            }
        }
    }



    private fun initListener() {
        mallHomeProductListAdapter.setOnLoadMoreListener(
            {
                // A lastId of "-1", set by initList, marks the last page, so no further request is
                // made.
                if(mViewModel.mLastId == "-1"){
                    mallHomeProductListAdapter.loadMoreEnd()
                }else{
                    mViewModel.loadMore(mBrandId)
                }
            }, rvMallHomeProductList
        )
    }

    override fun startObserve() {
        mViewModel.observeMallProductList().observe(this) {
            initList(it)
        }
    }

    private fun initList(it: ProductListLiveData) {

        // The result is serialized to JSON with Gson and then merged into a protobuf builder, so
        // the JSON field names must match the message's JSON mapping.
        val data = BGetMallProductListResponse.newBuilder().apply {
            JsonFormat.parser().merge(GsonUtils.toJson(it.pbResult), this)
        }.build()

        val list = arrayListOf<BMallProductAdvertInfo>()
        if (data.dataListList != null) {
            list.addAll(data.dataListList)
        }

        // A refresh replaces the data; a load-more result is appended.
        if (it.isRefresh) {
            mallHomeProductListAdapter.setNewData(list)
        } else {
            mallHomeProductListAdapter.addData(list)

        }
        mallHomeProductListAdapter.loadMoreComplete()

        // loadMoreComplete runs first, then loadMoreEnd turns off paging when the server sends
        // "-1".
        if (data.lastId.lastId == "-1") {
            mallHomeProductListAdapter.loadMoreEnd()
        }
        // Stored for the load-more listener, which checks it before requesting another page.
        mViewModel.mLastId = data.lastId.lastId
    }

    override fun handleError(msg: String) {
        super.handleError(msg)
        // Resets the load-more state after a failed request so the adapter can request the page
        // again.
        mallHomeProductListAdapter.loadMoreComplete()
    }

    override fun scrollToTop() {

        // Scrolls only if the view exists, but reloads either way; refresh below reloads only when
        // the view is present.
        rvMallHomeProductList?.scrollToPosition(0)
        mViewModel.refresh(mBrandId)
    }

    fun refresh() {
        rvMallHomeProductList?.apply {
            scrollToPosition(0)
            mViewModel.refresh(mBrandId)
        }
    }
    // Replaces the top byte of baseColor with the alpha. For alpha 0.5 and 0x101010 this gives 127
    // shl 24 = 0x7F000000, plus 0x101010 = 0x7F101010.
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Clamps the scaled alpha to 0..255 so out-of-range input cannot spill into the color
        // bits.
        val a = 255.coerceAtMost(0.coerceAtLeast((alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        // The alpha and RGB bits do not overlap, so adding them gives the same result as or-ing
        // them, even when 255 shl 24 makes the Int negative.
        return a + rgb
    }
}
