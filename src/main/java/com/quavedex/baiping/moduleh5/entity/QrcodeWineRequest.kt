package com.quavedex.baiping.moduleh5.entity

/**
 * 扫码获取酒信息提交服务器参数实体类
 */

class QrcodeWineRequest(var memberId: String,var qrCode: String)
