/*
 * Shows a letter-indexed list of phone area codes and returns the chosen one to the hosting
 * activity. initData builds the list and the side-bar listener before asking PhoneAreaViewModel to
 * load. startObserve hands a successful result to getAreaCodeSuccess, which fills each item's
 * firstLetter, records the first index of every letter in letters, then gives the list to the
 * adapter. Touching a side-bar letter shows it in the tips view and scrolls to that index; tapping
 * a row returns the item and leaves the page.
 */
package com.quavedex.baiping.user.page.login.area

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.bbutils.BBChineseUtils
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment

class PhoneAreaFragment : MVVMFragment<PhoneAreaViewModel>() {
    override fun initVM() = ViewModelProvider(this).get(PhoneAreaViewModel::class.java)
    override fun getLayoutId(): Int = layoutId
    private val layoutId: Int =
        R.layout.user_activity_login_phone_area

    /**
     * Maps each upper-case first letter to the adapter position of its first item; filled in
     * getAreaCodeSuccess and read by the side bar.
     */
    private val letters = HashMap<String, Int>() // 提取索引字母

    private lateinit var phoneAreaCodeAdapter: PhoneAreaCodeAdapter
    /**
     * The views and the adapter must exist before the request starts, since getAreaCodeSuccess
     * writes into phoneAreaCodeAdapter.
     */
    override fun initData() {
        initView()
        initListener()
        mViewModel.getAreaCode()
    }

    private fun initView() {

        requireView().findViewById<BusinessTitleBar>(R.id.titleBar).apply {
            setTitle("国家与地区")
            setLeftCLick { v ->
                activity?.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        phoneAreaCodeAdapter =
            PhoneAreaCodeAdapter(
                R.layout.user_item_login_phone_area_code,
                object :
                    AreaOnClickCallBack<PhoneArea.PhoneAreaCode> {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        item: PhoneArea.PhoneAreaCode
                    ) {
                        val args = Bundle()
                        args.putSerializable("result_data_AREA",item)
                        val result = Intent()
                        // The item goes back under the key "result_data_AREA" with result code 1
                        // passed to setNewResult, then the page closes.
                        result.putExtra("result_data_AREA", item)
                        activity?.setNewResult(1,result)
                        activity?.onBackPressed()
                    }

                })
        requireView().findViewById<RecyclerView>(R.id.loginRecyclerArea).adapter =
            phoneAreaCodeAdapter
        // The decoration reads getHeaderId and the header view holders from the same adapter to
        // draw sticky letter headers.
        val headersDecor =
            StickyRecyclerHeadersDecoration(phoneAreaCodeAdapter)
        requireView().findViewById<RecyclerView>(R.id.loginRecyclerArea)
            .addItemDecoration(headersDecor)

    }

    private fun initListener() {
        requireView().findViewById<QuickSideBarView>(R.id.loginQuickSideBarView)
            .setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener {
                override fun onLetterTouching(touching: Boolean) {
                    //可以自己加入动画效果渐显渐隐
                    requireView().findViewById<QuickSideBarTipsView>(R.id.loginQuickSideBarTipsView).visibility =
                        if (touching) View.VISIBLE else View.INVISIBLE
                }

                override fun onLetterChanged(letter: String, position: Int, y: Float) {
                    requireView().findViewById<QuickSideBarTipsView>(R.id.loginQuickSideBarTipsView)
                        .setText(letter, position, y)
                    //有此key则获取位置并滚动到该位置
                    if (letters.containsKey(letter)) {
                        // Letters with no area code are ignored; otherwise the first item of that
                        // letter is scrolled to the top of the list with no offset.
                        val manager =
                            requireView().findViewById<RecyclerView>(R.id.loginRecyclerArea).layoutManager as LinearLayoutManager
                        manager.scrollToPositionWithOffset(letters[letter]!!, 0)
                        manager.stackFromEnd = false
                    }
                }
            })
    }

    override fun startObserve() {
        // Only Success and BusinessError are handled; the view model posts only Success values
        // here.
        mViewModel.phoneArea.observe(this) { it ->
            when (it) {
                is CommonResult.Success -> {
                    getAreaCodeSuccess(it.data)
                }
                is CommonResult.BusinessError -> {
                    showToast(it.message)
                }
                else -> {}
            }
        }

    }

    private fun getAreaCodeSuccess(data: PhoneArea) {
        //遍历获取到的数据，获取每一项item的拼音首字母
        for (item in data.areaCode) {
            // firstLetter must be set before setNewData, because getHeaderId and the header
            // binding read it.
            item.firstLetter = BBChineseUtils.getFirstLetter(item.name)!!.toUpperCase();
        }

        //遍历每一项item，记录每个首字母第一次出现的位置，用于RecyclerView滑动到该位置的调用
        data.areaCode.forEachIndexed { index, phoneAreaCode ->
            if (letters.containsKey(phoneAreaCode.firstLetter)) {
            } else {
                // Only the first index of a letter is kept, so for letters A, A, B the map becomes
                // A to 0 and B to 2.
                letters.put(phoneAreaCode.firstLetter, index)
            }
        }
        //获取到的数据赋值给适配器数据源
        phoneAreaCodeAdapter.setNewData(data.areaCode)
    }

}
