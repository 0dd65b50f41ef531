/*
 * One stored 3D model per wine: wine_id is both primary key and unique index, so each wine has at
 * most one row.
 */
package com.quavedex.baiping.moduleh5.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 3d模型存储本地的信息
 */
@Entity(
    tableName = "wine_model", indices = [Index(
        value = ["wine_id"],
        unique = true
    )]
)
data class Wine3dModelEntity(
    @PrimaryKey @ColumnInfo(name = "wine_id")
    val wineId: String,
    @ColumnInfo(name = "object_key")
    val objectKey: String,
    @ColumnInfo(name = "password")
    val password: String,
    @ColumnInfo(name = "zip_path")
    val zipPath: String,
)
