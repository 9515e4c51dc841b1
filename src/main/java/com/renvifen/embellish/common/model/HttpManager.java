/*
 * Builds and sends the app's requests through OkGo. Every address, whether a caller's or WeChat's,
 * goes through url(), which keeps only the path and query and puts the configured server in front.
 * Parameter maps start from app() (appid, channelid); user() adds userid, and page() adds
 * typeName, page and limit. Most methods hand the caller's StringCallback straight to OkGo.
 * getUserInfo instead parses the reply itself, saves fields with SpUtils and reports through the
 * RequestCallBack, so setCallBack must come first for that result to be heard.
 */
package com.renvifen.embellish.common.model;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.wxapi.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Every request to the app's server. Callers name addresses whose hosts differ from call to call;
 * each request keeps its path and goes to the one configured server.
 */
public class HttpManager {
    /**
     * The server all requests go to (this machine by default; tests and the launcher point it at
     * the backend stand-in).
     */
    public static String server = "http://127.0.0.1:8080";

    /**
     * APP_ID and CHANNEL_ID go into every map from app(), and so into user() and page() maps too,
     * as appid and channelid.
     */
    private static final String APP_ID = "20";
    private static final String CHANNEL_ID = "24";
    private static final HttpManager instance = new HttpManager();

    /**
     * One shared receiver for getUserInfo results; setCallBack replaces any earlier one, so only
     * the last screen to set it is told.
     */
    private RequestCallBack callBack;

    public static HttpManager getInstance() {
        return instance;
    }

    public void setCallBack(RequestCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The configured server followed by the path (and query) of the given address.
     */
    public static String url(String address) {
        int host = address.indexOf("://");
        int path = address.indexOf('/', host < 0 ? 0 : host + 3);
        return server + (path < 0 ? "" : address.substring(path));
    }

    /**
     * The caller's address and callback pass straight to OkGo; only the address's path survives
     * url().
     */
    public void OkGoPost(Context context, String url, Map<String, String> params, StringCallback callback) {
        OkGo.post(url(url)).params(params).execute(callback);
    }

    public void OkGoDownload(Context context, String url, FileCallback callback) {
        OkGo.get(url(url)).execute(callback);
    }

    public void httpSelectAdPay(Context context, StringCallback callback) {
        post("/fuzhu_web/appEdition/selectAdPay.action", app(), callback);
    }

    public void httpCheckVersion(Context context, StringCallback callback) {
        Map<String, String> params = app();
        // Sends the installed versionCode; if the package lookup throws, "1" is sent instead.
        try {
            params.put("versionNumber", "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            params.put("versionNumber", "1");
        }
        post("/fuzhu_web/appEdition/checkVersion.action", params, callback);
    }

    public void GetAnswer(Context context, StringCallback callback) {
        post("/fuzhu_web/feedback/getAnswer.action", user(context), callback);
    }

    public void OkGoSetMeal(Context context, StringCallback callback) {
        post("/fuzhu_web/setmeal/getSetmeal.action", app(), callback);
    }

    public void wxLogin(Context context, String openid, String nickname, StringCallback callback) {
        Map<String, String> params = app();
        params.put("openid", openid);
        params.put("nickname", nickname);
        post("/fuzhu_web/appUser/wxLogin.action", params, callback);
    }

    /**
     * Also goes through url(), so only the path of Constants' WeChat address is kept and the
     * request reaches the configured server, carrying the app id, secret, login code and grant
     * type as query parameters.
     */
    public void wxGetToken(Context context, String code, StringCallback callback) {
        OkGo.get(url(Constants.WX_GET_ACCESS_TOKEN))
                .params("appid", Constants.APP_ID)
                .params("secret", Constants.SECRET)
                .params("code", code)
                .params("grant_type", "authorization_code")
                .execute(callback);
    }

    public void wxGetUserInfo(Context context, String accessToken, String openId, StringCallback callback) {
        OkGo.get(url(Constants.WX_GET_USER_INFO))
                .params("access_token", accessToken)
                .params("openid", openId)
                .execute(callback);
    }

    public void deleteUser(Context context, StringCallback callback) {
        post("/fuzhu_web/appUser/deleteUser.action", user(context), callback);
    }

    /**
     * The caller supplies the address, of which only the path is kept; the body is the user
     * parameters.
     */
    public void getCollectData(Context context, String url, StringCallback callback) {
        post(url, user(context), callback);
    }

    /**
     * The two collect calls differ only in path; collect adds the item id as imgId to the user
     * parameters.
     */
    public void OkGoCollectHead(Context context, int id, StringCallback callback) {
        collect(context, "/fuzhu_web/appMhtxCon/addAppMhtxCon.action", id, callback);
    }

    public void OkGoCollectWp(Context context, int id, StringCallback callback) {
        collect(context, "/fuzhu_web/appMhbzCon/addAppMhbzCon.action", id, callback);
    }

    /**
     * getImage and getVideo build the same request: a page map with typeName, page and limit, sent
     * to the caller's address.
     */
    public void getImage(Context context, String url, String typeName, int page, int limit, StringCallback callback) {
        post(url, page(typeName, page, limit), callback);
    }

    public void getVideo(Context context, String url, String typeName, int page, int limit, StringCallback callback) {
        post(url, page(typeName, page, limit), callback);
    }

    public void getLockScreenData(Context context, String typeName, int page, int limit, StringCallback callback) {
        post("/fuzhu_web/appMhsp/getAppMhspa.action", page(typeName, page, limit), callback);
    }

    /**
     * page(null, …) leaves typeName out of the body.
     */
    public void getAppLogo(Context context, String url, int page, int limit, StringCallback callback) {
        post(url, page(null, page, limit), callback);
    }

    public void getNoteData(Context context, int page, int limit, StringCallback callback) {
        post("/fuzhu_web/appNote/getAppNote.action", page(null, page, limit), callback);
    }

    public void addNoteData(Context context, String content, int color, StringCallback callback) {
        // The color is sent as its decimal text.
        Map<String, String> params = user(context);
        params.put("noteContent", content);
        params.put("coloer", "" + color);
        post("/fuzhu_web/appNote/addAppNote.action", params, callback);
    }

    public void getInvInfo(Context context, StringCallback callback) {
        post("/fuzhu_web/appInv/getInvInfo.action", user(context), callback);
    }

    public void writeInvCode(Context context, String invCode, StringCallback callback) {
        Map<String, String> params = user(context);
        params.put("invCode", invCode);
        post("/fuzhu_web/appInv/writeInvCode.action", params, callback);
    }

    /**
     * Fetches the user's record and stores what the screens read later (vip, vipEndTime,
     * userTelephone, userNumber, inv_code, all_inv_num, and free_times while the phone holds none);
     * then tells the callback set by setCallBack the VIP flag and whether the request succeeded.
     */
    public void getUserInfo(Context context) {
        post("/fuzhu_web/appUser/getUserInfo.action", user(context), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JsonObject reply = JsonParser.parseString(response.body()).getAsJsonObject();
                // found needs code 1 and a user member; any other reply stores nothing and reports
                // false.
                boolean found = reply.has("code") && reply.get("code").getAsInt() == 1 && reply.has("user");
                if (found) {
                    JsonObject user = reply.getAsJsonObject("user");
                    // Each store overwrites the saved value and writes "" when the field is
                    // missing or JSON null, so a user with no vipEndTime clears the saved one.
                    store(context, "vip", user, "vip");
                    store(context, "vipEndTime", user, "vipEndTime");
                    store(context, "userTelephone", user, "userTelephone");
                    store(context, "userNumber", user, "userNumber");
                    store(context, "inv_code", user, "invCode");
                    store(context, "all_inv_num", user, "allInvNum");
                    // The server gives the free saves a start; after that, the saves alone lower them.
                    if (SpUtils.getString(context, "free_times").isEmpty()) {
                        store(context, "free_times", user, "freeTimes");
                    }
                }
                // The flag is read back from storage, so on failure the callback gets the VIP
                // state saved by an earlier fetch, or "0" if that isn't "1".
                answer(context, found);
            }

            @Override
            public void onError(Response<String> response) {
                answer(context, false);
            }
        });
    }

    /**
     * Skipped when no receiver was set; any stored value other than "1" is reported as "0".
     */
    private void answer(Context context, boolean isSuccess) {
        if (callBack != null) {
            callBack.callBack("1".equals(SpUtils.getString(context, "vip")) ? "1" : "0", isSuccess);
        }
    }

    private static void store(Context context, String key, JsonObject user, String field) {
        JsonElement value = user.get(field);
        SpUtils.putString(context, key, value == null || value.isJsonNull() ? "" : value.getAsString());
    }

    private void collect(Context context, String path, int id, StringCallback callback) {
        Map<String, String> params = user(context);
        params.put("imgId", "" + id);
        post(path, params, callback);
    }

    /**
     * Every server POST goes through here, so url() rewrites each path to the configured server.
     */
    private static void post(String path, Map<String, String> params, AbsCallback<String> callback) {
        OkGo.post(url(path)).params(params).execute(callback);
    }

    /**
     * A new map on each call, so a caller can add keys without touching other requests.
     */
    private static Map<String, String> app() {
        Map<String, String> params = new HashMap<>();
        params.put("appid", APP_ID);
        params.put("channelid", CHANNEL_ID);
        return params;
    }

    private static Map<String, String> user(Context context) {
        Map<String, String> params = app();
        // userid comes from storage, with "-1" given to SpUtils as the default.
        params.put("userid", SpUtils.getString(context, "user_id", "-1"));
        return params;
    }

    private static Map<String, String> page(String typeName, int page, int limit) {
        Map<String, String> params = app();
        // Example: page("head", 2, 20) yields appid, channelid, typeName=head, page=2 and
        // limit=20; a null typeName leaves that key out.
        if (typeName != null) {
            params.put("typeName", typeName);
        }
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        return params;
    }
}
