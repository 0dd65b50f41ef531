// Stand-in for the Aliyun short-video SDK (svideo): the project file (config.json) that the import step
// writes and the editor, the thumbnail fetcher and compose read: the output settings and the clips (ms).
package com.aliyun.svideo.sdk.internal.project;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Project implements AliyunIProjectInfo {

    public static class Clip {
        public final String source;
        public final long startTime;
        public final long endTime;

        public Clip(String source, long startTime, long endTime) {
            this.source = source;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public final List<Clip> clips = new ArrayList<>();
    public int outputWidth;
    public int outputHeight;

    public long durationMs() {
        long t = 0;
        for (Clip c : clips) t += Math.max(0, c.endTime - c.startTime);
        return t;
    }

    public String write(File file) throws Exception {
        JSONObject o = new JSONObject();
        o.put("outputWidth", outputWidth);
        o.put("outputHeight", outputHeight);
        JSONArray a = new JSONArray();
        for (Clip c : clips) {
            a.put(new JSONObject().put("source", c.source).put("startTime", c.startTime).put("endTime", c.endTime));
        }
        o.put("clips", a);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        Files.write(file.toPath(), o.toString().getBytes(StandardCharsets.UTF_8));
        return file.getAbsolutePath();
    }

    public static Project read(String path) {
        try {
            if (path == null) return null;
            JSONObject o = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            Project p = new Project();
            p.outputWidth = o.optInt("outputWidth");
            p.outputHeight = o.optInt("outputHeight");
            JSONArray a = o.optJSONArray("clips");
            for (int i = 0; a != null && i < a.length(); i++) {
                JSONObject c = a.getJSONObject(i);
                p.clips.add(new Clip(c.getString("source"), c.optLong("startTime"), c.optLong("endTime")));
            }
            return p;
        } catch (Exception e) {
            return null;
        }
    }
}
