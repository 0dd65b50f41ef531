/*
 * Answers the Flutter side's share calls: "weChat" hands its argument map to ShareManager, and
 * "poster" turns the map into a poster screen chosen by its "template" value. Auction and
 * seller-homepage posters start at once from a FlutterShareConfig, while C2C and B2C posters wait
 * until Glide has finished with the first image through openPosterAfterCover. Each handled call is
 * answered with true or false. Poster failures inside the call also show a "分享失败" toast. The
 * channel is bound to FlutterBoost's engine, so register needs that engine to exist when it runs.
 */
package com.quavedex.baiping.module_flutter.channel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.ui.share.AuctionSharePosterActivity
import com.quavedex.baiping.module_flutter.ui.share.B2CSharePosterActivity
import com.quavedex.baiping.module_flutter.ui.share.C2CSharePosterActivity
import com.quavedex.baiping.module_flutter.ui.share.FlutterShareConfig
import com.quavedex.baiping.module_flutter.ui.share.FlutterSharePosterActivity
import com.quavedex.baiping.module_flutter.ui.share.SellerHomepageSharePosterActivity
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.entity.ShareManager

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ShareChannel : BaseChannelAction {
    /**
     * Set only by register, so using it before register throws.
     */
    private lateinit var channel: MethodChannel

    override fun register(context: BaseApp) {
        // The channel name has to match the one the Dart side opens on the same engine.
        channel = MethodChannel(FlutterBoost.instance().engine.dartExecutor, "flutter.billionbottle.com/share")
        channel.setMethodCallHandler { call, result ->
            when {
                call.method == "poster" -> sharePoster(call, result)
                call.method == "weChat" -> try {
                    // Any failure while casting or sharing answers false and shows no toast,
                    // unlike the poster path.
                    val map = call.arguments as HashMap<String, Any>
                    ShareManager.shareWithHashMap(map)
                    result.success(true)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
        }
    }

    private fun sharePoster(call: MethodCall, result: MethodChannel.Result) {
        try {
            val map = call.arguments as HashMap<String, Any>
            // An absent or null value becomes "", so a map without "tips" still builds a config
            // with tips "".
            val template = map["template"]?.toString() ?: ""
            // Unlike the other fields, this cast has no fallback: a missing "images" key throws,
            // and the call ends in false plus the toast.
            val images = map["images"] as ArrayList<String>
            val avatar = map["avatar"]?.toString() ?: ""
            val content = map["content"]?.toString() ?: ""
            val userName = map["userName"]?.toString() ?: ""
            val userType = map["userType"]?.toString() ?: ""
            val price = map["price"]?.toString() ?: ""
            val scene = map["scene"]?.toString() ?: ""
            val page = map["page"]?.toString() ?: ""
            val title = map["title"]?.toString() ?: ""
            val subTitle = map["subTitle"]?.toString() ?: ""
            val linkUrl = map["linkUrl"]?.toString() ?: ""
            val tips = map["tips"]?.toString() ?: ""
            // Only the config gets this guarded cover. The C2C and B2C branches index images[0]
            // directly, so an empty list throws there and is caught below.
            val cover = if (images.isNotEmpty()) images[0] else ""
            val config = FlutterShareConfig(
                title = title,
                subTitle = subTitle,
                cover = cover,
                avatar = avatar,
                userName = userName,
                userType = userType,
                content = content,
                price = price,
                scene = scene,
                page = page,
                linkUrl = linkUrl,
                tips = tips
            )
            // A template outside these four opens nothing, yet the call still answers true below.
            when (template) {
                //拍卖专场海报分享模板
                "AUCTIONDETAIL" -> {
                    shareAuctionDetail(config)
                }
                //C2C商品详情海报分享模板
                "C2CGOODSDETAIL" -> {
                    shareC2CGoodDetail(images[0], avatar, userName, userType, content, price, scene, page)
                }
                //卖家主页海报分享模板
                "SELLERHOMEPAGE" -> {
                    shareSellerHomepage(config)
                }
                //B2C商品详情海报分享模板
                "B2CGOODSDETAIL" -> {
                    shareB2CGoodDetail(images[0], avatar, userName, userType, content, price, scene, page)
                }
            }
            // C2C and B2C posters open later from a Glide callback. This true is therefore sent
            // before they appear, and a later price failure cannot change it.
            result.success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            result.success(false)
            // The toast uses the application context, so it does not depend on which activity is
            // in front.
            Doge.bark(BaseApp.INSTANCE, "分享失败")
        }
    }

    private fun shareSellerHomepage(config: FlutterShareConfig) {
        // FlutterBoost's current activity is the launch context, so the poster opens over whatever
        // screen is in front.
        FlutterSharePosterActivity.start<SellerHomepageSharePosterActivity>(FlutterBoost.instance().currentActivity(), config)
    }

    private fun shareAuctionDetail(config: FlutterShareConfig) {
        FlutterSharePosterActivity.start<AuctionSharePosterActivity>(FlutterBoost.instance().currentActivity(), config)
    }

    fun shareB2CGoodDetail(        //B2C商品详情海报分享模板
        cover: String,
        avatar: String,
        userName: String,
        userType: String,
        content: String,
        price: String,
        scene: String,
        page: String
    ) {
        // Runs once Glide is done with the cover, loaded or not. Price must be a plain integer
        // string: "1200" becomes 1200, while "12.5" or "" throws NumberFormatException.
        openPosterAfterCover(cover) {
            B2CSharePosterActivity.start(FlutterBoost.instance().currentActivity(), cover, avatar, userName, userType, content, Integer.parseInt(price), scene, page)
        }
    }


    private fun shareC2CGoodDetail(  //C2C商品详情海报分享模板
        cover: String,
        avatar: String,
        userName: String,
        userType: String,
        content: String,
        price: String,
        scene: String,
        page: String
    ) {
        openPosterAfterCover(cover) {
            // Follows the same integer-only price rule as the B2C poster, e.g. "1200" gives 1200.
            C2CSharePosterActivity.start(FlutterBoost.instance().currentActivity(), cover, avatar, userName, userType, content, Integer.parseInt(price), scene, page)
        }
    }

    /** Opens a poster once Glide is done with its cover, loaded or not; a price that doesn't parse ends in "分享失败". */
    private fun openPosterAfterCover(cover: String, openPoster: () -> Unit) {
        // Both Glide callbacks share this wrapper. It is needed because the callback runs after
        // sharePoster's try block has already returned.
        fun open() {
            try {
                openPoster()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                Doge.bark(BaseApp.INSTANCE, "分享失败")
            }
        }
        // With the application context, the load is not tied to any activity's lifecycle.
        Glide.with(BaseApp.INSTANCE).asBitmap().load(cover).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                open()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                open()
            }
        })
    }
}
