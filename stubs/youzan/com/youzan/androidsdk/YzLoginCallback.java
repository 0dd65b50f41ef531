// Stands in for the Youzan shop SDK's login callback (com.youzan.androidsdk.YzLoginCallback), which no registry serves.
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken token);

    void onFail(String message);
}
