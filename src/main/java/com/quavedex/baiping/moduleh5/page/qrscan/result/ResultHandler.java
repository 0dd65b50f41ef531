/*
 * Base for decode-result handlers. It keeps the activity, the parsed result and the raw zxing
 * Result given at construction and exposes them read-only. Subclasses in this package create it
 * because the constructor is package-private.
 */
package com.quavedex.baiping.moduleh5.page.qrscan.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * 解码结果处理者基类：持有解析结果，给出可显示的内容
 */
public abstract class ResultHandler {
  private final Activity activity;
  private final ParsedResult result;
  private final Result rawResult;

  ResultHandler(Activity activity, ParsedResult result, Result rawResult) {
    this.activity = activity;
    this.result = result;
    this.rawResult = rawResult;
  }

  public final Activity getActivity() {
    return activity;
  }

  public final ParsedResult getResult() {
    return result;
  }

  public final Result getRawResult() {
    return rawResult;
  }

  /**
   * The parsed text as shown to the user, carriage returns removed.
   */
  public CharSequence getDisplayContents() {
    String contents = result.getDisplayResult();
    // Only carriage returns are stripped, so CRLF line ends become plain newlines.
    return contents.replace("\r", "");
  }
}
