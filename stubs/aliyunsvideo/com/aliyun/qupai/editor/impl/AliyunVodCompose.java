// Stand-in for the Aliyun short-video SDK (svideo). No encoder: compose copies the project's first clip to the
// output path on a worker thread. No VOD service either: an upload answers failed ("no VOD service").
package com.aliyun.qupai.editor.impl;

import android.content.Context;

import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.aliyun.svideo.sdk.internal.project.Project;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AliyunVodCompose implements AliyunIVodCompose {
    private volatile boolean cancelled;

    public int init(Context context) { return 0; }

    public int compose(String configPath, String outputPath, AliyunIComposeCallBack callback) {
        final Project project = Project.read(configPath);
        if (project == null || project.clips.isEmpty()) return -1;
        cancelled = false;
        new Thread(() -> {
            try {
                File out = new File(outputPath);
                if (out.getParentFile() != null) out.getParentFile().mkdirs();
                Files.copy(new File(project.clips.get(0).source).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                callback.onComposeError(-1);
                return;
            }
            if (cancelled) return;
            callback.onComposeProgress(100);
            callback.onComposeCompleted();
        }, "compose").start();
        return 0;
    }

    /**
     * Only the completion callbacks are dropped here. The copy thread keeps running and leaves the
     * output file in place, unlike the SDK, whose cancel stops the compose.
     */
    public int cancelCompose() { cancelled = true; return 0; }

    public int uploadImageWithVod(String imagePath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback) {
        callback.onUploadFailed("-1", "no VOD service");
        return -1;
    }

    public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback) {
        callback.onUploadFailed("-1", "no VOD service");
        return -1;
    }

    public void release() { }
}
