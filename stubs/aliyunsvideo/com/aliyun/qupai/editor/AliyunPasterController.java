// Stand-in for the Aliyun short-video SDK (svideo): one paster (subtitle) of the editor: its text, colours
// and time range (microseconds).
package com.aliyun.qupai.editor;

public class AliyunPasterController {
    private final AliyunPasterManager manager;
    private long pasterStartTime;
    private long pasterDuration;
    private String text;
    private int textColor;
    private int textStrokeColor;
    private boolean editing;

    AliyunPasterController(AliyunPasterManager manager, String text) {
        this.manager = manager;
        this.text = text;
    }

    public long getPasterStartTime() { return pasterStartTime; }
    public void setPasterStartTime(long v) { pasterStartTime = v; }
    public long getPasterDuration() { return pasterDuration; }
    public void setPasterDuration(long v) { pasterDuration = v; }
    public long getPasterEndTime() { return pasterStartTime + pasterDuration; }
    public String getText() { return text; }
    public void setText(String v) { text = v; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int v) { textColor = v; }
    public int getTextStrokeColor() { return textStrokeColor; }
    public void setTextStrokeColor(int v) { textStrokeColor = v; }
    /**
     * A paster exists only while it is in the manager's list, and removePaster just drops it from
     * that list, since nothing is ever drawn onto the video here.
     */
    public boolean isPasterExists() { return manager.controllers.contains(this); }
    public boolean isEditing() { return editing; }
    public void editStart() { editing = true; }
    public int editCompleted() { editing = false; return 0; }
    public void removePaster() { manager.controllers.remove(this); }
}
