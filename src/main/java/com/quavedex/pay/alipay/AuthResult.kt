/*
 * Reads resultStatus, result and memo from the map and ignores other keys. It then splits result
 * on "&" and takes alipay_open_id, auth_code and result_code from the pairs that start with those
 * names. A null map leaves every field null.
 */
package com.quavedex.pay.alipay

import android.text.TextUtils

/**
 * The result map of an Alipay auth task: resultStatus, memo and result, where result is a
 * query string carrying result_code, auth_code and alipay_open_id.
 * [removeBrackets] strips the "{...}" that some SDK versions put around each value.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {

    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set
    var resultCode: String? = null
        private set
    var authCode: String? = null
        private set
    var alipayOpenId: String? = null
        private set

    init {
        if (rawResult != null) {
            for ((key, value) in rawResult) {
                when (key) {
                    "resultStatus" -> resultStatus = value
                    "result" -> result = value
                    "memo" -> memo = value
                }
            }
            // For result "result_code=200&auth_code=abc" this gives resultCode "200" and authCode
            // "abc"; a later pair with the same name overwrites the earlier one.
            result?.split("&")?.forEach { pair ->
                when {
                    pair.startsWith("alipay_open_id") ->
                        alipayOpenId = removeBrackets(getValue("alipay_open_id=", pair), removeBrackets)
                    pair.startsWith("auth_code") ->
                        authCode = removeBrackets(getValue("auth_code=", pair), removeBrackets)
                    pair.startsWith("result_code") ->
                        resultCode = removeBrackets(getValue("result_code=", pair), removeBrackets)
                }
            }
        }
    }

    /**
     * Strips one leading and one trailing double quote, so "\"abc\"" becomes abc; when remove is
     * false or the string is empty, the value comes back as is.
     */
    private fun removeBrackets(str: String, remove: Boolean): String {
        var s = str
        if (remove && !TextUtils.isEmpty(s)) {
            if (s.startsWith("\"")) s = s.replaceFirst("\"", "")
            if (s.endsWith("\"")) s = s.substring(0, s.length - 1)
        }
        return s
    }

    /**
     * Removes the header, including its "=", from the front of the pair.
     */
    private fun getValue(header: String, data: String): String {
        return data.substring(header.length)
    }

    override fun toString(): String {
        // Each value appears inside braces, for example authCode={abc}, and a null shows as
        // {null}.
        return "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
    }
}
