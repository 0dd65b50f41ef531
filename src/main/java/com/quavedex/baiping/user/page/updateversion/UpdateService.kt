/*
 * Downloads an APK from the URL in the start intent into a cache subfolder, shows the progress in
 * a notification, and then routes to "/users/app-update" with the saved file's path.
 * startUpdateService puts the uploadUrl and versionCode extras. onHandleIntent reads them, builds
 * the file name from versionCode, checks that the name resolves directly inside the cache folder
 * and then starts DownloadManager.downloadFile with callbacks. A "updateService" boolean in
 * BBLocalUtils is set true in onCreate and set back to false when the name is rejected, when the
 * download reports an error, or after the install hand-off. All notification posts use id 0, so
 * each one replaces the last.
 */
package com.quavedex.baiping.user.page.updateversion

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.user.R
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.download.DownloadCallback
import com.quavedex.download.DownloadManager
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 版本更新服务
 * 下载，安装应用
 *
 */
class UpdateService : IntentService("updateService") {
    //缓存文件夹
    private val CACHE_APKDIR = "Cache/apk/"
    //下载链接
    private var mUploadUrl: String? = null
    //版本号
    private var mVersionCode: String? = null
    /**
     * Set to null by notifyNotificationComplete, so later cancel or notify calls through it do
     * nothing until initNotification runs again.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Only one of this and notificationBuilderCompat is set, depending on the SDK level, and the
     * update methods act on whichever one is non-null.
     */
    private var notificationBuilder: Notification.Builder? = null
    private var notificationBuilderCompat: NotificationCompat.Builder? = null
    private var notification: Notification? = null

    override fun onCreate() {
        super.onCreate()
        initNotification()
        // Marks an update as running; the failure paths and installApk set the flag back to false.
        BBLocalUtils.putBoolean("updateService", true)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        mUploadUrl = intent.getStringExtra("uploadUrl")
        mVersionCode = intent.getStringExtra("versionCode")
        val versionCode = mVersionCode
        val uploadUrl = mUploadUrl
        // Both extras are required; if either is missing, the intent is handled without starting a
        // download.
        if (uploadUrl != null && versionCode != null) {
            // For example, versionCode "25" gives "billionbottle25.apk" inside the cache folder.
            val fileName = "billionbottle$mVersionCode.apk"
            val fileUrl = getCacheAPKDir(this)
            // A versionCode that carries path parts such as "/../x" makes the file's parent
            // something other than the cache folder, so the flag is cleared and nothing is
            // downloaded.
            if (!isInsideDir(fileUrl, fileName)) {
                BBLocalUtils.putBoolean("updateService", false)
                return
            }
            val dm = DownloadManager.getInstance(BaseApp.INSTANCE)
            dm.downloadFile(uploadUrl, fileName, fileUrl, object : DownloadCallback {
                override fun taskStart(taskId: Int) {
                    Log.e("UpdateService", "taskStart")
                    // Rebuilds the notification and shows it again at 0% when the transfer
                    // actually begins.
                    initNotification()
                }

                override fun taskEnd(taskId: Int, file: File) {
                    Log.e("UpdateService", "taskEnd")
                    notifyNotificationComplete()
                    // The progress notification is removed before the file path is handed to the
                    // install route.
                    installApk(file)
                }

                override fun progress(currentOffset: Long, totalLength: Long) {
                    notifyNotificationProgress(totalLength, currentOffset)
                }

                override fun error() {
                    // On error only the flag is cleared; the last progress notification is left as
                    // it was.
                    BBLocalUtils.putBoolean("updateService", false)
                }
            })
        }
    }

    /**
     * 判断是否存在sdcard
     *
     * @return 是否存在sdcard
     */
    private fun isExistSDCard(): Boolean {
        return android.os.Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 判断文件名是否位于指定目录下
     */
    private fun isInsideDir(dir: String, fileName: String): Boolean {
        // canonicalFile resolves ".." and symbolic links, so the parent matches base only when
        // fileName names a direct child of the folder.
        val base = File(dir).canonicalFile
        val target = File(base, fileName).canonicalFile
        return target.parentFile == base
    }

    /**
     * @name getCacheAPKDir
     * @desc 获取apk的缓存地址
     */
    private fun getCacheAPKDir(ctx: Context): String {
        val dir: String
        if (isExistSDCard() && ctx.externalCacheDir != null) {
            // Uses the external cache folder when storage is mounted and that folder exists;
            // otherwise it falls back to the internal cacheDir. Either way the path ends with the
            // "Cache/apk/" separator.
            dir = ctx.externalCacheDir!!.absolutePath + File.separator + CACHE_APKDIR
        } else {
            dir = ctx.cacheDir.absolutePath + File.separator + CACHE_APKDIR
        }
        val file = File(dir)
        if (!file.exists()) {
            // Creates the folder on demand so the download has somewhere to write.
            file.mkdirs()
        }
        return dir
    }

    /**
     * Notification初始化
     */
    private fun initNotification() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance = NotificationManager.IMPORTANCE_LOW
        // Notification channels exist only from Android O onward. The channel is built with LOW
        // importance and lowered to MIN before it is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channelId = "com.quavedex.baiping"
            val channelName = "会话类型"
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.importance = NotificationManager.IMPORTANCE_MIN
            notificationManager?.createNotificationChannel(mChannel)
            notificationBuilder = Notification.Builder(this, channelId)
                    .setTicker("百瓶")
                    .setChannelId(channelId)
                    .setContentTitle("正在更新")
                    .setContentText("下载进度:0%")
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
        } else {
            // Before O, NotificationCompat ignores the channel id, so the same builder settings
            // work without creating a channel.
            notificationBuilderCompat = NotificationCompat.Builder(this, "com.quavedex.baiping")
                    .setTicker("百瓶")
                    .setContentTitle("正在更新")
                    .setContentText("下载进度:0%")
                    .setChannelId("com.quavedex.baiping")
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
        }
        //进度更新
        notifyNotificationProgress(100, 0)
    }


    /**
     * 发现double 型除法结果不精确。
     * 可以使用java.math.BigDecimal 进行除法操作。在方法内部直接把数值转换成BigDecimal 类型，然后做除法操作，比如
     * bigdecimal_1.divide(bigdecimal_2). 如果bigdecimal_1 除不尽时，系统会抛出异常：java.lang.ArithmeticException：
     * Non-terminating decimal expansion; no exact representable decimal result.
     * 解决方案：divide(bigdecimal_1, 2)，其中2取小数点后两位，实现四舍五入进行截取操作。*/
    private fun divide(left: Long, right: Long): Float {
        return try {
            // Keeps two decimal places with HALF_DOWN rounding. For example, 1/3 gives 0.33 and
            // 2/3 gives 0.67. A right value of 0 throws ArithmeticException, which makes the
            // result 0f.
            BigDecimal(left).divide(BigDecimal(right), 2, RoundingMode.HALF_DOWN).toFloat()
        } catch (e: Exception) {
            0f
        }

    }

    /**
     * 更新Notification进度
     *
     * @param maxsize     进度最大值
     * @param currentSize 当前进度
     */
    private fun notifyNotificationProgress(maxsize: Long, currentSize: Long) {
        // For example, 512 of 1024 bytes gives 0.50, which becomes 50. An unknown total of 0 makes
        // divide return 0, so the bar shows 0%.
        val progress = (divide(currentSize, maxsize) * 100).toInt()
        notificationBuilder?.run {
            setContentText("下载进度:${progress}%")
            setProgress(100, progress, false)
            val built = build()
            // Keeps the last built notification in the field; posting with id 0 replaces the one
            // already shown.
            this@UpdateService.notification = built
            notificationManager?.notify(0, built)
        }
        notificationBuilderCompat?.run {
            setContentText("下载进度:${progress}%")
            setProgress(100, progress, false)
            val built = build()
            this@UpdateService.notification = built
            notificationManager?.notify(0, built)
        }
    }

    /**
     * 移除Notification
     */
    private fun notifyNotificationComplete() {
        // Posts an "installing" state and then cancels id 0 at once. It also sets
        // notificationManager to null, so any later progress call builds a notification without
        // posting it.
        notificationBuilder?.run {
            setContentTitle("正在安装")
            setContentText("下载进度:100%")
            val built = build()
            this@UpdateService.notification = built
            notificationManager?.notify(0, built)
        }
        notificationBuilderCompat?.run {
            setContentTitle("正在安装")
            setContentText("下载进度:100%")
            val built = build()
            this@UpdateService.notification = built
            notificationManager?.notify(0, built)
        }
        notificationManager?.cancel(0)
        notificationManager = null
        notification = null
    }

    /**
     * 安装apk
     *
     * @param file apk路径
     */
    private fun installApk(file: File?) {
        Log.i("installApk ", "path: " + file?.absolutePath)
        val postcard = ARouter.getInstance()
                .build("/users/app-update")
        // taskEnd always passes a non-null File, so the assertion holds on that path.
        postcard.withString("filePath", file!!.absolutePath)
        // navigation() starts the route with the "filePath" and "finishActivity" extras set just
        // above.
        postcard.withString("finishActivity", "finish").navigation()
        notificationManager?.cancel(0)
        // Clears the running flag once the install screen has been requested.
        BBLocalUtils.putBoolean("updateService", false)
    }

    companion object {

        /**
         * 启动更新服务
         *
         * @param context     上下文
         * @param uploadUrl   服务器apk地址
         * @param versionCode 版本号
         */
        fun startUpdateService(context: Context, uploadUrl: String, versionCode: String) {
            val intent = Intent(context, UpdateService::class.java)
            intent.putExtra("uploadUrl", uploadUrl)
            intent.putExtra("versionCode", versionCode)
            // IntentService queues each start intent and handles them one at a time on its worker
            // thread through onHandleIntent.
            context.startService(intent)
        }
    }
}
