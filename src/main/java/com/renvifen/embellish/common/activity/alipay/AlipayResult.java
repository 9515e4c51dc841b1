package com.renvifen.embellish.common.activity.alipay;

/**
 * The server's Alipay order: body is the signed order string for PayTask.payV2.
 */
public class AlipayResult {
    private String body;

    public String getBody() {
        return body;
    }
}
