/*
 * Shows a circular avatar loaded with Glide inside an inflated ConstraintLayout, with an optional
 * frame image over it, a type badge and an optional click route. The init block records the
 * avatar's layout size, so setAvatar can shrink the avatar to fit inside a frame and later restore
 * it. Most setters return the view itself so calls can be chained, and each looks up its child
 * views by id on every call.
 */
package com.quavedex.bbui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BpAvatarView2 @JvmOverloads constructor(
    context: Context,attrs: AttributeSet?=null,defStyle:Int=0): ConstraintLayout(context,attrs,defStyle){

    /**
     * Avatar width and height as declared in the inflated layout, read once in init; setAvatar
     * without a frame writes them back after a framed call has shrunk the avatar.
     */
    private val avatarDefaultWidth: Int
    private val avatarDefaultHeight: Int

    init {
        // Inflation must come before the size read below, because ivAvatar only exists once the
        // layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.layout_avatar_view,this,true)
        val avatarParams = findViewById<ImageView>(R.id.ivAvatar).layoutParams
        avatarDefaultWidth = avatarParams.width
        avatarDefaultHeight = avatarParams.height
    }

    /**
     * Uses the same circle crop and default head placeholder as the other loaders, but does not
     * touch the frame and returns nothing.
     */
    fun setAvatarFilePath(filePath:String){
       Glide.with(context)
               .load(filePath)
               .apply(RequestOptions.bitmapTransform(CircleCrop())
                       .dontAnimate()
                       .placeholder(R.drawable.ic_head_default)
                       .error(R.drawable.ic_head_default)
               )
               .into(findViewById(R.id.ivAvatar))
    }


    fun setAvatarDrawable(res:Int):BpAvatarView2{
        Glide.with(context)
                .load(res)
                .apply(RequestOptions.bitmapTransform(CircleCrop())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_default)
                        .error(R.drawable.ic_head_default)
                )
                .into(findViewById(R.id.ivAvatar))
        return this
    }
    
    /**
     * Hides the frame but leaves the avatar at whatever size an earlier framed setAvatar gave it.
     */
    @Deprecated("将要废弃，统一使用setAvatar(avatarUrl: String?, avatarFrameUrl: String)")
    fun setAvatar(avatarUrl: String?):BpAvatarView2{
        Glide.with(context)
                .load(avatarUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop())
                .dontAnimate()
                .placeholder(R.drawable.ic_head_default)
                .error(R.drawable.ic_head_default)
                )
                .into(findViewById(R.id.ivAvatar))
        findViewById<ImageView>(R.id.ivAvatarFrame).visibility = View.GONE
        return this
    }
    fun setAvatar(avatarUrl: String?,avatarFrameUrl:String):BpAvatarView2{
        // A non-empty frame URL shows the frame and sizes the avatar to this view's own layout
        // params divided by 1.3, so a 130 px view gets a 100 px avatar; the result only fits when
        // those params are fixed pixel sizes.
        if (!TextUtils.isEmpty(avatarFrameUrl)){
            Glide.with(context)
                .load(avatarFrameUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop())
                    .dontAnimate()
                    .placeholder(R.drawable.ic_head_default)
                    .error(R.drawable.ic_head_default)
                )
                .into(findViewById(R.id.ivAvatarFrame))
            findViewById<ImageView>(R.id.ivAvatarFrame).visibility = View.VISIBLE
            val layoutWidth = layoutParams.width
            val layoutHeight = layoutParams.height
            val avatarLayoutParams = findViewById<ImageView>(R.id.ivAvatar).layoutParams as LayoutParams
            avatarLayoutParams.width=(layoutWidth/1.3).toInt()
            avatarLayoutParams.height=(layoutHeight/1.3).toInt()
            findViewById<ImageView>(R.id.ivAvatar).layoutParams=avatarLayoutParams
        }else{
            // With an empty frame URL, hide the frame and restore the size captured in init,
            // undoing any earlier shrink.
            findViewById<ImageView>(R.id.ivAvatarFrame).visibility = View.GONE
            val avatarLayoutParams = findViewById<ImageView>(R.id.ivAvatar).layoutParams
            avatarLayoutParams.width = avatarDefaultWidth
            avatarLayoutParams.height = avatarDefaultHeight
            findViewById<ImageView>(R.id.ivAvatar).layoutParams = avatarLayoutParams
        }
    Glide.with(context)
            .load(avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop())
                    .dontAnimate()
                    .placeholder(R.drawable.ic_head_default)
                    .error(R.drawable.ic_head_default)
            )
            .into(findViewById(R.id.ivAvatar))
        return this
    }


    /**
     * Type 2 shows the kol badge and 9 shows the vip badge; 1, 3, any other number and null all
     * hide the badge.
     */
    fun setType(type:Int?):BpAvatarView2{
         when(type){
             1 ->{
                 findViewById<ImageView>(R.id.ivAvatarType).visibility = View.GONE
             }
             2 -> {
                //kol
                 findViewById<ImageView>(R.id.ivAvatarType).visibility = View.VISIBLE
                 findViewById<ImageView>(R.id.ivAvatarType).setImageResource(R.drawable.ic_kol_svg)
             }
             3 -> {
                findViewById<ImageView>(R.id.ivAvatarType).visibility = View.GONE
            }
             9 ->{
                 //vip
                 findViewById<ImageView>(R.id.ivAvatarType).visibility = View.VISIBLE
                 findViewById<ImageView>(R.id.ivAvatarType).setImageResource(R.drawable.ic_vip_svg)
             }
             else ->{
                 //没类型
                 findViewById<ImageView>(R.id.ivAvatarType).visibility = View.GONE
             }
         }
        return this
    }

    /**
     * Installs a click listener only for a non-empty memberId. A click calls route with the id and
     * then reports the click to the Sensors analytics SDK. An empty or null id leaves any listener
     * from an earlier call in place.
     */
    fun setMemberId(memberId:String?,route:((id:String)->Unit)):BpAvatarView2{
        if (!TextUtils.isEmpty(memberId)){
            //跳转
                setOnClickListener {
                    // The null check is repeated because TextUtils.isEmpty does not let the
                    // compiler treat memberId as non-null.
                    if (memberId != null) {
                        route.invoke(memberId)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }
        return this
    }
}
