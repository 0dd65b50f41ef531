package com.quavedex.baiping.modulemall.page.lianlianpay

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.modulemall.R
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mv.MVVMActivity

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

@Route(path = "/lian/ali-cashiers")
class LianLianAliPayActivity : MVVMActivity<LianLianViewModel>() {
    override fun getLayoutId(): Int = R.layout.mall_activity_lianlian_ali_pay

    private var mUrl = ""

    @JvmField
    var params: Map<String, Any> = HashMap()


    override fun initVM(): LianLianViewModel {
        return ViewModelProvider(this).get(LianLianViewModel::class.java)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    }

    override fun startObserve() {
    }

    override fun initData() {
        // toString accepts any value type stored under payInfo, and a missing key yields an empty
        // address.
        mUrl = params["payInfo"]?.toString() ?: ""
        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                var dealUrl = request.url.toString()
                try {
                    //进行解码
                    dealUrl = URLDecoder.decode(dealUrl, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                val url = dealUrl
                //判断：如果url中含有alipays://，就拉起支付宝App
                if (!url.contains("alipays://")) {
                    // The original undecoded URL is reloaded so its encoding is kept, and
                    // returning true stops the WebView from also loading it by itself.
                    view.loadUrl(request.url.toString())
                    return true
                }
                //截取alipays://开始位置
                val index: Int = url.lastIndexOf("alipays://")
                val subString: String = url.substring(index)
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(subString))
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this@LianLianAliPayActivity, "无法打开支付宝，请确认已安装", Toast.LENGTH_SHORT).show()
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                var dealUrl = URLDecoder.decode(url, "UTF-8")
                if (dealUrl.contains("alipays://")) {
                    finish()
                }
            }
        }
        //加载url
        findViewById<WebView>(R.id.webview).loadUrl(mUrl)
    }


    /**
     * Reports RESULT_OK with an empty map whether or not payment happened, so the caller learns
     * only that the page closed.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("result", HashMap<String, Any>())
        }
        setNewResult(RESULT_OK, intent)
        super.finish()
    }
}
