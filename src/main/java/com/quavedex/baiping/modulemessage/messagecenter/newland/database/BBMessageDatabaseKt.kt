/*
 * Holds the schema version that the Room @Database annotation reads.
 */
@file:JvmName("BBMessageDatabaseKt")

package com.quavedex.baiping.modulemessage.messagecenter.newland.database

const val VERSION = 1
