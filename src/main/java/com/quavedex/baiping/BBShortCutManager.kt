/*
 * Publishes four launcher shortcuts on Android 7.1 and later, at most once per shortcut-set
 * version. setShortCut compares VERSION_CODE with the version stored in BBLocalUtils. Only when
 * VERSION_CODE is higher does it record the new version, drop existing dynamic shortcuts and
 * install the new set. Each shortcut opens ShortCutBridgeActivity with an index from 0 to 3.
 * clearShortCut empties the list but leaves the stored version alone, so setShortCut cannot put
 * the shortcuts back until VERSION_CODE is raised.
 */
package com.quavedex.baiping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import com.quavedex.bbutils.BBLocalUtils

object BBShortCutManager {
    private const val KEY_VERSION_CODE = "shortcut_version_code"

    /*捷径版本，变更时重置捷径*/
    private const val VERSION_CODE = 2
    /**
     * Read once, when the object is first used. Within one process it keeps the value from before
     * any setShortCut call, so repeated calls in that process rebuild again.
     */
    private val mLocalVersion: Int =
        BBLocalUtils.getInt(KEY_VERSION_CODE)

    /**
     * 添加动态捷径
     *
     * @param activity
     */
    fun setShortCut(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                activity.getSystemService(ShortcutManager::class.java) ?: return
            if (VERSION_CODE <= mLocalVersion) {
                return
            }
            // The new version is stored before the shortcuts are built, so a failure further down
            // still counts as done on later launches.
            BBLocalUtils.putInt(KEY_VERSION_CODE, VERSION_CODE)
            shortcutManager.removeAllDynamicShortcuts()
            val shortCuts = ArrayList<ShortcutInfo>()
            val searchScan =
                ShortcutInfo.Builder(activity, "search")
                    .setShortLabel(activity.getString(R.string.shortcut_search_wine)) //必填
                    .setIcon(Icon.createWithResource(activity, R.drawable.shortcut_search))
                    .setLongLabel(activity.getString(R.string.shortcut_search_wine))
                    .setDisabledMessage(activity.getString(R.string.shortcut_search_wine))
                    .setIntent(addShortCutAction(ShortCutBridgeActivity[activity, 0])) //必填
                    .build()
            val qsign =
                ShortcutInfo.Builder(activity, "sign")
                    .setIcon(Icon.createWithResource(activity, R.drawable.shortcut_calendar))
                    .setShortLabel(activity.getString(R.string.shortcut_sign)) //必填
                    .setLongLabel(activity.getString(R.string.shortcut_sign))
                    .setDisabledMessage(activity.getString(R.string.shortcut_sign))
                    .setIntent(addShortCutAction(ShortCutBridgeActivity[activity, 1])) //必填
                    .build()
            val publishComment =
                ShortcutInfo.Builder(activity, "publishComment")
                    .setIcon(Icon.createWithResource(activity, R.drawable.shortcut_edit))
                    .setShortLabel(activity.getString(R.string.shortcut_publish_wine_comment)) //必填
                    .setLongLabel(activity.getString(R.string.shortcut_publish_wine_comment))
                    .setDisabledMessage(activity.getString(R.string.shortcut_publish_wine_comment))
                    .setIntent(addShortCutAction(ShortCutBridgeActivity[activity, 2])) //必填
                    .build()
            val publishWineWord =
                ShortcutInfo.Builder(activity, "publishWineWord")
                    .setIcon(Icon.createWithResource(activity, R.drawable.shortcut_camera))
                    .setShortLabel(activity.getString(R.string.shortcut_publish_wine_word)) //必填
                    .setLongLabel(activity.getString(R.string.shortcut_publish_wine_word))
                    .setDisabledMessage(activity.getString(R.string.shortcut_publish_wine_word))
                    .setIntent(addShortCutAction(ShortCutBridgeActivity[activity, 3])) //必填
                    .build()
            // Shortcuts are added in the order search, comment, word, sign, which differs from
            // their index order.
            shortCuts.add(searchScan)
            shortCuts.add(publishComment)
            shortCuts.add(publishWineWord)
            shortCuts.add(qsign)
            // Assigning dynamicShortcuts replaces the whole dynamic set with this list.
            shortcutManager.dynamicShortcuts = shortCuts
        }
    }

    /**
     * 清除动态捷径
     *
     * @param activity
     */
    fun clearShortCut(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                activity.getSystemService(ShortcutManager::class.java) ?: return
            shortcutManager.dynamicShortcuts = ArrayList()
        }
    }

    private fun buildShortCutIntent(context: Context, clazz: Class<*>): Intent {
        val intent = Intent(context, clazz)
        intent.action = Intent.ACTION_VIEW
        intent.addCategory("android.shortcut.conversation")
        return intent
    }

    /**
     * Changes the given intent in place and returns that same object, so it can wrap the builder
     * argument inline.
     */
    private fun addShortCutAction(intent: Intent): Intent {
        intent.action = Intent.ACTION_VIEW
        intent.addCategory("android.shortcut.conversation")
        return intent
    }
}
