/*
 * Provider contract through which native modules obtain fragments for hosting, open Flutter pages
 * with parameters, and hand back results, counts and state changes.
 */
package com.quavedex.modulecommon.net.service

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.HashMap

/**
 * openFlutterPage needs the calling Activity and a requestCode. setMediaChannelResult takes a
 * java.util.HashMap rather than a Kotlin Map. shareB2cPoster gives every argument a default, and
 * price defaults to 0 but stays nullable.
 */
interface FlutterService : IProvider {
    /**
     * @Description: 获取用户主页fragment
     */
    fun getUserHome(): Fragment

    /**
     * @Description: 获取藏库fragment
     */
    fun getLibraryHome(): Fragment

    /**
     * @Description: 获取商城fragment
     */
    fun getMallsMain(): Fragment

    /**
     * @Description: 跳转flutter页面，同时传参
     */
    fun openFlutterPage(path: String, params: Map<String, Any>, activity: Activity, requestCode: Int)

    /**
     * @Description: 设置flutter调用完后页面的返回数据
     */
    fun setFlutterResult(result: Map<*, *>)

    /**
     * @Description: 设置媒体通道返回数据
     */
    fun setMediaChannelResult(map: HashMap<String, Any>)

    /**
     * @Description: 用户信息发生改变更新
     */
    fun updateUserInfo()

    /**
     * @Description: 关闭活动中界面并返回上层
     */
    fun finishTop()

    /**
     * @Description: 更新bonus数量
     */
    fun updateBonus()

    /**
     * @Description: 上传3D模型中的进度回调
     */
    fun update3dProgress(progress: Int, id: String)

    /**
     * Failure counterpart of update3dProgress, keyed by the same kind of String id.
     */
    fun load3dModelFailed(id: String)

    /**
     * Takes a String state, unlike the Boolean changeLoginState of the other service contracts.
     */
    fun changeLoginState(type: String)

    fun logout()

    /**
     * @Description: 刷新拍卖出价
     */
    fun updateAuctionBids()

    /**
     * @Description: 客服咨询未读消息数
     */
    fun updateCustomServiceStatus(unReadCount: Int)

    /**
     * @Description: im未读消息数更新
     */
    fun updateImUnReadCount()

    /**
     * @Description: 系统消息未读消息数
     */
    fun updateSystemMessageCount(count: Int)

    /**
     * @Description: 预览对应B2C商品的海报
     */
    fun shareB2cPoster(
        cover: String = "", avatar: String = "", userName: String = "",
        userType: String = "", content: String = "", price: Int? = 0,
        scene: String = "", page: String = ""
    );
}
