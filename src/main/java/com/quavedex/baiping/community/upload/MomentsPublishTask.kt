/*
 * Pairs an UploadTask with its MomentsDraftEntity. contentId starts null and can be assigned after
 * construction by whoever runs the task.
 */
package com.quavedex.baiping.community.upload

import com.quavedex.baiping.community.database.entity.MomentsDraftEntity
import com.quavedex.modulecommon.upload.UploadTask
import com.quavedex.modulecommon.upload.UploadType

class MomentsPublishTask(val draft: MomentsDraftEntity, type: UploadType, coverPath: String) : UploadTask(type, coverPath) {
    var contentId: String? = null
}
