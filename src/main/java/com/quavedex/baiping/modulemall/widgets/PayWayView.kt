/*
 * Presents a two-row payment chooser inflated from mall_pay_layout and records which row the user
 * tapped. A tap on clAliPay stores 2 and a tap on clWeChatPay stores 1. Each tap also gives the
 * tapped row's icon the check drawable and the other row's icon the normal one, then reports the
 * click through SensorsDataAutoTrackHelper. Callers read the stored code with getPayWay.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R

class PayWayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds 2, the clAliPay code, until a row is tapped. The icons are not set here, so they start
     * as the layout declares them.
     */
    private var payWay = 2

    fun getPayWay(): Int = payWay

    init {
        LayoutInflater.from(context).inflate(R.layout.mall_pay_layout, this, true)

        findViewById<ConstraintLayout>(R.id.clAliPay).setOnClickListener { view ->
            payWay = 2
            findViewById<ImageView>(R.id.ivAliPayCheck).setImageResource(R.drawable.mall_icon_pay_radio_check)
            findViewById<ImageView>(R.id.ivWeChatPayCheck).setImageResource(R.drawable.mall_icon_pay_radio_normal)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<ConstraintLayout>(R.id.clWeChatPay).setOnClickListener { view ->
            payWay = 1
            findViewById<ImageView>(R.id.ivAliPayCheck).setImageResource(R.drawable.mall_icon_pay_radio_normal)
            findViewById<ImageView>(R.id.ivWeChatPayCheck).setImageResource(R.drawable.mall_icon_pay_radio_check)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
