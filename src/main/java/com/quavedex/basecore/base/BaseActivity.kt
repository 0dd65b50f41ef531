/*
 * Gives AppCompat screens a fixed onCreate order. It stores the context, injects ARouter fields
 * and configures the soft keyboard. Then it sets the layout from getLayoutId, runs the
 * loading-dialog hook, and finally runs the subclass's initActivity. getResources resets the
 * configuration to defaults each time it is called.
 */
package com.quavedex.basecore.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseActivity : AppCompatActivity() {

    protected abstract fun getLayoutId(): Int

    lateinit var mContext: Context
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Injection runs before setContentView and initActivity, so injected fields are already
        // set when subclass setup reads them.
        ARouter.getInstance().inject(this)
        initWindow()
        setContentView(getLayoutId())
        initLoadDialog()
        initActivity(savedInstanceState)
    }

    open fun initWindow(){
        // By default the keyboard stays hidden on entry, and the window pans instead of resizing
        // when it shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    abstract fun initActivity(savedInstanceState: Bundle?)
    open fun initLoadDialog(){}
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration: Configuration = Configuration()
        configuration.setToDefaults() //设置默认
        // setToDefaults resets values such as fontScale. A system font scale of 1.3 becomes 1.0
        // here on every resource lookup.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}
