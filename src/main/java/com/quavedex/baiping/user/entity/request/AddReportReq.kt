package com.quavedex.baiping.user.entity.request

/**
 *圈子动态或评论举报
 */
class AddReportReq (

        /**
         * 1:圈子动态的回复举报 2:发现动态回复举报 3：白平动态回复举报（白屏） 4:圈子或动态举（新增）
         */
        var type: Int,

        /**
         * 对应圈子回复id
         */
        var reportedId: Int,

        /**
         * 举报人id
         */
        var reporterId: String,

        /**
         * 原因标签(01.骗子中介,02.欺骗求职,03.色情淫秽,04.泄露隐私,05.引诱消费,06.找人代聊,07.自媒体,08.找人代约,09.传播谣言,10.流量广告,11.刷单帖,12.暴力恐怖,13.微商广告,14.贬低攻击,15.污言秽语,16.其他原因,18.诈骗帖,19.欺骗求资,20.色情广告,21.敏感言论,22.广告贴,23.QQ,微信刷粉,24.公司广告,25.淫秽色情)
         */
        var reasonTag: String,

        /**
         * 原因
         */
        var reason: String
)
