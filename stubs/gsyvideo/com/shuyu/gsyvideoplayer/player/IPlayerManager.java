// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, no video engine in this host): the members the app calls.
package com.shuyu.gsyvideoplayer.player;

/** A playback engine (IJK, ExoPlayer, system MediaPlayer); none is present in this stand-in. */
public interface IPlayerManager {
}
