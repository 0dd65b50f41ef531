/*
 * Turns a raw ZXing decode result into a handler for the scan screen. The result is first parsed
 * by ZXing's ResultParser into a typed ParsedResult, and that parsed form is wrapped in a handler.
 */
package com.quavedex.baiping.moduleh5.page.qrscan.result;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.quavedex.baiping.moduleh5.page.qrscan.QrScanActivity;

/**
 * 解码结果处理者工厂类：生成文本结果处理者
 */
public final class ResultHandlerFactory {
  /**
   * The private constructor keeps the class static-only, so it is never instantiated.
   */
  private ResultHandlerFactory() {
  }

  ///////////////////////////////////////////////////////////////////////////
  // 生成结果处理类实现
  ///////////////////////////////////////////////////////////////////////////
  public static ResultHandler makeResultHandler(QrScanActivity qrScanActivity, Result result) {
    ParsedResult parsedResult = parseResult(result);
    // The parsed form and the raw Result are both handed on, and every decode becomes a
    // TextResultHandler whatever its parsed type.
    ResultHandler resultHandler = new TextResultHandler(qrScanActivity, parsedResult, result);

    return resultHandler;
  }
 
  private static ParsedResult parseResult(Result result) {
    return ResultParser.parseResult(result);
  }
}
