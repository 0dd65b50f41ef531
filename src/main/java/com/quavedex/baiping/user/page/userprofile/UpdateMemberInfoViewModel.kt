/*
 * Edits a member's profile and reports outcomes through three LiveData fields. updateMemberInfo
 * builds a protobuf member record holding only the non-empty arguments and sends it, posting the
 * response to updateInfoSuccess. upLoadSinglePicture uploads one local image under a generated
 * avatar file name and posts the first returned string to uploadSuccess. getUserCenterInfo loads
 * the profile summary into userCenterInfo, and business errors from either request are shown as
 * toasts.
 */
package com.quavedex.baiping.user.page.userprofile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.entity.UserCenterInfo
import com.quavedex.baiping.user.entity.request.UserUpdateMemberInfoReq
import com.quavedex.baiping.user.entity.response.GetUserCenterInfoMapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.bbutils.BBPathUtils
import com.quavedex.library_common.pb.constant.BGender
import com.quavedex.library_common.pb.model.member.BMemberExt
import com.quavedex.library_common.pb.model.member.BMemberInfo
import com.quavedex.modulecommon.entity.response.BAnyMapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureupload.ImageUploadFactory
import com.quavedex.picture.pictureupload.TaskResponse
import com.quavedex.picture.pictureupload.entity.ImageFileEntity

class UpdateMemberInfoViewModel : BaseViewModel() {
    val updateInfoSuccess = MutableLiveData<Any>()
    val uploadSuccess = MutableLiveData<String>()

    val userCenterInfo = MutableLiveData<UserCenterInfo>()
    /**
     * Every parameter defaults to empty, and empty arguments are never set on the builder, so a
     * call with only nickName sends a record in which nickName is the only field set.
     */
    fun updateMemberInfo(
        brief: String = "", nickName: String = "", gender: String = "",
        nation: String = "", province: String = "", city: String = "",
        avatarUrl: String = "",
        registrationId: String = ""
    ) {
        val userInfo = BMemberInfo.newBuilder()
        if (brief.isNotEmpty()) {
            userInfo.brief = brief
        }
        if (nickName.isNotEmpty()) {
            userInfo.nickName = nickName
        }
        if (gender.isNotEmpty()) {
            // Only "1" maps to male; any other non-empty value maps to female.
            userInfo.gender = if (gender == "1") BGender.B_GENDER_MALE else BGender.B_GENDER_FEMALE
        }
        // Location fields travel together: if any one of the three is given, all three are
        // written, so the empty ones are sent as empty strings.
        if (nation.isNotEmpty() || province.isNotEmpty() || city.isNotEmpty()) {
            val ext = BMemberExt.newBuilder()
                .setNation(nation)
                .setProvince(province)
                .setCity(city)
                .build()
            userInfo.memberExt = ext
        }
        if (avatarUrl.isNotEmpty()) {
            userInfo.avatarUrl = avatarUrl
        }
        if (registrationId.isNotEmpty()) {
            val ext = BMemberExt.newBuilder()
                .setRegistrationId(registrationId)
                .build()
            userInfo.memberExt = ext
        }
        // The record is built inside the request block. A success posts the mapped data to
        // updateInfoSuccess, a business error shows its message, and other outcomes cause no
        // update here.
        pbLaunchUI({
            val pb = userInfo.build()
            UserResp.updateMemberInfo(UserUpdateMemberInfoReq(pb))
        }, {
            if (it is CommonResult.Success) {
                updateInfoSuccess.value = it.data
            } else if (it is CommonResult.BusinessError) {
                toastError(it.message)
            }
        }, BAnyMapper())
    }

    fun upLoadSinglePicture(path: String) {
        val list = mutableListOf<ImageFileEntity>()
        val paths = arrayListOf<String>(path)
        var i = 0
        for (item in paths) {
            var name = BBPathUtils.generateUploadImageFileName(
                "avatar",
                CommonSupport.getUserId(),
                AppUtils.isDev()
            )
            // The loop runs once for the single path, so the counter suffix is always 0_ appended
            // to the generated name.
            name += "${i}_"
            Log.e("name", name)
            list.add(ImageFileEntity(item, name))
            i++
        }
        ImageUploadFactory.uploadBatchImageWithFileName(list,
            object : TaskResponse<List<String>> {
                override fun doTaskSuccess(`object`: List<String>) {
                    // Only the first returned string is posted, matching the one file that was
                    // sent.
                    uploadSuccess.value = (`object` as MutableList<String>)[0]
                }

                override fun doTaskFail(err: String) {
                    toastError("头像更换失败,请稍后重试")
                }
            })
    }

    fun getUserCenterInfo() {
        pbLaunchUI({
            UserResp.getUserCenterInfo()
        }, {
            if (it is CommonResult.Success) {
                userCenterInfo.value = it.data
            } else if (it is CommonResult.BusinessError) {
                toastError(it.message)
            }
        }, GetUserCenterInfoMapper())
    }
}
