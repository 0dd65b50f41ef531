/*
 * Takes a single screenshot through media projection and opens the bug-report page with it.
 * onStartCommand posts a foreground notification, rebuilds the MediaProjection from the "code" and
 * "data" extras, and has getBitmap mirror the screen through a virtual display into an
 * ImageReader. The first frame becomes a bitmap saved under the picture cache directory. Its PNG
 * bytes and file path are stored in BaseApp.INSTANCE, the page is opened with that path, and the
 * service stops itself.
 */
package com.quavedex.baiping.user.page.bugtags

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.ImageUtils
import com.quavedex.baseutils.utils.PathUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import java.io.ByteArrayOutputStream
import java.io.File

class ScreenRecorder : Service() {
    private var mVirtualDisplay: VirtualDisplay? = null
    private var mMediaProjection: MediaProjection? = null
    /**
     * The foreground notification is posted first, because recent Android versions need a running
     * foreground service before a media projection is created.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        createNotificationChannel()
        try {
            // code defaults to -1 and data must be present. A missing data extra throws inside the
            // try, so the error is only printed and no capture is set up.
            val code = intent.getIntExtra("code", -1)
            val data: Intent? = intent.getParcelableExtra("data")
            val mediaProjectionManager: MediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val mediaProjection: MediaProjection =
                mediaProjectionManager.getMediaProjection(code, data!!)
            mMediaProjection = mediaProjection
            getBitmap(mediaProjection)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The system will not restart the service after killing it; a restarted one would have no
        // projection extras.
        return START_NOT_STICKY
    }

    private fun createNotificationChannel() {
        val builder = Notification.Builder(applicationContext) //获取一个Notification构造器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder's channel id matches the channel created below, which on O and later
            // lets the notification post.
            builder.setChannelId("notification_id") //设置标识
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager //获取通知管理器对象
            val channel = NotificationChannel(
                "notification_id",
                "notification_name",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel) //创建通知渠道
        }
        val notification = builder.build() // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND //设置为默认的声音
        startForeground(110, notification)
    }

    private fun getBitmap(mediaProjection: MediaProjection) {
        val width: Int
        val height: Int
        val windowManager: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        width = metrics.widthPixels
        height = metrics.heightPixels
        val density = metrics.densityDpi
        var imageReader: ImageReader? = ImageReader.newInstance(
            width, height, 1, 3 //最大的图片数
        )
        // The virtual display has the screen's pixel size and density and renders into the
        // reader's surface, so each mirrored frame arrives as an Image.
        mVirtualDisplay = mediaProjection.createVirtualDisplay(
            "screen_shot", width, height, density, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            imageReader?.surface, null, null
        )
        // With a null handler, the callback runs on the calling thread's looper, here the
        // service's main thread.
        imageReader?.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
            override fun onImageAvailable(reader: ImageReader) {
                val image = reader.acquireNextImage()
                val width = image.width
                val height = image.height
                val planes = image.planes
                val buffer = planes[0].buffer
                val pixelStride = planes[0].pixelStride
                val rowStride = planes[0].rowStride
                // Rows may be padded. With width 1080, pixelStride 4 and rowStride 4352,
                // rowPadding is 32 bytes, so the bitmap is 1088 pixels wide and the 8 extra
                // columns stay in the saved image.
                val rowPadding = rowStride - pixelStride * width
                val bitmap: Bitmap = Bitmap.createBitmap(
                    width + rowPadding / pixelStride, height,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.copyPixelsFromBuffer(buffer)
                val filePath =
                    PathUtils.getPictureCacheDir() + File.separator + System.currentTimeMillis() + "image.png"
                val outputStream = ByteArrayOutputStream()//初始化一个流对象
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    outputStream
                )//把bitmap100%高质量压缩 到 output对象里
                // The file and the byte array come from two separate PNG encodings of the same
                // bitmap.
                ImageUtils.saveBitmap(bitmap, filePath)
                BaseApp.INSTANCE.byteArray = outputStream.toByteArray()
                BaseApp.INSTANCE.path = filePath
                image.close()
                Log.e(
                    "screen_shot",
                    "截屏完毕"
                )
                // Closing and clearing the reader after the first frame keeps later frames from
                // producing more screenshots or pages.
                imageReader?.close()
                imageReader = null
                BBRouteHelper.openUploadBugTags(BaseApp.INSTANCE.path ?: "")
                // Stopping the service runs onDestroy, which releases the display and the
                // projection.
                stopService(Intent(this@ScreenRecorder, ScreenRecorder::class.java))
            }
        }, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mVirtualDisplay?.release()
        mVirtualDisplay = null
        mMediaProjection?.stop()
        mMediaProjection = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
