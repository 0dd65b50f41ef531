/*
 * Manages one client connection. connect saves the target, marks the status Connecting and hands a
 * retrying ConnectTask to a boss executor, which connects through a fresh Bootstrap and keeps the
 * resulting channel. The status moves from Idle to Connecting, then to Success or Error.
 * sendMessage writes only in Success, reconnect clears a Success state and calls connect again,
 * and disconnect closes everything and returns to Idle.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.socket

import com.orhanobut.logger.Logger
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageConnectListener
import com.quavedex.baiping.modulemessage.messagecenter.newland.ConnectStatus
import com.quavedex.baiping.modulemessage.messagecenter.newland.constants.BBMessageConstants
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.PbMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.utils.ExecutorServiceFactory
import com.quavedex.baiping.modulemessage.messagecenter.newland.utils.NetworkHelper
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel

class SocketConnector(val connectListener: BBMessageConnectListener) {

    private var mBootstrap: Bootstrap? = null
    private var mChannel: Channel? = null
    /**
     * Runs ConnectTask off the calling thread. Its boss group is set up at construction and again
     * on every disconnect.
     */
    private var mExecutorServiceFactory = ExecutorServiceFactory()

    private var mConnectStatus: ConnectStatus = ConnectStatus.Idle

    private var mCurrentUrl: String = ""
    private var mCurrentPort: Int = 0

    init {
        mExecutorServiceFactory.initBossLoopGroup()
    }

    fun getConnectStatus(): ConnectStatus {
        return mConnectStatus
    }

    /**
     * Synchronized with reconnect, so two callers cannot both pass the status check. A call made
     * while a task is Connecting, or after Success, does nothing.
     */
    @Synchronized
    fun connect(url: String, port: Int) {
        //防止多线程并发问题
        if (mConnectStatus == ConnectStatus.Connecting || mConnectStatus == ConnectStatus.Success) {
            return
        }
        mCurrentUrl = url
        mCurrentPort = port
        // Connecting from here on, so a second connect before the task runs starts no second task.
        mConnectStatus = ConnectStatus.Connecting
        // Each series of attempts gets a new Bootstrap with its own event loop group.
        mBootstrap = createBootStrap()
        mExecutorServiceFactory.execBossTask(ConnectTask())
    }

    /**
     * Not synchronized. closeChannel blocks until the channel has disconnected, so this must not
     * be called from that channel's own event loop.
     */
    fun disconnect() {
        mExecutorServiceFactory.initBossLoopGroup()
        closeChannel()
        closeBootStrap()
        mConnectStatus = ConnectStatus.Idle
    }

    @Synchronized
    fun reconnect() {
        // Does nothing until connect has saved a url and a nonzero port.
        if (mCurrentPort != 0 && mCurrentUrl.isNotEmpty()) {
            // A dropped or silent connection still has the status Success, which connect refuses:
            // let go of the old channel and its loop group (without blocking: this runs on that
            // loop) and start over.
            if (mConnectStatus == ConnectStatus.Success) {
                mChannel?.close()
                mChannel = null
                mBootstrap?.group()?.shutdownGracefully()
                mConnectStatus = ConnectStatus.Idle
            }
            connect(mCurrentUrl, mCurrentPort)
        }
    }

    /**
     * 客户端发送消息
     */
    fun sendMessage(pbMessage: PbMessage) {
        // Messages sent while the status is Idle, Connecting or Error are logged and dropped, not
        // queued.
        if (mConnectStatus == ConnectStatus.Success) {
            mChannel?.sendPackage(pbMessage)
        } else {
            Logger.d("连接还未建立 不能发送消息")
        }

    }

    /**
     * 创建 BootStrap
     */
    private fun createBootStrap(): Bootstrap {
        val bootstrap = Bootstrap()
        //初始化EventLoopGroup
        bootstrap.group(NioEventLoopGroup(4)).channel(NioSocketChannel::class.java)
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true)//保持连接
        bootstrap.option(ChannelOption.TCP_NODELAY, true)//无论是否有消息，在网络通道畅通的情况下立即给服务端响应，禁用Nagle算法，降低传输延迟
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 3000)//超时时间
        bootstrap.handler(ChannelInitializer())
        return bootstrap
    }


    /**
     * 断开连接
     */
    private fun closeChannel() {
        try {
            mChannel?.apply {
                disconnect().sync()
                eventLoop().shutdownGracefully()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mChannel = null
        }
    }

    private fun closeBootStrap() {
        try {
            mBootstrap?.apply {
                group().shutdownGracefully()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mBootstrap = null
        }
    }


    /**
     * An inner class, so it reads and writes the connector's status, bootstrap and channel
     * directly. The attempt counter belongs to one task, so it starts at 0 on every connect.
     */
    private inner class ConnectTask : Runnable {

        //当前连接次数记录
        private var mCurrentConnectCount = 0

        override fun run() {
            try {
                // Loops until a connection succeeds (break) or the thread is interrupted. An
                // interrupt during either sleep leaves the loop through the outer catch.
                while (!Thread.currentThread().isInterrupted) {
                    mConnectStatus = ConnectStatus.Connecting
                    if (NetworkHelper.isNetWorkAvailable()) {
                        try {
                            mCurrentConnectCount++
                            Logger.d("开始连接服务器 当前Url: $mCurrentUrl 当前端口: $mCurrentPort")
                            // sync blocks this thread until the connect finishes, and throws on
                            // failure or on the 3000 ms timeout.
                            val future = mBootstrap!!.connect(mCurrentUrl, mCurrentPort).sync()
                            Logger.d("连接服务器成功 当前Url: $mCurrentUrl 当前端口: $mCurrentPort")
                            mChannel = future.channel()
                            connectListener.onConnectSuccess(future.channel())
                            mConnectStatus = ConnectStatus.Success
                            break
                        } catch (e: Exception) {
                            val msg = "连接服务器失败 当前连接次数: $mCurrentConnectCount 错误信息: ${e.localizedMessage}"
                            Logger.e(msg)
                            // The back-off grows linearly: with a CONNECT_INTERVAL_FOR_ERROR of c
                            // ms, the third failure waits 3×c ms. The status stays Connecting
                            // during the wait, so connect calls made in the meantime are still
                            // refused.
                            Thread.sleep(mCurrentConnectCount * BBMessageConstants.CONNECT_INTERVAL_FOR_ERROR.toLong())
                            mConnectStatus = ConnectStatus.Error(e)
                            connectListener.onConnectFailed(e)
                        }
                    } else {
                        // Without a network the attempt count does not go up, and the wait is a
                        // fixed CONNECT_INTERVAL_FOR_NO_NETWORK.
                        connectListener.onConnectFailed(IllegalArgumentException("没有网络"))
                        Thread.sleep(BBMessageConstants.CONNECT_INTERVAL_FOR_NO_NETWORK)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                connectListener.onConnectFailed(e)
            }
        }

    }

}
