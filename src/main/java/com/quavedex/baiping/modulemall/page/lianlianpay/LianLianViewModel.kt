/*
 * Adds no members to BaseViewModel; LianLianAliPayActivity obtains it through ViewModelProvider.
 */
package com.quavedex.baiping.modulemall.page.lianlianpay

import com.quavedex.modulecommon.page.BaseViewModel

class LianLianViewModel : BaseViewModel() {
}
