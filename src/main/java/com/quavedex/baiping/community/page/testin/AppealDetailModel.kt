/*
 * Drives the appeal detail screen. It fetches a state value for an appeal and submits a reply
 * message, then publishes each successful result through LiveData. A reply with images first
 * uploads them in one batch, and only on success submits the returned addresses joined into one
 * string. A reply with no images is submitted directly. Failed requests leave both LiveData values
 * unchanged.
 */
package com.quavedex.baiping.community.page.testin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.bbutils.BBPathUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureupload.ImageUploadFactory
import com.quavedex.picture.pictureupload.TaskResponse
import com.quavedex.picture.pictureupload.entity.ImageFileEntity

/**
 * 申述详情页面ViewModel
 */
class AppealDetailModel : BaseViewModel() {

    val newsState = MutableLiveData<Int>()

    val newsCommit = MutableLiveData<Any>()


    fun getNewsState(appealId: Int){
        launchUINoLoadingWithResult(
            request = {
                ContentResp.getNewsState(appealId)
            },
            result = {
                if(it is CommonResult.Success){
                    newsState.value = it.data
                }
            }
        )
    }

    fun newsCommit(appealId: Int,message: String, url: String){
        launchUINoLoadingWithResult(
            request = {
                ContentResp.newsCommit(appealId,message, url)
            },
            result = {
                if(it is CommonResult.Success){
                    newsCommit.value = it.data
                }
            }
        )
    }


    fun addCommit(appealId: Int,message: String, url: List<String>,view: AppealDetailActivity) {
        // With no images, the upload and its loading view are skipped and the reply is submitted
        // at once with an empty url argument.
        if(url.isEmpty()){
            newsCommit(appealId,message,"")
        }else{
            uploadPicture(appealId, message,url,view)
        }
    }


    private fun uploadPicture(appealId: Int,message: String,url: List<String>,view: AppealDetailActivity){

        view.runOnUiThread{
            view.showLoading()
        }

        val urlList = ArrayList<ImageFileEntity>()
        url.forEachIndexed { index, it ->
            val name = BBPathUtils.generateUploadImageFileName("wineTalk", CommonSupport.getUserId(),false)+index+"_"
            Log.e("name",name)
            urlList.add(ImageFileEntity(it,name))
        }

        ImageUploadFactory.uploadBatchImageWithFileName(urlList,object : TaskResponse<List<String>> {
            override fun doTaskSuccess(t: List<String>) {
                // The loading view is hidden and the submit is started on the UI thread, whatever
                // thread the upload reports on.
                view.runOnUiThread{
                    view.hideLoading()
                    // joinToString uses its default ", " separator, so addresses a and b are sent
                    // as "a, b".
                    newsCommit(appealId,message,t.joinToString())
                }

            }

            override fun doTaskFail(msg: String) {
                view.runOnUiThread{
                    view.hideLoading()
                    view.showError("上传图片失败,请重试...")
                }

            }

        })
    }


    /**
     * Builds names the same way as uploadPicture but only logs the outcome, so nothing is
     * published or shown on screen.
     */
    fun uploadPictures(imagePath: List<String>){

        val urlList = ArrayList<ImageFileEntity>()
        imagePath.forEachIndexed { index, it ->
            val name = BBPathUtils.generateUploadImageFileName("wineTalk", CommonSupport.getUserId(),false)+index+"_"
            Log.e("name",name)
            urlList.add(ImageFileEntity(it,name))
        }

        ImageUploadFactory.uploadBatchImageWithFileName(urlList,object : TaskResponse<List<String>> {
            override fun doTaskSuccess(t: List<String>) {
                Log.i("doTaskSuccess","上传地址:$t")
            }

            override fun doTaskFail(msg: String) {
                Log.i("doTaskFail","上传失败")
            }

        })
    }


}
