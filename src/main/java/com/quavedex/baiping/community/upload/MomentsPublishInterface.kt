/*
 * Publishing contract, initialised with the Application, that uploads a given draft (isRetry
 * defaults to false) or logs out.
 */
package com.quavedex.baiping.community.upload

import android.app.Application

import com.quavedex.baiping.community.database.entity.MomentsDraftEntity

interface MomentsPublishInterface {
    fun init(application: Application)
    fun checkAndUpload()
    fun uploadDraft(draftEntity: MomentsDraftEntity, isRetry: Boolean = false)
    fun logout()
}
