package com.quavedex.bbkit.dokit.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean

/****************
 * 分泵dao
 *
 ****************/
@Dao
interface ClutchDao {
    //插入信息列表
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(infoList: MutableList<ClutchInfoBean>)

    //插入信息
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: ClutchInfoBean)

    //更新信息
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(info: ClutchInfoBean)

    //删除信息
    @Delete
    fun delete(info: ClutchInfoBean)

    //查询所有信息
    @Query("SELECT * FROM clutch_info")
    suspend fun selectAll(): MutableList<ClutchInfoBean>
}
