// Stands in for the Youzan shop SDK's share event (com.youzan.androidsdk.event.AbsShareEvent), which no registry serves.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

/** The shop page asks the host app to share a goods page. */
public abstract class AbsShareEvent implements Event {
    @Override
    public String subscribe() {
        return "share";
    }

    public abstract void call(Context context, GoodsShareModel model);
}
