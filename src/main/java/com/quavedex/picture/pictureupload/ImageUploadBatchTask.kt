/*
 * Uploads a list of images concurrently and reports their server paths in the same order as the
 * input. doTask looks up each local path in the disk cache: a hit is recorded at once, and a miss
 * is queued on the thread pool as a TaskImageRunnable with this object as its callback. Each
 * success is cached and added to the map. Once the map holds as many entries as there are images,
 * the ordered list is delivered and the map is cleared. Any failure is passed straight on to
 * response.
 */
package com.quavedex.picture.pictureupload

import android.text.TextUtils
import com.quavedex.picture.PictureProvider
import com.quavedex.picture.pictureupload.entity.ImageFileEntity
import com.quavedex.picture.pictureupload.entity.ImageUploadEntity
import java.util.IdentityHashMap

class ImageUploadBatchTask(private val imageFiles:List<ImageFileEntity>, private val response: TaskResponse<List<String>>) : TaskResponse<ImageUploadEntity>{

    /**
     * Keys are compared by reference, not by content, so a callback only fills a slot when it
     * passes the same String instance as the list entry.
     */
    private val map = IdentityHashMap<String,String>()
    private val mLruCacheFactory = LruCacheFactory.create(PictureProvider.autoContext!!)

    fun doTask(){
        for(i in imageFiles.indices){
            val filePath = imageFiles[i].filePath
            val value = mLruCacheFactory.getValue(filePath)

            // An empty cached value means a miss, because getValue returns "" when nothing is
            // stored. This one thumbnail path is always uploaded again, even when it is cached.
            if (filePath != "/storage/emulated/0/DCIM/Camera//thumbnail.jpg" && !TextUtils.isEmpty(value)) {
                map[filePath] = value
                isUploadSuccess()
            }else{
                ThreadPoolManager.get()
                        .enqueues(TaskImageRunnable(imageFiles[i], this))
            }

        }
    }

    override fun doTaskSuccess(t: ImageUploadEntity) {
        mLruCacheFactory.put(t.localPath, t.serverPath)
        map[t.localPath] = t.serverPath
        isUploadSuccess()
    }

    override fun doTaskFail(msg: String) {
        response.doTaskFail(msg)
    }

    private fun isUploadSuccess(){
        // Clearing the map after delivery stops later callbacks from reaching the count again.
        if (map.size == imageFiles.size){
            response.doTaskSuccess(getOrderList())
            map.clear()
        }
    }


    private fun getOrderList() : List<String>{
        val arrayList = ArrayList<String>(imageFiles.size)
        imageFiles.forEach {
            arrayList.add(map[it.filePath].toString())
        }
        return arrayList
    }

}
