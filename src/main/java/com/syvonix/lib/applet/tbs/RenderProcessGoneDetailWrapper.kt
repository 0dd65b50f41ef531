/*
 * Adapts a nullable TBS render-process-gone detail to the applet's own
 * WebViewClient.RenderProcessGoneDetail type.
 */
package com.syvonix.lib.applet.tbs

import com.tencent.smtt.sdk.WebViewClient.RenderProcessGoneDetail as TbsRenderProcessGoneDetail

class RenderProcessGoneDetailWrapper(detail: TbsRenderProcessGoneDetail?) : WebViewClient.RenderProcessGoneDetail
