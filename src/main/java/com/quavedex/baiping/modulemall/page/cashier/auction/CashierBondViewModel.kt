/*
 * Holds no state or logic; CashierBondActivity uses it as its view model.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction

import com.quavedex.modulecommon.page.BaseViewModel

class CashierBondViewModel : BaseViewModel() {

}
