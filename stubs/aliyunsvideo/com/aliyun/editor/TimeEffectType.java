// Stand-in for the Aliyun short-video SDK (svideo): time effects (none, rate, repeat, invert).
package com.aliyun.editor;

public enum TimeEffectType { TIME_EFFECT_TYPE_NONE, TIME_EFFECT_TYPE_RATE, TIME_EFFECT_TYPE_REPEAT, TIME_EFFECT_TYPE_INVERT }
