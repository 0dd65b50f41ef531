// Stand-in for the Aliyun short-video SDK (svideo): writes the project file under the app's files folder.
package com.aliyun.qupai.import_core;

import android.content.Context;

import com.aliyun.svideo.sdk.external.struct.common.AliyunClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.internal.project.Project;

import java.io.File;

public class AliyunImportCreator {

    public static AliyunIImport getImportInstance(Context context) {
        final File dir = new File(context.getFilesDir(), "aliyun_project");
        return new AliyunIImport() {
            private final Project project = new Project();

            public void setVideoParam(AliyunVideoParam param) {
                project.outputWidth = param.getOutputWidth();
                project.outputHeight = param.getOutputHeight();
            }

            public int addMediaClip(AliyunClip clip) {
                project.clips.add(new Project.Clip(clip.getSource(), clip.getStartTime(), clip.getEndTime()));
                return 0;
            }

            public String generateProjectConfigure() {
                try {
                    return project.write(new File(new File(dir, String.valueOf(System.nanoTime())), "config.json"));
                } catch (Exception e) {
                    return null;
                }
            }

            public void release() { }
        };
    }
}
