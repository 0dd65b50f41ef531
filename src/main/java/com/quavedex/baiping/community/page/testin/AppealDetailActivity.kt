/*
 * Shows one appeal record and lets the user submit an appeal for it. The record id comes from the
 * routed params map, and initData asks the view model for the appeal state. The state observer
 * then switches the page: a dialog for state 0, an input form for state 1, or a result panel for
 * states 2 to 4. The title bar's right button reads the same state, submitting the trimmed text
 * and picture URLs in state 1 and closing the page otherwise. Picked images return through
 * onActivityResult, which uploads them and shows them in the selector. A successful commit closes
 * the page.
 */
package com.quavedex.baiping.community.page.testin

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.community.R
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.textChange
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.pictureview.BpPictureSelectViews
import com.quavedex.bbui.pictureview.BpPictureSelectViews.ImageItem
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper

/**
 *    申诉详情
 */
@Route(path = BBNativePath.appealDetail)
class AppealDetailActivity : MVVMActivity<AppealDetailModel>() {
    /**
     * Filled by the ARouter injector from the "params" extra; it stays an empty map when no
     * serialization service is available.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()

    /**
     * Kept as a string and converted with toInt for each request, so it must hold a decimal
     * integer; a missing "appealId" key yields "0".
     */
    private var appealId = "0"

    lateinit var scrollView: ScrollView
    lateinit var psPictureSelect: BpPictureSelectViews
    lateinit var etInput: EditText
    lateinit var tvInputNumber: TextView
    lateinit var titleBar: TitleBar

    lateinit var clFinish: ConstraintLayout
    lateinit var tvAppeal: TextView
    lateinit var tvDetail: TextView

    override fun getLayoutId() = R.layout.community_activity_appeal_detail

    override fun initVM() = ViewModelProvider(this).get(AppealDetailModel::class.java)

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
    }

    /**
     *描述：初始化参数
     */
    private fun initParams() {
        try {
            appealId = (params["appealId"] ?: "0").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    override fun initData() {
        //申诉状态
        mViewModel.getNewsState(appealId.toInt())
        // The state observer writes to views bound in initListener, so these lateinit fields must
        // be set before a state value is delivered.
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        psPictureSelect = findViewById(R.id.psPictureSelect)
        scrollView = findViewById(R.id.scrollView)
        tvAppeal = findViewById(R.id.tvAppeal)
        tvDetail = findViewById(R.id.tvDetail)
        etInput = findViewById(R.id.etInput)
        clFinish = findViewById(R.id.clFinish)
        titleBar = findViewById(R.id.titleBar)
        tvInputNumber = findViewById(R.id.tvInputNumber)

        psPictureSelect.setTextValue("添加照片")
        psPictureSelect.setAddPictureListener {
            // The remaining quota is 9 minus the pictures already chosen, so 3 chosen allows 6
            // more; the picked result comes back in onActivityResult.
            val urls = psPictureSelect.getUrls()
            //最多可选9张，减去已选数量
            BBRouteHelper.openSelectMedia(
                count = 9 - urls.size,
                mediaTypes = arrayListOf("image"),
                activity = this,
                requestCode = 44444
            )
        }

        //输入内容改变
        etInput.textChange {
            // The submit text turns dark once the field has any character, spaces included,
            // although submission itself checks the trimmed text.
            titleBar.rightTv.setTextColor(
                ContextCompat.getColor(
                    this, if (it.isNotEmpty()) R.color.black_333333 else R.color.black_999999
                )
            )
            // Shows the number of characters typed against 500, so 12 characters gives "12/500".
            val inputStr = "${it.length}/500"
            tvInputNumber.text = inputStr
        }

        //关闭页面
        titleBar.leftTv.throttleFirstClick {
            finish()
        }

        //提交申诉
        titleBar.rightTv.throttleFirstClick {
            // The same button means submit in state 1 and closes the page for any other known
            // state; while no state has arrived (null), a tap does nothing.
            when (mViewModel.newsState.value) {
                1 -> {
                    // Input made only of whitespace counts as empty and is rejected with a prompt.
                    if (etInput.text.toString().trim().isEmpty()) {
                        showToast("请填写您的申诉请求")
                    } else
                        mViewModel.addCommit(
                            appealId.toInt(), etInput.text.toString().trim(),
                            psPictureSelect.getUrls(), this@AppealDetailActivity
                        )
                }
                null -> {

                }
                else -> {
                    finish()
                }
            }
        }
    }

    override fun startObserve() {
        // Each state value reconfigures the page. State 1 shows the scrollable form, states 2 to 4
        // hide it and show the result panel with their own labels, and other values change
        // nothing.
        mViewModel.newsState.observe(this) {
            when (it) {
                //记录无效
                0 -> {
                    MessageTipsDialog.create(this, "不存在该条记录") {
                        finish()
                    }.show()
                }
                //申诉未提交
                1 -> {
                    titleBar.rightTv.text = "提交"
                    scrollView.visibility = View.VISIBLE
                    clFinish.visibility = View.GONE
                }
                //已申诉
                2 -> {
                    scrollView.visibility = View.GONE
                    clFinish.visibility = View.VISIBLE
                    titleBar.rightTv.text = "完成"
                    tvAppeal.text = "已申诉"
                    tvDetail.text = "您的申诉已提交，我们会尽快处理"
                }
                //已反馈
                3 -> {
                    scrollView.visibility = View.GONE
                    clFinish.visibility = View.VISIBLE
                    titleBar.rightTv.text = "完成"
                    tvAppeal.text = "已反馈"
                    tvDetail.text = "如有疑问请咨询百瓶小助手"
                }
                //申诉结束
                4 -> {
                    scrollView.visibility = View.GONE
                    clFinish.visibility = View.VISIBLE
                    titleBar.rightTv.text = "完成"
                    tvAppeal.text = "已结束"
                    tvDetail.text = "您的申诉已结束，如有疑问请咨询百瓶小助手"
                }
                else -> {

                }
            }
        }

        //提交成功
        mViewModel.newsCommit.observe(this) {
            // Any emission on newsCommit is treated as success; its value is not read.
            showToast("提交成功")
            finish()
        }
    }

    /**
     * 选择照片的图片
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with code 200 and non-null data are handled; the request code is not
        // checked.
        if (resultCode == 200 && data != null) {
            val pathList: ArrayList<String>? = data.getStringArrayListExtra("imageList")
            val imgList = ArrayList<ImageItem>()
            // Each path becomes an ImageItem whose position is its index in the returned list.
            pathList?.forEachIndexed { index, s -> imgList.add(ImageItem(s, index)) }

            mViewModel.uploadPictures(pathList ?: arrayListOf())

            // getUrls later reads the selector, both for the next picking quota and for
            // submission.
            psPictureSelect.setUrls(imgList)
        }
    }
}
