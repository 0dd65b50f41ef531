/*
 * Request body with one barcode string in the property bar_code.
 */
package com.quavedex.module_library.entity.request

class ScanBarcodeRequest(
    var bar_code:String
)
