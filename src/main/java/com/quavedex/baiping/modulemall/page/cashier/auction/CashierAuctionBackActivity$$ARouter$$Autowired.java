/*
 * Fills the activity's params map from the launch intent during ARouter injection. inject looks up
 * a SerializationService through ARouter on each call, casts the target to
 * CashierAuctionBackActivity and parses the "params" string extra into a Map. Without that service
 * it only logs an error, so params keeps its default.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class CashierAuctionBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CashierAuctionBackActivity substitute = (CashierAuctionBackActivity) target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic Map<String, ?> type at runtime,
            // so the service knows what to build.
            substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<Map<String, ?>>() {}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'CashierAuctionBackActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
