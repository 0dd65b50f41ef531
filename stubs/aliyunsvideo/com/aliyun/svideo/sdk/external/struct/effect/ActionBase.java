// Stand-in for the Aliyun short-video SDK (svideo): base of the frame animations of a paster.
package com.aliyun.svideo.sdk.external.struct.effect;

import java.io.Serializable;

public class ActionBase implements Serializable {
}
