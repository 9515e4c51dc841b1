/*
 * Holds the WeChat app identifiers, the OAuth endpoint addresses and a shared IWXAPI handle that
 * the login entry activity relies on.
 */
package com.renvifen.embellish.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {

    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Must be assigned before WXEntryActivity is created, because its onCreate calls handleIntent
     * on this field.
     */
    public static IWXAPI wx_api;

    public static final String WX_GET_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";   // wechat api

    public static final String WX_GET_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";

    public static final String SECRET = "YOUR_WX_APP_SECRET";

}
