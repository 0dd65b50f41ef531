// Stand-in for the Aliyun short-video SDK (svideo): one effect resource (filter, MV, music) by its folder path.
package com.aliyun.svideo.sdk.external.struct.effect;

public class EffectBean {
    private int id;
    private String path;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
