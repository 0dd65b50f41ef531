package com.quavedex.baiping.user.entity.event

/**
 * 选择地区
 */
class ProvinceCityChoiceEntity (

        /**
         * 省
         */
        var province: String? = null,

        /**
         * 市
         */
        var city: String? = null,

        /**
         * 区
         */
        var area: String? = null,

        /**
         * 最后一级选择code
         */
        var lastCode: Int? = null
)
