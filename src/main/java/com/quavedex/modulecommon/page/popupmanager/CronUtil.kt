package com.quavedex.modulecommon.page.popupmanager

import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbutils.BBLocalUtils

/**
 * Checks a schedule string. The all-wildcard form always passes, a "/" form limits showings by a
 * per-popup stored time, and any other form fails.
 */
object CronUtil {
	fun canShow(popupId: Int, c:String) : Boolean {
		val cron = c.replace(" ","")
		//全部显示
		if (cron == "*****?*") {
			return true
		}
		if (cron.contains("/")){
			val parameter = cron.split("/")
			val hourly = parameter[1]
			//60/4*?*
			if (hourly.isEmpty() || hourly.length <= 2 || !hourly.contains("*")){
				return false
			}
			// Example: "0/3*?*" gives hourly "3*?*" and dailySum 3. A non-numeric prefix makes
			// toInt throw.
			val dailySum = hourly.substring(0,hourly.indexOf("*")).toInt()
			//上次显示的时间
			val showTime = BBLocalUtils.getString("showTime-$popupId")
			if (showTime == null || showTime.isEmpty()){
				BBLocalUtils.putString("showTime-$popupId",System.currentTimeMillis().toString())
				return true
			}
			//小于后台设置的时间不显示
			return if (TimeUtils.getIntervalDay(showTime.toLong()) >= dailySum){
				BBLocalUtils.putString("showTime-$popupId",System.currentTimeMillis().toString())
				true
			}else{
				false
			}
		}
		return false
	}
}
