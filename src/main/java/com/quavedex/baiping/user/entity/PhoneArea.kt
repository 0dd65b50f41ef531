/*
 * Moshi-mapped model for a list of phone area codes. Each entry holds a display name, a dialing
 * code, the bare number as mark and a first letter, and entries are Serializable.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class PhoneArea(
    /**
     * areaCode : [{"name":"中国","code":"+86","mark":"86","firstLetter":"Z"},{"name":"中国香港","code":"+852","mark":"852","firstLetter":"Z"},{"name":"中国澳门","code":"+853","mark":"853","firstLetter":"Z"},{"name":"澳大利亚","code":"+61","mark":"61","firstLetter":"A"},{"name":"美国","code":"+1","mark":"1","firstLetter":"M"},{"name":"加拿大","code":"+1","mark":"1","firstLetter":"J"},{"name":"以色列","code":"+972","mark":"972","firstLetter":"Y"},{"name":"日本","code":"+81","mark":"81","firstLetter":"R"},{"name":"韩国","code":"+82","mark":"82","firstLetter":"H"},{"name":"新加坡","code":"+65","mark":"65","firstLetter":"X"},{"name":"南非","code":"+27","mark":"27","firstLetter":"N"},{"name":"日内瓦","code":"+22","mark":"22","firstLetter":"R"},{"name":"蒙古","code":"+976","mark":"976","firstLetter":"M"}]
     */
    @Json(name = "areaCode")
    var areaCode: List<PhoneAreaCode>
)  {



    data class PhoneAreaCode(
        /**
         * name : 中国
         * code : +86
         * mark : 86
         * firstLetter : Z
         */
        @Json(name = "code")
        var code: String,
        @Json(name = "name")
        var name: String,
        @Json(name = "mark")
        var mark: String,
        var firstLetter: String
    ) :Serializable{

        fun isChinesePhone():Boolean{
            // Compares the code string exactly, so only "+86" counts. A value like "86" or "+86 "
            // returns false.
            return code == "+86"
        }
    }

}
