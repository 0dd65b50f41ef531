/*
 * Fetches a video on/off setting into LiveData, batch-uploads local pictures, and reads, saves and
 * deletes moment drafts in MomentsDraftBox. Save and delete run on the IO dispatcher inside
 * viewModelScope, so they are cancelled with the view model. getDb reads the latest draft on the
 * caller's thread.
 */
package com.quavedex.baiping.community.page.publishwineword

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quavedex.baiping.community.database.draft.MomentsDraftBox
import com.quavedex.baiping.community.database.entity.MomentsDraftEntity
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.bbutils.BBPathUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureupload.ImageUploadFactory
import com.quavedex.picture.pictureupload.TaskResponse
import com.quavedex.picture.pictureupload.entity.ImageFileEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PublishWineWordViewModel : BaseViewModel() {
    val videoOnOff: MutableLiveData<CommonResult<String>> = MutableLiveData()
    val draftBox = MomentsDraftBox
    fun getWineVideoOnOff() {
        launchUINoLoading2({ ContentResp.getVideoOnoff() }, videoOnOff)
    }

    fun getDb(): MomentsDraftEntity? {
        return draftBox.findLastDraft(true)
    }

    //上传图片
    fun uploadPictures(imagePath: List<String>) {
        val imageList = ArrayList<ImageFileEntity>()
        // Each file name is a freshly generated upload name plus the index and an underscore, so
        // the third image's name ends in "2_".
        for (index in imagePath.indices) {
            var name = BBPathUtils.generateUploadImageFileName(
                    "wineTalk", CommonSupport.getUserId(), AppUtils.isDev()
            )
            name += "${index}_"
            Log.e("name",name)
            imageList.add(ImageFileEntity(imagePath[index], name))
        }
        // Uploaded URLs and failures are only logged; nothing is stored or returned to the caller.
        ImageUploadFactory.uploadBatchImageWithFileName(imageList,object : TaskResponse<List<String>>{
            override fun doTaskSuccess(t: List<String>) {
                Log.i("doTaskSuccess","上传地址:$t")
            }

            override fun doTaskFail(msg: String) {
                Log.i("doTaskFail","上传失败")
            }

        })
    }

    fun saveDraft(draft: MomentsDraftEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The row id from insert is written back, narrowed to Int, so a later deleteDraft can
            // target the same row.
            draft.id = draftBox.insert(draft).toInt()
        }
    }

    fun deleteDraft(draft: MomentsDraftEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            draftBox.deleteById(draft.id)
        }
    }

}
