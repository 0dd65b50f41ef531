// Stand-in for BGAQRCode-Android's ScanBoxView (cn.bingoogolapple:bga-qrcode-zbar, not on Maven Central):
// the scan frame over the camera preview; here only its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private String tipText = "将二维码/条码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }
}
