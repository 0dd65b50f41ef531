// Stand-in for MobTech ShareSDK/MobSDK (no public registry serves it): only the members this tree calls.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
