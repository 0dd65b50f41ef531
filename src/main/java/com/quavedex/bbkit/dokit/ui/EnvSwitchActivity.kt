/*
 * An Android screen for picking which backend environment the app should use. On start, the string
 * in BBDoKit.mEnv is mapped to one of the Env objects, stored in mEnv, and drawn by initUI. Each
 * row or sub-option click replaces mEnv and redraws, so mEnv always holds the pending choice.
 * Nothing is saved until the confirm button runs sureSelect, which turns mEnv back into its string
 * and passes it to the BBDoKit.mSaveEnv callback. The edit text views open EditEnvDialog for the
 * environment name shown beside them.
 */
package com.quavedex.bbkit.dokit.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.githang.statusbar.StatusBarCompat
import com.quavedex.basecore.base.BaseActivity
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.BBDoKit
import com.quavedex.bbkit.dokit.Custom
import com.quavedex.bbkit.dokit.Dev
import com.quavedex.bbkit.dokit.Env
import com.quavedex.bbkit.dokit.Product
import com.quavedex.bbkit.dokit.Staging
import com.quavedex.bbkit.dokit.Test1
import com.quavedex.bbkit.dokit.Test2
import com.quavedex.bbkit.dokit.TestMock
import com.quavedex.bbkit.dokit.TestYl
import kotlinx.android.synthetic.main.bbkit_activity_env_switch.*

class EnvSwitchActivity : BaseActivity() {

    private val layoutId = R.layout.bbkit_activity_env_switch

    // BBDoKit.mEnv must hold one of the seven strings matched in initEnv before this screen opens.
    // That when has no else branch, so any other value, "custom" included, leaves this unset, and
    // reading an unset lateinit property throws.
    private lateinit var mEnv: Env

    override fun getLayoutId() = layoutId

    // initEnv has to run before the listeners are attached, so mEnv is set and the screen already
    // shows the stored environment before any click can change it.
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initEnv()
        initListener()
    }

    private fun initEnv() {
        // These are the same strings sureSelect writes, so a saved choice round-trips back to the
        // same Env the next time the screen opens.
        when (BBDoKit.mEnv) {
            "production" -> mEnv = Product
            "staging" -> mEnv = Staging
            "development" -> mEnv = Dev
            "test1" -> mEnv = Test1
            "test2" -> mEnv = Test2
            "testYl" -> mEnv = TestYl
            "testMock" -> mEnv = TestMock
        }
        initUI(mEnv)
    }

    private fun initListener() {
        titleBar.leftTv.setOnClickListener { finish() }
        titleBar.rightTv.setOnClickListener { editCustom() }
        btnSure.setOnClickListener { sureSelect() }
        clProduct.setOnClickListener {
            mEnv = Product
            initUI(mEnv)
        }

        clStaging.setOnClickListener {
            mEnv = Staging
            initUI(mEnv)
        }

        clDev.setOnClickListener {
            mEnv = Dev
            initUI(mEnv)
        }

        // Tapping the test row always selects Test2, whatever test sub-option was picked before.
        // For example, with TestYl selected, tapping this row switches to Test2.
        clTest.setOnClickListener {
            mEnv = Test2
            initUI(mEnv)
        }

        tvProduct.setOnClickListener {
            // The trailing lambda passed to EditEnvDialog is empty, so nothing on this screen
            // refreshes after the dialog closes. Every dialog here is shown under the same "env"
            // tag.
            EditEnvDialog("production") {
            }.show(supportFragmentManager, "env")
        }

        tvStaging.setOnClickListener {
            EditEnvDialog("staging") {
            }.show(supportFragmentManager, "env")
        }

        tvDev.setOnClickListener {
            EditEnvDialog("development") {
            }.show(supportFragmentManager, "env")
        }

        // The edit dialog opens only for Test1 and Test2. When TestYl or TestMock is selected,
        // tvTest is still visible but a click on it does nothing.
        tvTest.setOnClickListener {
            when (mEnv) {
                Test1 -> {
                    EditEnvDialog("test1") {
                    }.show(supportFragmentManager, "env")
                }
                Test2 -> {
                    EditEnvDialog("test2") {
                    }.show(supportFragmentManager, "env")
                }
                else -> {
                }
            }
        }

        // The same view is reached here through findViewById and elsewhere through the synthetic
        // rbTest1 property. initUI below sets the same selection flags again and also switches
        // which rows are visible.
        findViewById<TextView>(R.id.rbTest1).setOnClickListener {
            rbTest1.isSelected = true
            rbTest2.isSelected = false
            rbTestYl.isSelected = false
            rbMock.isSelected = false
            mEnv = Test1
            initUI(mEnv)
        }

        rbTest2.setOnClickListener {
            rbTest1.isSelected = false
            rbTest2.isSelected = true
            rbTestYl.isSelected = false
            rbMock.isSelected = false
            mEnv = Test2
            initUI(mEnv)
        }

        rbTestYl.setOnClickListener {
            rbTest1.isSelected = false
            rbTest2.isSelected = false
            rbTestYl.isSelected = true
            rbMock.isSelected = false
            mEnv = TestYl
            initUI(mEnv)
        }

        rbMock.setOnClickListener {
            rbTest1.isSelected = false
            rbTest2.isSelected = false
            rbTestYl.isSelected = false
            rbMock.isSelected = true
            mEnv = TestMock
            initUI(mEnv)
        }

    }

    // Maps mEnv back to its string and hands it to saveEnv. The Custom branch writes "custom", but
    // no listener in this class sets mEnv to Custom.
    private fun sureSelect() {
        when (mEnv) {
            Product -> {
                saveEnv("production")
            }

            Staging -> {
                saveEnv("staging")
            }

            Dev -> {
                saveEnv("development")
            }

            Test1 -> {
                saveEnv("test1")
            }

            Test2 -> {
                saveEnv("test2")
            }

            TestYl -> {
                saveEnv("testYl")
            }

            TestMock -> {
                saveEnv("testMock")
            }

            Custom -> {
                saveEnv("custom")
            }
        }
    }

    // If BBDoKit.mSaveEnv is null, confirming does nothing. The activity stays open after saving
    // either way.
    private fun saveEnv(env: String) {
        BBDoKit.mSaveEnv?.invoke(env)
    }

    // Opened from the right side of the title bar. It does not change mEnv, so the selection on
    // screen stays the same.
    private fun editCustom() {
        EditEnvDialog("custom") {
        }.show(supportFragmentManager, "env")
    }

    // Every branch except Custom rewrites all eight selection indicators and all five visibility
    // flags, so the screen never depends on what was drawn before. Exactly one of rbProduct,
    // rbStaging, rbDev and rbTest ends up selected, and exactly one edit text view is visible.
    private fun initUI(env: Env) {
        when (env) {
            Product -> {
                rbProduct.isSelected = true
                rbStaging.isSelected = false
                rbDev.isSelected = false
                rbTest.isSelected = false
                rbTest1.isSelected = false
                rbTest2.isSelected = false
                rbTestYl.isSelected = false
                rbMock.isSelected = false
                rgTest.visibility = View.GONE
                tvProduct.visibility = View.VISIBLE
                tvStaging.visibility = View.GONE
                tvTest.visibility = View.GONE
                tvDev.visibility = View.GONE
            }

            Staging -> {
                rbStaging.isSelected = true
                rbProduct.isSelected = false
                rbDev.isSelected = false
                rbTest.isSelected = false
                rbTest1.isSelected = false
                rbTest2.isSelected = false
                rbTestYl.isSelected = false
                rbMock.isSelected = false
                rgTest.visibility = View.GONE
                tvProduct.visibility = View.GONE
                tvStaging.visibility = View.VISIBLE
                tvTest.visibility = View.GONE
                tvDev.visibility = View.GONE
            }

            // Each of the four test variants shows the rgTest group and tvTest, and selects rbTest
            // together with one sub-indicator. They differ only in which of rbTest1, rbTest2,
            // rbTestYl and rbMock is selected.
            Test1 -> {
                rbStaging.isSelected = false
                rbProduct.isSelected = false
                rbDev.isSelected = false
                rbTest.isSelected = true
                rbTest1.isSelected = true
                rbTest2.isSelected = false
                rbTestYl.isSelected = false
                rbMock.isSelected = false
                rgTest.visibility = View.VISIBLE
                tvProduct.visibility = View.GONE
                tvStaging.visibility = View.GONE
                tvTest.visibility = View.VISIBLE
                tvDev.visibility = View.GONE
            }

            Test2 -> {
                rbStaging.isSelected = false
                rbProduct.isSelected = false
                rbDev.isSelected = false
                rbTest.isSelected = true
                rbTest1.isSelected = false
                rbTest2.isSelected = true
                rbTestYl.isSelected = false
                rbMock.isSelected = false
                rgTest.visibility = View.VISIBLE
                tvProduct.visibility = View.GONE
                tvStaging.visibility = View.GONE
                tvTest.visibility = View.VISIBLE
                tvDev.visibility = View.GONE
            }

            TestYl -> {
                rbStaging.isSelected = false
                rbProduct.isSelected = false
                rbDev.isSelected = false
                rbTest.isSelected = true
                rbTest1.isSelected = false
                rbTest2.isSelected = false
                rbTestYl.isSelected = true
                rbMock.isSelected = false
                rgTest.visibility = View.VISIBLE
                tvProduct.visibility = View.GONE
                tvStaging.visibility = View.GONE
                tvTest.visibility = View.VISIBLE
                tvDev.visibility = View.GONE
            }

            TestMock -> {
                rbStaging.isSelected = false
                rbProduct.isSelected = false
                rbDev.isSelected = false
                rbTest.isSelected = true
                rbTest1.isSelected = false
                rbTest2.isSelected = false
                rbTestYl.isSelected = false
                rbMock.isSelected = true
                rgTest.visibility = View.VISIBLE
                tvProduct.visibility = View.GONE
                tvStaging.visibility = View.GONE
                tvTest.visibility = View.VISIBLE
                tvDev.visibility = View.GONE
            }

            Dev -> {
                rbStaging.isSelected = false
                rbProduct.isSelected = false
                rbDev.isSelected = true
                rbTest.isSelected = false
                rbTest1.isSelected = false
                rbTest2.isSelected = false
                rbTestYl.isSelected = false
                rbMock.isSelected = false
                rgTest.visibility = View.GONE
                tvProduct.visibility = View.GONE
                tvStaging.visibility = View.GONE
                tvTest.visibility = View.GONE
                tvDev.visibility = View.VISIBLE
            }

            // Custom sets no view state, so whatever the screen showed before stays in place.
            Custom -> {

            }
        }

    }

}
