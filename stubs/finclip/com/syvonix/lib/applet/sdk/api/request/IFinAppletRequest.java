// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.sdk.api.request;

import java.util.Map;

/** What to start: an applet by id or by QR code, with its start parameters and window options. */
public class IFinAppletRequest {

    public enum TaskMode { SINGLE, MULTI }

    public final String appId;
    public final String qrCode;
    public Map<String, String> startParams;
    public boolean hideMiniProgramCloseButton;
    public boolean hideMiniProgramMoreButton;
    public TaskMode taskMode = TaskMode.MULTI;

    private IFinAppletRequest(String appId, String qrCode) {
        this.appId = appId;
        this.qrCode = qrCode;
    }

    public static IFinAppletRequest fromAppId(String appId) {
        return new IFinAppletRequest(appId, null);
    }

    public static IFinAppletRequest fromQrCode(String qrCode) {
        return new IFinAppletRequest(null, qrCode);
    }

    public IFinAppletRequest setStartParams(Map<String, String> params) {
        this.startParams = params;
        return this;
    }

    public IFinAppletRequest setHideMiniProgramCloseButton(boolean hide) {
        this.hideMiniProgramCloseButton = hide;
        return this;
    }

    public IFinAppletRequest setHideMiniProgramMoreButton(boolean hide) {
        this.hideMiniProgramMoreButton = hide;
        return this;
    }

    public IFinAppletRequest setTaskMode(TaskMode taskMode) {
        this.taskMode = taskMode;
        return this;
    }
}
