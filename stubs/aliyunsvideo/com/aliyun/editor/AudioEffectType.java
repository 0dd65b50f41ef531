// Stand-in for the Aliyun short-video SDK (svideo): voice effects.
package com.aliyun.editor;

public enum AudioEffectType { EFFECT_TYPE_DEFAULT, EFFECT_TYPE_LOLITA, EFFECT_TYPE_REVERB, EFFECT_TYPE_ECHO }
