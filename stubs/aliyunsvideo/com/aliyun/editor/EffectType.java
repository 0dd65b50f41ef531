// Stand-in for the Aliyun short-video SDK (svideo): kinds of effect the editor can reset.
package com.aliyun.editor;

public enum EffectType { EFFECT_TYPE_FILTER, EFFECT_TYPE_MV, EFFECT_TYPE_MUSIC, EFFECT_TYPE_PASTER, EFFECT_TYPE_ANIMATION_FILTER, EFFECT_TYPE_TIME }
