/*
 * Describes what a running applet exposes to the rest of the runtime: its id, info and configs,
 * storage, HTTP helper and performance manager, plus mutable start parameters and a certificate
 * checker. Several flags are default getters that read finAppInfo, so an implementer only has to
 * supply that object.
 */
package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.infra.security.DomainCrtChecker
import com.syvonix.lib.applet.sdk.api.IAppletPerformanceManager
import com.syvonix.lib.applet.storage.manager.StoreManager
import com.syvonix.lib.applet.utils.OkHttpUtil

internal interface FinAppContext {

    val appId: String

    val isLocalInterfaceApplet: Boolean
        get() = finAppInfo.isLocalInterfaceApplet

    val isLocalApplet: Boolean
        get() = finAppInfo.isLocalApplet

    val isLocalAssetsApplet: Boolean

    val isGame: Boolean
        get() = finAppInfo.isGame

    val frameworkVersion: String
        get() = finAppInfo.frameworkVersion

    val okHttpUtil: OkHttpUtil

    val finAppInfo: FinAppInfo

    val finAppConfig: FinAppConfig

    val appConfig: AppConfig

    val storeManager: StoreManager

    val performanceManager: IAppletPerformanceManager

    /**
     * Whether [domain] is one of the domains listed in the app config.
     */
    fun isStrongVerify(domain: String?): Boolean {
        if (domain.isNullOrBlank()) {
            return false
        }
        // The match is exact and case-sensitive against the configured list. A null domains list
        // gives false, just as a null or blank domain does.
        return appConfig.domains?.firstOrNull {
            it == domain
        } != null
    }

    var startParams: FinAppInfo.StartParams?

    var domainCrtChecker: DomainCrtChecker?
}
