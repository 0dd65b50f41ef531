/*
 * Downloads a list of URLs one after another into a single folder and reports the saved file paths
 * together once every URL has been handled. downloadFiles resets the shared counters and starts
 * the first file. The internal single-file listener then adds each result and starts the next URL,
 * until the count matches the list size and the caller's listener gets the paths. Each saved file
 * is also announced to the media scanner so it shows up in galleries.
 */
package com.quavedex.modulecommon.utils.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadFileUtil {
    private OnFilesDownloadListener listener;
    private boolean isShowLoading = true;

    private List<String> pathList;
    private List<String> netUrlList;
    private int fileCount = 0;
    private Context context;

    private String path;

    private DownloadFileUtil(Context context, String path) {
        this.context = context;
        this.path = path;
        pathList = new ArrayList<>();
        netUrlList = new ArrayList<>();
    }

    public static DownloadFileUtil init(Context context, String path) {
        return new DownloadFileUtil(context, path);
    }

    public DownloadFileUtil setOnFilesDownloadListener(OnFilesDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A copy of the given list is held, so changing the caller's list later does not affect the
     * running batch.
     */
    public void downloadFiles(List<String> netPath) {
        netUrlList.clear();
        netUrlList.addAll(netPath);
        fileCount = 0;
        // A new list is made instead of clearing the old one, so a path list handed to an earlier
        // batch's listener is not emptied by this call.
        pathList = new ArrayList<>();
        // With an empty list nothing starts and the batch listener is never called.
        if (netUrlList.size() > 0) {
            downloadFile(netPath.get(0), singleListener);
        }
    }

    // 逐个下载，全部完成后回调
    private OnSingleFileDownloadListener singleListener = new OnSingleFileDownloadListener() {
        @Override
        public void onCompleted(String path) {
            // fileCount is both the number finished and the index of the next URL. A failed file
            // comes as null and is left out of the paths.
            fileCount++;
            if (path != null) pathList.add(path);
            if (fileCount == netUrlList.size()) {
                if (listener != null) listener.onCompleted(pathList);
            } else {
                downloadFile(netUrlList.get(fileCount), singleListener);
            }
        }
    };

    /**
     * The file is stored at path plus the new name with no separator added, so path must already
     * end with one. The given listener is called with the absolute path on success or with null on
     * error.
     */
    public void downloadFile(String netPath, OnSingleFileDownloadListener listener) {
        Log.e("backinfo", "downloadFile "+fileCount);
        Log.e("backinfo", "downloadFile url"+netPath);
        Log.e("backinfo", "downloadFile path"+path);

        // The name is the current time in milliseconds plus ".jpg", whatever the real type of the
        // remote file is.
        String name = new Date().getTime() + ".jpg";
        // The false flag marks the path as a full file path, not a folder; the task is retried up
        // to 3 times before error fires.
        FileDownloader.getImpl().create(netPath)
                .setPath(path + name, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setAutoRetryTimes(3)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The percent is computed in double arithmetic, so a zero total logs NaN
                        // or Infinity instead of throwing.
                        Log.e("backinfo", ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes) + ",speed:" + task.getSpeed());
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("backinfo", ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes) + ",speed:" + task.getSpeed());
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        Log.e("backinfo", "blockComplete ");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        File file = new File(task.getTargetFilePath());

                        Log.e("backinfo", "completed " + task.getTargetFilePath());

                        // The listener is told only when the file is found on disk.
                        if (file.exists()) {
                            Uri uri = Uri.fromFile(file);
                            // The broadcast asks the media scanner to index the new file so
                            // gallery apps can list it.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                            context.sendBroadcast(intent);
                            listener.onCompleted(file.getAbsolutePath());
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("backinfo", "paused ");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The failed file is skipped: the chain goes on, and the batch listener
                        // gets the paths that were saved.
                        Log.e("backinfo", "error " + e.getLocalizedMessage());
                        listener.onCompleted(null);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        Log.e("backinfo", "warn ");
                    }
                }).start();
    }

    /**
     * Returns the lowercased text after the last dot, e.g. "a/b.JPG" gives "jpg". A leading dot
     * (".env") or a trailing dot ("b.") gives an empty string, as does a path with no dot.
     */
    public String getFileExtension(String path) {
        int li = path.lastIndexOf('.');
        return li > 0 && li < path.length() - 1 ? path.substring(li + 1).toLowerCase() : "";
    }

    private interface OnSingleFileDownloadListener {
        void onCompleted(String path);
    }

    public interface OnFilesDownloadListener {
        void onCompleted(List<String> pathList);
    }
}
