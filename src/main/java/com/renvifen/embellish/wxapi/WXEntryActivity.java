/*
 * Finishes a WeChat login by chaining three requests. WeChat relaunches this activity; onCreate
 * passes the intent to the shared Constants.wx_api, which calls onResp. On success, onResp
 * exchanges the auth code for a token. The token reply is posted to mHandler as message 0, which
 * fetches the user info. That reply is posted as message 1, which logs in to the backend. After a
 * successful backend login, the activity saves the session values in SpUtils and opens
 * MainActivity.
 */
package com.renvifen.embellish.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.WxLoginJavaBean;
import com.renvifen.embellish.common.model.bean.WxTokenJavaBean;
import com.renvifen.embellish.common.model.bean.WxUserInfoJavaBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.MainActivity;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Built in a field initializer, so it binds to the main thread's looper; each network callback
     * hops back here, and the message what value selects the next stage.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 微信登录返回的信息
                case 0:
                    String result0 = String.valueOf(msg.obj);
                    Gson gson = new Gson();
                    final WxTokenJavaBean bean0 = gson.fromJson(result0, WxTokenJavaBean.class);
                    // Both openid and token must be present; otherwise the chain stops here with
                    // no toast or retry.
                    if (bean0.getOpenid() != null && bean0.getAccess_token() != null) {
                        final String openId = bean0.getOpenid();
                        final String accessToken = bean0.getAccess_token();
                        //获取微信用户信息接口
                        HttpManager.getInstance().wxGetUserInfo(WXEntryActivity.this, accessToken, openId, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.d("--wx uinfo-success ", "" + response.body());
                                // Message.obtain reuses a pooled message, and the body travels as
                                // obj to stage 1.
                                Message message = Message.obtain();
                                message.obj = response.body();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ToastUtils.showToast(WXEntryActivity.this, "登录失败，请检查网络后重试");
                            }
                        });
                    }
                    break;
                case 1:
                    String result1 = String.valueOf(msg.obj);
                    Gson gson1 = new Gson();
                    final WxUserInfoJavaBean bean = gson1.fromJson(result1, WxUserInfoJavaBean.class);
                    // Stage 1 needs openid and nickname for the backend call; if any is missing it
                    // returns silently.
                    if (bean == null || bean.getOpenid() == null || bean.getNickname()==null){
                        return false;
                    }
                    HttpManager.getInstance().wxLogin(WXEntryActivity.this, bean.getOpenid(), bean.getNickname(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.d("--wx login-success ", "" + response.body());
                            Gson gson = new Gson();
                            WxLoginJavaBean wxBean = gson.fromJson(response.body(), WxLoginJavaBean.class);
                            // Only a code of 1 counts as a successful backend login; any other
                            // code, or an unparsable body, shows the failure toast.
                            if (wxBean != null && wxBean.getCode() == 1) {
                                // The avatar URL comes from the WeChat user info captured in bean,
                                // not from the backend reply; isLogin is stored as the string "1".
                                SpUtils.putString(WXEntryActivity.this, "headUrl", bean.getHeadimgurl());
                                SpUtils.putString(WXEntryActivity.this, "isLogin", "1");
                                SpUtils.putString(WXEntryActivity.this, "user_id", "" + wxBean.getUser().getId());
                                Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                                intent.putExtra("type", "1");
                                intent.putExtra("status", "login");
                                startActivity(intent);
                                // Closes this entry activity so back navigation from MainActivity
                                // skips it.
                                finish();
                            } else {
                                ToastUtils.showToast(WXEntryActivity.this, "登录失败，请检查网络后重试");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ToastUtils.showToast(WXEntryActivity.this, "登录失败，请检查网络后重试");
                        }
                    });

                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent WeChat sent and calls onReq or onResp on this activity.
        Constants.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Sorts the WeChat result by error code. Denial, cancellation and unknown codes each show
     * their own toast. Only ERR_OK carries on to the token exchange.
     */
    @Override
    public void onResp(BaseResp resp) {
        String code = null;// 授权码
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("--WXTest", "onResp ERR_AUTH_DENIED");
                ToastUtils.showToast(WXEntryActivity.this, "登录被拒绝，请重试");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("--WXTest", "onResp ERR_USER_CANCEL ");
                ToastUtils.showToast(WXEntryActivity.this, "登录已取消，请重试");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("--WXTest", "onResp OK");
                // Only an auth response carries a code; any other successful response type skips
                // the login chain and just finishes.
                if (resp instanceof SendAuth.Resp) {
                    code = ((SendAuth.Resp) resp).code;
                    HttpManager.getInstance().wxGetToken(this, code, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.d("--wx-success ", "" + response.body());
                            // 走获取个人信息接口
                            Message message = Message.obtain();
                            message.obj = response.body();
                            message.what = 0;
                            // Hands the raw token JSON to the handler's stage 0 instead of parsing
                            // it inside the callback.
                            mHandler.sendMessage(message);

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            Log.d("--wx-error", "" + response.body());
                            ToastUtils.showToast(WXEntryActivity.this, "登录失败，请检查网络后重试");
                        }
                    });

                    // Logged right after the request is started, so it shows the code, not the
                    // token result.
                    Log.i("--WXTest", "onResp code = " + code);

                }
                break;
            default:
                Log.i("--WXTest", "onResp default errCode " + resp.errCode);
                ToastUtils.showToast(this, "操作失败，请重试");
                break;
        }
        // Runs on every branch, including right after the token request is started without waiting
        // for its reply.
        finish();
    }


}
