/*
 * Downloads objects from an OSS bucket to a local file and reports progress, completion or failure
 * through OnProgressListener. A single client is created when the object is first used. Its
 * credentials are chosen by AppUtils.isDev(), and it uses 15-second timeouts, up to 9 concurrent
 * requests and 2 retries. download() sends an asynchronous get request. Its progress callback
 * forwards byte counts, and on success the response body is written to filePath before onComplete
 * is called.
 */
package com.quavedex.baiping.moduleh5.utils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.FileIOUtils
import com.quavedex.modulecommon.utils.AppUtils

object OssUploadHelper {

    private const val END_POINT = "http://oss-cn-hangzhou.aliyuncs.com"

    /**
     * Assigned once in init, and shared by every download.
     */
    private var oss: OSS

    /**
     * Runs on first access to the object, so BaseApp.INSTANCE must already be set. The credentials
     * are fixed at this point, while getBucketName() is evaluated again on each download.
     */
    init {
        val credentialProvider =
            OSSPlainTextAKSKCredentialProvider(getAccessKeyId(), getAccessKeySecret())
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000 // 连接超时15秒
            socketTimeout = 15 * 1000 // socket超时15秒
            maxConcurrentRequest = 9 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }
        oss = OSSClient(BaseApp.INSTANCE, END_POINT, credentialProvider, conf)
    }

    fun download(objectName: String, filePath: String, listener: OnProgressListener) {
        // The bucket is resolved on each call from the same dev/production switch.
        val get = GetObjectRequest(getBucketName(), objectName)
        get.setProgressListener(object : OSSProgressCallback<GetObjectRequest> {
            override fun onProgress(
                request: GetObjectRequest?,
                currentSize: Long,
                totalSize: Long
            ) {
                // Raw byte counts are forwarded, and turning them into a percentage is left to the
                // listener.
                listener.onProgress(currentSize, totalSize)
            }
        })
        oss.asyncGetObject(
            get,
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(
                    request: GetObjectRequest?,
                    result: GetObjectResult?
                ) {
                    try {
                        // A false return is reported as an IllegalStateException with no message.
                        // A null result throws from !! and is passed to onFailed by the catch
                        // below.
                        if (FileIOUtils.writeFileFromIS(
                                filePath,
                                result!!.objectContent
                            )
                        ) {
                            listener.onComplete(filePath)
                        } else {
                            listener.onFailed(IllegalStateException())
                        }
                    } catch (e: Exception) {
                        listener.onFailed(e)
                    }
                }

                // A client error, such as a network failure, is reported in preference to a
                // service error. If both are null, no listener method is called.
                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?, serviceException: ServiceException?
                ) {
                    // Request exception
                    if (clientException != null) {
                        // Client-side exception, such as network exception.
                        listener.onFailed(clientException)
                    } else if (serviceException != null) {
                        // Service-side exception.
                        listener.onFailed(serviceException)
                    }
                }
            })
    }

    /**
     * Chooses the dev or production key id from AppUtils.isDev(). Within this object it is read
     * only by init.
     */
    fun getAccessKeyId(): String{
        //环境：中台，后台配置
        val accessKeyId = if(AppUtils.isDev()){
            "YOUR_DEV_ACCESS_KEY_ID" //开发环境
        }else{
            "YOUR_PROD_ACCESS_KEY_ID" //生产环境
        }
        return accessKeyId
    }

    fun getAccessKeySecret(): String{
        //环境
        val accessKeySecret = if(AppUtils.isDev()){
            "YOUR_DEV_ACCESS_KEY_SECRET" //开发环境
        }else{
            "YOUR_PROD_ACCESS_KEY_SECRET" //生产环境
        }
        return accessKeySecret
    }

    /**
     * Unlike the credentials, this is read on every download, so it follows the current
     * environment flag.
     */
    fun getBucketName(): String{
        //环境
        val bucketName = if(AppUtils.isDev()){
            "bottle-alcohol-test" //开发环境
        }else{
            "bottle-alcohol-3d-model" //生产环境
        }

        return bucketName
    }

    /**
     * The callback contract for download(). onProgress repeats during the transfer, and onComplete
     * receives the same filePath that was passed to download().
     */
    interface OnProgressListener {
        fun onProgress(currentSize: Long, totalSize: Long)
        fun onFailed(exception: Exception)
        fun onComplete(filePath: String)
    }

}
