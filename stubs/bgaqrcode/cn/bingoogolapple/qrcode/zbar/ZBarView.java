// Stand-in for BGAQRCode-Android's ZBarView (cn.bingoogolapple:bga-qrcode-zbar, not on Maven Central): the
// ZBar-decoding QRCodeView (see QRCodeView for what the stand-in does).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZBarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
