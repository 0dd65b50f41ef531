// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, no video engine in this host): the members the app calls.
package com.shuyu.gsyvideoplayer.player;

/** Names the IJK engine for PlayerFactory; the stand-in has no engine behind it. */
public class IjkPlayerManager implements IPlayerManager {
}
