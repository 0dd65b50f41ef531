/*
 * Keeps a list of clutch entries, each a nickname plus address, in a local DAO and publishes it to
 * the UI through LiveData. Loads and inserts run on the IO dispatcher: they read the store, seed
 * the defaults when it is empty, flag the entry whose id matches BBDoKit.mClutchSelectedId, and
 * post the list. confirmClutchConfig reads that in-memory list, so it only sees a selection after
 * a load or insert has finished.
 */
package com.quavedex.bbkit.dokit.ui.clutch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavedex.bbkit.dokit.BBDoKit
import com.quavedex.bbkit.dokit.model.DebugToolsDataBase
import com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClutchViewModel(application: Application) : AndroidViewModel(application) {

    private val mClutchDao = DebugToolsDataBase.getDatabase(application).clutchDao()

    /**
     * Replaced wholesale on each reload from an IO coroutine, and read by confirmClutchConfig on
     * the caller's thread; the isCheck flags on its items hold the current selection.
     */
    private var mLocalConfigList = mutableListOf<ClutchInfoBean>()
    val clutchConfigLiveData = MutableLiveData<List<ClutchInfoBean>>()

    companion object {
        // Written to the store only when a load finds it empty.
        private val defaultInfoList = listOf(
            ClutchInfoBean("测试员A", "192.168.6.140:8888", isDefault = true),
            ClutchInfoBean("测试员B", "192.168.6.79:8888", isDefault = true),
            ClutchInfoBean("测试员C", "192.168.6.100:8888", isDefault = true),
            ClutchInfoBean("测试员D", "192.168.6.63:8888", isDefault = true),
            ClutchInfoBean("测试员E", "192.168.6.188:8888", isDefault = true),
            ClutchInfoBean("测试员F", "192.168.6.132:8888", isDefault = true)
        )
    }

    /**
     * 获取离合器配置
     */
    fun getClutchConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            mLocalConfigList = mClutchDao.selectAll().toMutableList()
            if (mLocalConfigList.isEmpty()) {
                mClutchDao.insert(defaultInfoList.toMutableList())
            }
            // Re-reads so the list holds what the store returns after seeding, not the seed
            // objects.
            mLocalConfigList = mClutchDao.selectAll().toMutableList()
            val selectId = BBDoKit.mClutchSelectedId
            mLocalConfigList.forEach {
                // Only an entry whose id equals the stored selected id is flagged; the others keep
                // whatever isCheck value the store returned.
                if (selectId == it.id) {
                    it.isCheck = true
                }
            }
            clutchConfigLiveData.postValue(mLocalConfigList)
        }
    }

    /**
     * 确认配置
     * 回调被选择项
     */
    fun confirmClutchConfig() {
        // The first checked entry wins; with none checked, the callback gets an empty address and
        // id -1, and a null callback means nothing happens.
        val selected = mLocalConfigList.firstOrNull { it.isCheck }
        if (selected != null) {
            BBDoKit.mClutchSelected?.invoke(selected.ipAddress, selected.id)
        } else {
            BBDoKit.mClutchSelected?.invoke("", -1)
        }
    }

    /**
     * 插入新的IP配置
     */
    fun insertNewConfigInfo(nickName: String, ip: String) {
        val bean = ClutchInfoBean(nickName, ip)
        viewModelScope.launch(Dispatchers.IO) {
            mClutchDao.insert(bean)
            mLocalConfigList = mClutchDao.selectAll().toMutableList()
            val selectId = BBDoKit.mClutchSelectedId
            mLocalConfigList.forEach {
                if (selectId == it.id) {
                    it.isCheck = true
                }
            }
            clutchConfigLiveData.postValue(mLocalConfigList)
        }
    }

    /**
     * 修改离合器配置
     */
    fun updateClutchConfig(newInfo: ClutchInfoBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Neither update nor delete reloads mLocalConfigList or posts to the LiveData, so
            // observers keep the old list until the next load or insert.
            mClutchDao.update(newInfo)
        }
    }

    /**
     * 删除指定配置
     */
    fun deleteClutchConfig(item: ClutchInfoBean) {
        viewModelScope.launch(Dispatchers.IO) {
            mClutchDao.delete(item)
        }
    }


}
