/*
 * Empty view model for the cashier screen, created in CashierActivity.initVM.
 */
package com.quavedex.baiping.modulemall.page.cashier

import com.quavedex.modulecommon.page.BaseViewModel

class CashierActivityViewModel : BaseViewModel()
