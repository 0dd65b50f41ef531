/*
 * Load states: INIT until SUCCESS or ERROR ends it.
 */
package com.quavedex.baiping.moduleh5.entity

enum class LoadWineModelStatus {
    INIT, SUCCESS, ERROR
}
