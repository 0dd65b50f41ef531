/*
 * A concrete handler for decoded scan results that adds nothing to ResultHandler and only forwards
 * its three arguments to the base constructor.
 */
package com.quavedex.baiping.moduleh5.page.qrscan.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * 解码结果处理类实现
 * 针对文本结果
 */
public final class TextResultHandler extends ResultHandler {
  public TextResultHandler(Activity activity, ParsedResult result, Result source) {
    super(activity, result, source);
  }
}
