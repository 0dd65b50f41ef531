// Stand-in for the Aliyun short-video SDK (svideo): holds the pasters (subtitles) of an edit.
package com.aliyun.qupai.editor;

import java.util.ArrayList;
import java.util.List;

public class AliyunPasterManager {
    final List<AliyunPasterController> controllers = new ArrayList<>();
    private int width;
    private int height;

    public void setDisplaySize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setOnPasterRestoreListener(OnPasterRestored listener) { }

    /**
     * The font argument is ignored, and the subtitle is only listed, never rendered.
     */
    public AliyunPasterController addSubtitle(String text, String font) {
        AliyunPasterController c = new AliyunPasterController(this, text);
        controllers.add(c);
        return c;
    }

    public List<AliyunPasterController> getPasterControllers() { return controllers; }
}
