/*
 * Extends JCommonService unchanged, so the app declares its own JPush service.
 */
package com.quavedex.baiping.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
