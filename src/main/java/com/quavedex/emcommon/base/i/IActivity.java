/*
 * Contract through which an activity declares whether it registers with BusUtils.
 */
package com.quavedex.emcommon.base.i;

public interface IActivity {
    /*
    * @BusUtils
    * 是否使用EventBus
    * */
    boolean setIsuseEventBus();

}
