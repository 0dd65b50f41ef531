/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package com.quavedex.modulecommon

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider()
