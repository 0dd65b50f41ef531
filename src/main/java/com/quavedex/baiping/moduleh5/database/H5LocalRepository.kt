/*
 * Singleton wrapper around the wine model DAO, fetched once when the object is first used, from
 * the shared database built on BaseApp.INSTANCE.
 */
package com.quavedex.baiping.moduleh5.database

import com.quavedex.BaseApp
import com.quavedex.baiping.moduleh5.database.dao.Wine3DModelDao
import com.quavedex.baiping.moduleh5.database.entity.Wine3dModelEntity

object H5LocalRepository {

    private val mWineModelDao: Wine3DModelDao =
        H5DataBase.getInstance(BaseApp.INSTANCE).wineModelDao()

    /**
     * The DAO insert uses REPLACE, so saving a wineId already stored overwrites that row.
     */
    fun insertModel(
        wineId: String,
        objectKey: String,
        password: String,
        zipPath: String
    ) {
        mWineModelDao.insert(
            Wine3dModelEntity(
                wineId,
                objectKey,
                password,
                zipPath
            )
        )
    }

    /**
     * 查询酒的模型
     */
    fun findModelByWineId(wineId: String) = mWineModelDao.findModelByWineId(wineId)

}
