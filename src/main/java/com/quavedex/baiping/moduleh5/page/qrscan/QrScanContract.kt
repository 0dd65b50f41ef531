/*
 * Declares empty View and Presenter interfaces that QrScanActivity and QrScanPresenter implement.
 */
package com.quavedex.baiping.moduleh5.page.qrscan

interface QrScanContract {
    interface View
    interface Presenter
}
