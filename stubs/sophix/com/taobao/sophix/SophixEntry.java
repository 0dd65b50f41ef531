// Stand-in for the Aliyun Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix), which no registry here serves.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a nested class of the SophixApplication subclass: names the real Application that the stub
 * application creates and hands its lifecycle to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
