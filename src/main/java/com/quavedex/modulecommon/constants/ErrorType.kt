/*
 * Lists error kinds, each pairing a numeric code with a user-facing message; UNKNOW alone uses -1.
 */
package com.quavedex.modulecommon.constants

enum class ErrorType(var errorCode:Int, var errorMsg:String) {

    UNKNOW(-1, "未知错误"),

    NETWORK_IS_NOT_AVAILABLE(1, "网络好像醉倒在外太空~"),
    CONNECT_TO_SERVER_FAILED(2, "服务器连接失败"),
    JSON_PARSE_FAILED(3, "数据解析失败"),

}
