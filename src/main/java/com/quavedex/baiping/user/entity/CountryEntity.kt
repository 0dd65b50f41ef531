/*
 * Models a three-level country, province, city tree read from JSON with Moshi; each level is
 * Serializable so the whole nested tree can be serialized.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class CountryEntity(

    @Json(name = "name")
    var name: String,

    @Json(name = "province")
    var province: MutableList<ProvinceEntity>,

    //首字母
    var firstLetter: String

) : Serializable {

    data class ProvinceEntity(
        @Json(name = "name")
        var name: String,

        @Json(name = "city")
        var city: MutableList<CityEntity>,

        //首字母
        var firstLetter: String

    ) : Serializable{


        /**
         * Leaf level; unlike the two levels above, its name is val.
         */
        data class CityEntity(
            @Json(name = "name")
            val name: String,

            //首字母
            var firstLetter: String

        ) : Serializable

    }
}
