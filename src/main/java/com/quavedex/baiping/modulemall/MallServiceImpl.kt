package com.quavedex.baiping.modulemall

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.baiping.modulemall.entity.event.LoginEvent
import com.quavedex.baiping.modulemall.entity.response.BGetMemberIdentityInspectStatusResponseMapper
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.service.MallService
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.utils.CommonSupport
import org.greenrobot.eventbus.EventBus

/**
 * The mall module's service for other modules, found through ARouter at /mall/service.
 */
@Route(path = BBNativePath.mallService)
class MallServiceImpl : MallService {

    override fun init(context: Context?) {
    }

    /**
     * Whether the signed-in member may sell: the identity check has passed and an Alipay or WeChat
     * contract is signed. A failed request or an empty answer counts as not allowed.
     */
    override suspend fun getMemberIdentityInspectStatus(): Boolean {
        val result = MallResp.getMemberIdentityInspectStatus(CommonSupport.getUserId())
        if (result !is BaseResult.Success) return false
        val data = result.data ?: return false
        val status = BGetMemberIdentityInspectStatusResponseMapper().map(data)
        return status.isNameAuth && (status.isAliSign || status.isWxSign)
    }

    /**
     * Tells the mall pages (MallFragment) that the login state changed.
     */
    override fun changeLoginState(login: Boolean) {
        EventBus.getDefault().post(LoginEvent(login))
    }
}
