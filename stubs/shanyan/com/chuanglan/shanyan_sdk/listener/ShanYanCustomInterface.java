// Stand-in for the ShanYan (Chuanglan) one-key login SDK custom-view click callback (vendor-hosted SDK, served by no registry).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
