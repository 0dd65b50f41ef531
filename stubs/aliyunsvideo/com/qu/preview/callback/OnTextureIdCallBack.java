// Stand-in for the Aliyun short-video SDK (svideo): texture listener of the recorder (the texture passes through).
package com.qu.preview.callback;

public interface OnTextureIdCallBack {
    int onTextureIdBack(int textureId, int width, int height, float[] matrix);
}
