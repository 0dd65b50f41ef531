/*
 * Four scan states; V1ScanBarcodeReply keeps scanState as a String, not this enum.
 */
package com.quavedex.module_library.entity.response

enum class AlcoholScanState {
        AlcoholScanStateInvalid,
        AlcoholScanStateWaitingException,
        AlcoholScanStateWaitingExist,
        AlcoholScanStateWaitingStorage
}
