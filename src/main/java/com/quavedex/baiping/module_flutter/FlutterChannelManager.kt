/*
 * Holds one shared instance of each Flutter platform channel and registers them all against the
 * application in one pass. FlutterModuleInit calls init from inside its FlutterBoost setup
 * callback, so registration happens during that setup.
 */
package com.quavedex.baiping.module_flutter

import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.channel.AppConfigChannel
import com.quavedex.baiping.module_flutter.channel.BroadCastChannel
import com.quavedex.baiping.module_flutter.channel.MediaChannel
import com.quavedex.baiping.module_flutter.channel.MediaStatusChannel
import com.quavedex.baiping.module_flutter.channel.MessagesAuctionStatusChannel
import com.quavedex.baiping.module_flutter.channel.MessagesChannel
import com.quavedex.baiping.module_flutter.channel.MessagesCustomerServiceStatusChannel
import com.quavedex.baiping.module_flutter.channel.MessagesIMStatusChannel
import com.quavedex.baiping.module_flutter.channel.MessagesStatusChannel
import com.quavedex.baiping.module_flutter.channel.PaymentChannel
import com.quavedex.baiping.module_flutter.channel.RouteChannel
import com.quavedex.baiping.module_flutter.channel.SettingChannel
import com.quavedex.baiping.module_flutter.channel.ShareChannel
import com.quavedex.baiping.module_flutter.channel.StatChannel
import com.quavedex.baiping.module_flutter.channel.UserChannel
import com.quavedex.baiping.module_flutter.channel.WeChatChannel

/**
 * As a Kotlin object, these fields are process-wide, and every caller sees the same channel
 * instances.
 */
object FlutterChannelManager {
    /**
     * Each channel is built when this object is first accessed. Because these are vars, init
     * registers whatever instance is assigned when it runs, and a replacement assigned later is
     * not registered here.
     */
    var messagesChannel: MessagesChannel = MessagesChannel()
    var mediaStatusEventChannel: MediaStatusChannel = MediaStatusChannel()
    var paymentChannel: PaymentChannel = PaymentChannel()
    var shareChannel: ShareChannel = ShareChannel()
    var statChannel: StatChannel = StatChannel()
    var appConfigChannel: AppConfigChannel = AppConfigChannel()
    var mediaChannel: MediaChannel = MediaChannel()
    var userChannel: UserChannel = UserChannel()
    var settingChannel: SettingChannel = SettingChannel()
    /**
     * FlutterModuleInit sends the keyboard "show" and "hide" states to Flutter through this
     * channel.
     */
    var broadcastChannel: BroadCastChannel = BroadCastChannel()
    var messagesCustomerServiceStatusChannel: MessagesCustomerServiceStatusChannel =
        MessagesCustomerServiceStatusChannel()
    var messagesStatusChannel: MessagesStatusChannel = MessagesStatusChannel()
    var messagesImStatusChannel: MessagesIMStatusChannel = MessagesIMStatusChannel()
    var messagesAuctionStatusChannel: MessagesAuctionStatusChannel = MessagesAuctionStatusChannel()
    var routeChannel: RouteChannel = RouteChannel()
    var wechatChannel: WeChatChannel = WeChatChannel()

    /**
     * Registers all sixteen channels in the written order, which differs from declaration order:
     * settingChannel is declared ninth but registered last.
     */
    fun init(application: BaseApp) {
        messagesChannel.register(application)
        mediaStatusEventChannel.register(application)
        paymentChannel.register(application)
        shareChannel.register(application)
        statChannel.register(application)
        appConfigChannel.register(application)
        mediaChannel.register(application)
        userChannel.register(application)

        broadcastChannel.register(application)

        messagesCustomerServiceStatusChannel.register(application)

        messagesStatusChannel.register(application)

        messagesImStatusChannel.register(application)

        messagesAuctionStatusChannel.register(application)
        routeChannel.register(application)

        wechatChannel.register(application)
        settingChannel.register(application)
    }
}
