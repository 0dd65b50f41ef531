package com.quavedex.picture.pictureupload.aliyunupload

import com.quavedex.picture.pictureupload.UploadListener
import com.quavedex.picture.pictureupload.entity.ImageFileEntity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Puts image files into the OSS bucket under their object names. The picture's URL (endpoint plus
 * name) is the server path handed back to callers, as a link already online is.
 */
object UploadHelper {
    private const val OSS_ENDPOINT = "https://image-bucket.oss.example/"

    /**
     * Blocking upload; returns the uploaded picture's URL, or "" on failure.
     */
    fun upload(objectName: String, localPath: String?): String {
        if (localPath.isNullOrEmpty()) return ""
        val file = File(localPath)
        if (!file.isFile) return ""
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(OSS_ENDPOINT + objectName).openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            connection.setRequestProperty("Content-Type", "image/png")
            connection.setFixedLengthStreamingMode(file.length())
            connection.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
            if (connection.responseCode in 200..299) OSS_ENDPOINT + objectName else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Uploads the files one after another on the calling thread. Links are passed through; local
     * files go up under fileName plus their own name. Progress is the share of files done.
     */
    fun uploadAsync(images: List<ImageFileEntity>, listener: UploadListener) {
        val results = ArrayList<String>(images.size)
        images.forEachIndexed { index, image ->
            if (image.filePath.startsWith("http")) {
                results.add(image.filePath)
            } else {
                val path = image.path
                val serverPath = upload(image.fileName + File(path).name, path)
                if (serverPath.isEmpty()) {
                    listener.onFailed(Exception("upload failed: ${image.filePath}"))
                    return
                }
                image.objectKey = serverPath
                results.add(serverPath)
            }
            listener.onProgress((index + 1) * 100 / images.size)
        }
        listener.onSucceed(results)
    }
}
