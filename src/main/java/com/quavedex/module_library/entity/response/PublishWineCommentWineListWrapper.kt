/*
 * Holds one Moshi-mapped page of wine entries: a depotList that may be null, plus pageBean paging
 * data, which has no default and so must be given. Each entry and tag is Serializable. A tag's
 * realValue is its value with a percent sign added only for the alcohol-content name.
 */
package com.quavedex.module_library.entity.response

import com.squareup.moshi.Json
import com.quavedex.module_library.entity.Page
import java.io.Serializable

data class PublishWineCommentWineListWrapper(
    @Json(name = "depotList") var depotList: List<WineEntity>? = null,
    @Json(name = "pageBean") var pageBean: Page
){
    /**
     * Example: a tag named 酒精度 with value 40 gives realValue 40%, and any other name returns value
     * unchanged.
     */
    data class WineEntity(
        @Json(name = "alcoholId") var alcoholId:Int,
        @Json(name = "cnName") var cnName:String?,
        @Json(name = "enName") var enName: String?,
        @Json(name = "picUrl") var picUrl:String?,
        @Json(name = "enType") var enType:String = "",
        @Json(name = "otherInfo") var otherInfo: List<DepotTagEntity>? = null
    ): Serializable {
        /**
         * With that name and a null value, getRealValue returns null.
         */
        data class DepotTagEntity(
            @Json(name = "name") var name: String?,
            @Json(name = "weight") var weight: String?,
            @Json(name = "value") var value: String?,
            @Json(name = "key") var key: String?): Serializable{
            // Alcohol content is shown with a percent sign
            val realValue: String? get() = if(name == "酒精度" && value != null) "${value}%" else value
        }
    }
}
