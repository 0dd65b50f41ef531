package com.quavedex.baiping.modulemessage.messagecenter.newland

/**
 * State of the message-centre connection (SocketConnector).
 */
sealed class ConnectStatus {
    object Idle : ConnectStatus()
    object Connecting : ConnectStatus()
    object Success : ConnectStatus()
    class Error(val error: Throwable) : ConnectStatus()
}
