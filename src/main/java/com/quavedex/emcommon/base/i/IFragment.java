/*
 * Contract through which a fragment declares whether it registers with BusUtils.
 */
package com.quavedex.emcommon.base.i;

public interface IFragment {
    /*
     * @BusUtils
     * 是否使用EventBus
     * */
    boolean setIsuseEventBus();
}
