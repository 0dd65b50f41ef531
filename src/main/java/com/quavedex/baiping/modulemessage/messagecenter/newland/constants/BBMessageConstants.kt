/*
 * Holds connection timing constants for the message server: reconnect spacing after errors or with
 * no network, heartbeat spacing, a cap of ten attempts, and netty's timeout.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.constants

object BBMessageConstants {

    /**
     * 与服务器的连接时间间隔-错误情况
     */
    const val CONNECT_INTERVAL_FOR_ERROR = 3000

    /**
     * 与服务器连接失败，断网情况下的连接间隔
     */
    const val CONNECT_INTERVAL_FOR_NO_NETWORK : Long = 2000

    /**
     * 与服务器正常连接情况下的交互时间间隔
     */
    const val HEART_BEAT_INTERVAL : Long = 3000

    /**
     * 最大连接次数
     */
    const val MAX_CONNECT_COUNT : Long = 10

    /**
     * 判断netty超时的时间
     */
    const val NETTY_TIMEOUT = 3000L

}
