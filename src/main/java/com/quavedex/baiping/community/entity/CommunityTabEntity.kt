/*
 * A community tab of id, name and url, made Serializable for Java serialization.
 */
package com.quavedex.baiping.community.entity

import java.io.Serializable

data class CommunityTabEntity(var id: Int, var name: String, var url: String) : Serializable
