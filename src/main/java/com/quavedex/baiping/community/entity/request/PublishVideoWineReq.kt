package com.quavedex.baiping.community.entity.request

/*
    "content": "#也不是#10101悟空的笔记",
    "wineLabel": ["酒区标签", "酒区标签,", "酒区标签"],
    "is_virtual": 1,
    "source": 1,
    "imagePath": ["图片地址","图片地址","图片地址"],
    "tagIdList": [100,120,320],
    "type": 0
    source  1B端  2H5端  3APP
    is_virtual 0 虚拟  1正常
*/
data class PublishVideoWineReq(
    var content:String?=null,
    var wineLabel:List<String>?=null,
    var is_virtual:String?=null,
    var source:String?=null,
    var imagePath:List<String>?=null,
    var tagIdList:List<String>?=null,
    var type:String?=null,

    var videoId:String?=null,
    var activityId:String?=null,
    var keyFrame:String?=null
)
