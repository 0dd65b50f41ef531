/*
 * Shows a full-screen, swipeable pager of pictures whose URLs arrive in the routed params map. The
 * user can delete pictures or save the one on screen, and on finish the original indexes of
 * deleted pictures go back to the caller. initActivity parses params, then sets up the views, then
 * the listeners, then the pager. mUrlPath becomes mPreviewEntityList, which feeds the adapter, and
 * each delete shrinks that list while adding to removeIndexList. finish sends removeIndexList
 * either to the Flutter side or as an activity result, chosen by the "from" param.
 */
package com.quavedex.baiping.community.page.media.preview

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.community.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.entity.MediaManager
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.base.CommonActivity
import kotlinx.android.synthetic.main.community_activity_preview_picture.*

@Route(path = BBNativePath.previewPictures)
@NBSInstrumented
class PreviewPictureActivity : CommonActivity() {
    override fun getLayoutId(): Int
        = R.layout.community_activity_preview_picture

    // Assigned by the Autowired injector, which parses the intent's "params" extra into it;
    // @JvmField makes it a plain field that the injector can set directly.
    @JvmField
    var params: Map<String, Any?> = hashMapOf()
    private var mFrom: String = "native"
    private var mUrlPath: ArrayList<String> = arrayListOf()
    private var mPosition: String = "0"
    // Original urlPath positions of the deleted pictures, in deletion order; finish returns them
    // to the caller.
    private val removeIndexList: ArrayList<Int> = ArrayList()
    var dialog: PictureVideoDialog? = null

    // The order matters: initView reads mPosition, mUrlPath and the show flags set by initParams,
    // and initViewPage builds its entities from mUrlPath.
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        initParams()
        initView()
        initListener()
        initViewPage()
    }

    private fun initParams() {
        // A missing or non-array "urlPath" fails the cast and lands in the catch, which shows a
        // toast and finishes; missing optional keys fall back to "native", "0" and false.
        try {
            jsonArray2List(params["urlPath"] as JSONArray, mUrlPath)

            mFrom = params["from"] as String? ?: "native"
            // The position may arrive as a number or a string, so it is kept as text and parsed
            // where it is used.
            mPosition = (params["position"] ?: "0").toString()
            isShowDelete = params["showDelete"] as Boolean? ?: false
            isShowSave = params["showDownload"] as Boolean? ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    // Appends each element, cast to String, onto the given list and returns that same list; a
    // non-string element throws ClassCastException.
    private fun jsonArray2List(
        jsonArray: JSONArray,
        list: ArrayList<String>
    ): List<String> {
        val size = jsonArray.size
        for (i in 0 until size) {
            list.add(jsonArray[i] as String)
        }
        return list
    }

    private fun initListener() {
        titleBar.leftTv.throttleFirstClick { onBackPressed() }
        titleBar.rightTv.throttleFirstClick {
            // The dialog's callback deletes the current picture, and once none remain it leaves
            // the page.
            dialog = PictureVideoDialog {
                removePicture()
                if (mPreviewEntityList.size == 0) { //没有图片了，返回上一级页面
                    this.onBackPressed()
                }
            }
            dialog!!.show(supportFragmentManager)
        }
        // 保存 saves the shown picture as a page's image save does (its toast included)
        tvSave.throttleFirstClick {
            MediaManager.imageSave(JSON.toJSONString(MediaManager.ImageSave(mAdapter.data[vpPage.currentItem].imgUrl, "", "")), this)
        }
        vpPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The counter is 1-based: selecting position 1 of four pictures shows "2/4".
                if (mPreviewEntityList.size > 0) {
                    titleBar.centerTv.text = "${position + 1}/${mPreviewEntityList.size}"
                }
            }
        })
    }

    val mPreviewEntityList = arrayListOf<PreviewEntity>()
    // Records the stable index of the picture on screen before removing it from mPreviewEntityList
    // and refreshing the adapter; deleting the first of three pictures stores 0 and shows "1/2".
    fun removePicture() {
        val currentItem = vpPage.currentItem
        removeIndexList.add(mAdapter.data[currentItem].index)
        mPreviewEntityList.remove(mAdapter.data[currentItem])
        mAdapter.notifyDataSetChanged()
        if (mPreviewEntityList.size > 0) {
            titleBar.centerTv.text = "${currentItem + 1}/${mPreviewEntityList.size}"
        }
    }

    private fun initView() {
        // The initial counter comes from the requested start position, so position "2" with five
        // URLs gives "3/5"; here an unparsable position counts as 0.
        titleBar.centerTv.text = "${(mPosition.toIntOrNull() ?: 0) + 1}/${mUrlPath.size}"
        titleBar.rightTv.visibility = (if (isShowDelete) View.VISIBLE else View.GONE)
        tvSave.visibility = (if (isShowSave) View.VISIBLE else View.GONE)
    }

    private var isShowDelete = false
    private var isShowSave = false
    private lateinit var mAdapter: PreviewPictureAdapter
    private fun initViewPage() {
        mAdapter = PreviewPictureAdapter()
        vpPage.adapter = mAdapter
        // Each entity keeps its original list index, so later deletions still report positions in
        // the caller's urlPath order.
        mPreviewEntityList.addAll(mUrlPath.mapIndexed { index, s -> PreviewEntity(s, index) })
        mAdapter.setNewData(mPreviewEntityList)
        vpPage.setCurrentItem(mPosition.toInt(), false)
        // ViewPager2 rejects an offscreen limit of 0, so the limit is raised to keep every page
        // loaded only when there is at least one picture.
        if (mPreviewEntityList.isNotEmpty()) {
            vpPage.offscreenPageLimit = mPreviewEntityList.size
        }
    }

     override fun finish() {
         // Any other "from" value returns no result and only finishes.
         when (mFrom) {
             "flutter" -> {
                 val map = hashMapOf<String, Any>()
                 map["code"] = 0
                 map["message"] = "成功"
                 map["data"] = removeIndexList
                 setMediaChannelResult(map)
             }
             "native" -> {
                 val intent = Intent()
                 // The removed indexes go out under both keys, and an open dialog is dismissed
                 // before the activity closes.
                 intent.putIntegerArrayListExtra("removeIndexList", removeIndexList)
                 intent.putExtra("result", removeIndexList)
                 setNewResult(Activity.RESULT_OK, intent)
                 if (dialog?.isAdded == true) {
                     dialog?.dismiss()
                 }
             }
         }
        super.finish()
    }

    // Looks up FlutterService through ARouter and hands it the result map.
    private fun setMediaChannelResult(map: HashMap<String, Any>) {
        ARouter.getInstance().navigation(FlutterService::class.java)
            .setMediaChannelResult(map)
    }

}
