/*
 * Holds an applet id and a user id and signs them together with the inherited timestamp and uuid.
 */
package com.syvonix.lib.applet.modules.favorite.req

import com.syvonix.lib.applet.rest.model.BaseReq
import com.syvonix.lib.applet.security.SignUtils

data class AppletFavoriteStateChangeReq(val appId: String, val currentUserId: String ) : BaseReq() {
    override fun generateSign(sdkSecret: String, encryptionType: String) {
        // Only these four key=value strings feed the sign, so a new field must be added here as
        // well.
        setSign(SignUtils.generateSign(sdkSecret, encryptionType, "appId=" + appId,
                "currentUserId=" + currentUserId, "timestamp=" + timestamp, "uuid=" + uuid ))
    }
}
