/*
 * Runs the login screen, which offers three ways in: a phone number with a server-sent
 * verification code, QQ authorization, or WeChat authorization, and each one needs the agreement
 * checkbox ticked first. On the phone path, httpGetCode stores the server's code in result. Login
 * then posts the number and hands its outcome to mHandler as message 10, which saves isLogin and
 * user_id through SpUtils and opens MainActivity. On the QQ path, mTencent.login reports back
 * through onActivityResult into BaseUiListener, which fetches the profile and then calls qqLogin.
 * The WeChat path ends here once Constants.wx_api has sent the auth request.
 */
package com.renvifen.embellish.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.model.bean.GetCodeJavaBean;
import com.renvifen.embellish.common.model.bean.LoginJavaBean;
import com.renvifen.embellish.common.model.bean.QQDataJavaBean;
import com.renvifen.embellish.common.model.bean.WxLoginJavaBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.MainActivity;
import com.renvifen.embellish.wxapi.Constants;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//LoginActivity
public class LoginActivity extends Activity {
    /**
     * Log tag for the QQ authorization and profile log lines in BaseUiListener.
     */
    private static final String TAG = "MainActivity";
    @BindView(R.id.ed_tel)
    EditText edTel;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.img_login_qq)
    ImageView imgLoginQq;
    @BindView(R.id.img_login_wx)
    ImageView imgLoginWx;
    @BindView(R.id.cb_Ready)
    CheckBox cbReady;
    @BindView(R.id.login_tv1)
    TextView loginTv1;
    @BindView(R.id.login_tv2)
    TextView loginTv2;
    @BindView(R.id.login_tv3)
    TextView loginTv3;


    /**
     * QQ SDK handle created by initQQ in onCreate; the QQ branch of onClick and BaseUiListener
     * both rely on it being set.
     */
    private Tencent mTencent;
    /**
     * Keeps the listener passed to mTencent.login so onActivityResult can forward the result to
     * the same instance; it is null until the first QQ tap.
     */
    private BaseUiListener mIUiListener;
    private UserInfo mUserInfo;

    /**
     * Countdown that locks the get-code button while a code is pending; onDestroy cancels it.
     */
    private TimeCount mTimeCount;
    /**
     * Mirrors the agreement checkbox, and each login path refuses to start while it is false.
     */
    private boolean isLogin = false;
    /**
     * Set by the first QQ or WeChat tap so later taps do nothing; onResume and a failed or
     * cancelled QQ profile fetch clear it.
     */
    private boolean isClick = false;

    /**
     * Filled only by httpGetCode on a successful reply; because the login check also requires it
     * to be non-empty, every code typed before that is rejected.
     */
    private String result = ""; //验证码
    /**
     * Written by handler messages 30 and 31 that selectAd sends.
     */
    private boolean isShowAd = false;         //是否展示广告


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before initView, because initView touches cbReady and the bound fields are null
        // until binding.
        ButterKnife.bind(this);
        initView();
        initQQ();
    }

    private void initQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    /**
     * Builds the 60,000 ms countdown with 1,000 ms ticks and ties isLogin to the checkbox's
     * checked state.
     */
    private void initView() {
        //实例化计时器
        mTimeCount = new TimeCount(60 * 1000, 1000);
        cbReady.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isLogin = true;
                } else {
                    isLogin = false;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isClick = false;            //防止注销手动杀死重登时的误触
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to the button after the activity is
        // destroyed.
        mTimeCount.cancel();
    }

    /**
     * cb_Ready is routed here but has no case, so it falls to default; its state is tracked by the
     * checked-change listener set in initView instead.
     */
    @OnClick({R.id.btn_getcode, R.id.btn_login, R.id.img_login_qq, R.id.img_login_wx, R.id.login_tv3,
            R.id.login_tv2, R.id.cb_Ready})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            //应用 隐私政策
            case R.id.login_tv2:
                intent = new Intent(LoginActivity.this, WebAgreeActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("status", "person");
                startActivity(intent);
                break;
            //应用 用户协议
            case R.id.login_tv3:
                intent = new Intent(LoginActivity.this, WebAgreeActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("status", "person");
                startActivity(intent);
                break;
            case R.id.btn_getcode:
                // Only an empty field is refused; the timer starts before the request, so the
                // button stays locked for the full minute even if the request fails.
                if (!edTel.getText().toString().equals("")) {
                    mTimeCount.start();
                    httpGetCode();
                } else {
                    ToastUtils.showToast(this, "请先填写手机号码");
                }
                break;

            case R.id.btn_login:        //手机号登录
                if (isLogin) {
                    // The typed code is trimmed and compared exactly, e.g. result "1234" accepts "
                    // 1234 " and rejects "1235".
                    if (edCode.getText().toString().trim().equals(result) && !result.equals("")) {
                        //验证码登录
                        Login(edTel.getText().toString());
                    } else {
                        ToastUtils.showToast(this, "验证码有误");
                    }
                } else {
                    ToastUtils.showToast(this, "请阅读并同意协议");
                }

                break;
            case R.id.img_login_qq:       //QQ登录
                if (mTencent.isQQInstalled(this)) {
                    if (isLogin) {
                        if (!isClick) {
                            isClick = true;
                            // A new listener is made for each attempt and kept in the field, which
                            // onActivityResult forwards to.
                            mIUiListener = new BaseUiListener();        //All: 获取所有的权限
                            mTencent.login(this, "all", mIUiListener);
                        }
                    } else {
                        ToastUtils.showToast(this, "请阅读并同意协议");
                    }
                } else {
                    ToastUtils.showToast(this, "未检测到QQ客户端\n请下载QQ客户端后重试");
                }
                break;
            case R.id.img_login_wx:          //微信登录
                if (isLogin) {
                    if (Constants.wx_api.isWXAppInstalled()) {
                        if (!isClick) {
                            isClick = true;
                            // Asks WeChat for profile scope, with a fixed state value that goes
                            // out with the request.
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_kuqi_pdf";
                            Constants.wx_api.sendReq(req);
                        }
                    } else {
                        ToastUtils.showToast(this, "未检测到微信客户端\n请下载微信客户端后重试");
                    }
                } else {
                    ToastUtils.showToast(this, "请阅读并同意协议");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs these cases on the thread that built the activity, so views and fields change there: 0
     * requests a code, 10 finishes a phone login, 13 logs in with the number in obj, and 30/31 set
     * the ad flag.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    if (!edTel.getText().toString().isEmpty()) {
                        mTimeCount.start();
                        httpGetCode();
                    } else {
                        ToastUtils.showToast(LoginActivity.this, "请填写手机号码");
                    }
                    break;
            //tel login
                case 10:
                    // obj is the boxed reply code that Login posts, 1 on success and 0 otherwise;
                    // arg1 is the user id, e.g. 57 is saved as "57".
                    if ((int) message.obj == 1) {
                        SpUtils.putString(LoginActivity.this, "isLogin", "1");
                        SpUtils.putString(LoginActivity.this, "user_id", message.arg1 + "");
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast(LoginActivity.this, "登录失败,请检查网络后重试");
                    }
                    break;
                //Login
                case 13:
                    Login(String.valueOf(message.obj));
                    break;

                //广告分发
                case 30:
                    isShowAd = true;
                    break;
                case 31:
                    isShowAd = false;
                    break;
            }
            return false;
        }
    });

    /**
     * 手机号获取验证码
     */
    private void httpGetCode() {
        // Sends the trimmed phone number; a reply with code 1 supplies templateParam, which
        // becomes result.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", edTel.getText().toString().trim());
        HttpManager.getInstance().OkGoPost(LoginActivity.this, "http://www.backend.example/fuzhu_web/appRwmaUser/sampleTest.action", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--Vcode onSuccess", "" + response);
                GetCodeJavaBean javaBean = new Gson().fromJson(response.body(), GetCodeJavaBean.class);

                if (javaBean != null && javaBean.getCode() == 1) {
                    // Turned into a String so onClick can compare it with the trimmed text the
                    // user typed.
                    result = String.valueOf(javaBean.getTemplateParam());
                    ToastUtils.showToast(LoginActivity.this, "获取验证码成功");
                } else {
                    ToastUtils.showToast(LoginActivity.this, "获取验证码异常，请重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--Vcode onError", "" + response.getException().toString());
                //获取验证码失败
                ToastUtils.showToast(LoginActivity.this, "获取验证码失败,请重试");
            }
        });
    }

    /**
     * 登录  userTelephone
     *
     * @param telephone
     */
    private void Login(String telephone) {
        // Posts the number together with Build.MODEL and fixed appid and channelid values, then
        // sends message 10 instead of acting inside the callback.
        Map<String, String> map = new HashMap<>();
        map.put("userTelephone", telephone);
        //设备名称
        String model = Build.MODEL;
        map.put("equipment", model);
        //软件平台名称 android
        map.put("appid", "20");
        //渠道id
        map.put("channelid", "24");
        HttpManager.getInstance().OkGoPost(LoginActivity.this, "http://www.backend.example/fuzhu_web/appUser/appUserLogin.action", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--Login onSuccess", "" + response.body());
                LoginJavaBean javaBean = new Gson().fromJson(response.body(), LoginJavaBean.class);
                // The user object is required here because its id and appid are read next.
                if (javaBean != null && javaBean.getCode() == 1 && javaBean.getUser() != null) {
                    Message message = Message.obtain();

                    message.obj = javaBean.getCode();
                    message.arg1 = javaBean.getUser().getId();
                    message.arg2 = javaBean.getUser().getAppid();
                    message.what = 10;
                    mHandler.sendMessage(message);
                } else {
                    Message message = Message.obtain();
                    message.obj = 0;
                    message.what = 10;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure shows its toast directly and never reaches message 10.
                ToastUtils.showToast(LoginActivity.this, "登录失败，请检查网络后重试");
            }
        });
    }

    /**
     * Sends the QQ openid and nickname through HttpManager.wxLogin; a reply with code 1 saves the
     * same isLogin and user_id keys as the phone path and opens MainActivity with type and status
     * extras.
     */
    private void qqLogin(String openid, String openName) {
        //qq登录
        HttpManager.getInstance().wxLogin(LoginActivity.this, openid, openName, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--wx login-success ", "" + response.body());
                WxLoginJavaBean javaBean = new Gson().fromJson(response.body(), WxLoginJavaBean.class);
                if (javaBean != null && javaBean.getCode() == 1) {
                    SpUtils.putString(LoginActivity.this, "isLogin", "1");
                    SpUtils.putString(LoginActivity.this, "user_id", javaBean.getUser().getId() + "");
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("status", "login");
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(LoginActivity.this, "登录失败，请检查网络后重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(LoginActivity.this, "登录失败，请检查网络后重试");
            }
        });

    }


    /**
     * Receives the QQ authorization. onComplete reads openid, access_token and expires_in from the
     * JSON reply, loads them into mTencent, builds UserInfo from the resulting token and asks for
     * the profile.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "authorization response received");
            JSONObject obj = (JSONObject) response;
            try {
                final String openID = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                // Both values must be set before getQQToken so the token that UserInfo builds from
                // carries these credentials.
                mTencent.setOpenId(openID);
                mTencent.setAccessToken(accessToken, expires);
                QQToken qqToken = mTencent.getQQToken();
                mUserInfo = new UserInfo(getApplicationContext(), qqToken);
                mUserInfo.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        Log.e(TAG, "登录成功" + response.toString());

                        QQDataJavaBean qqDataJavaBean = new Gson().fromJson(response.toString(), QQDataJavaBean.class);
                        // Only a profile with a non-empty nickname goes on; its figureurl_2 is
                        // saved as headUrl before the server login.
                        if (qqDataJavaBean != null && !qqDataJavaBean.getNickname().isEmpty()) {
                            String head_url40 = qqDataJavaBean.getFigureurl_2();
                            SpUtils.putString(LoginActivity.this, "headUrl",head_url40);
                            //登录
                            qqLogin(openID, qqDataJavaBean.getNickname());
                        }
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Log.e(TAG, "登录失败" + uiError.toString());
                        // Clearing the flag lets the user tap QQ login again.
                        isClick = false;
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "登录取消");
                        isClick = false;
                    }

                    @Override
                    public void onWarning(int i) {

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast(LoginActivity.this, "授权取消");
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Hands the QQ result to the listener stored when the login started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ 登录请求码
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * onTick locks the button and shows the seconds left, and onFinish restores the label and
     * unlocks it.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetcode.setText("获取验证码");
            btnGetcode.setEnabled(true);
        }

        @Override
        public void onTick(long l) {
            btnGetcode.setEnabled(false);
            // Integer division rounds down, e.g. 59,999 ms left shows "59 秒".
            btnGetcode.setText(l / 1000 + " 秒");

        }


    }

    /**
     * 查询是否展示广告
     */
    private void selectAd() {
        // Asks whether ads are shown; editiongg equal to 1 sends 30, while any other reply or an
        // error sends 31, so isShowAd changes only through mHandler.
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    //展示广告
                    mHandler.sendEmptyMessage(30);
                } else {
                    //不展示广告
                    mHandler.sendEmptyMessage(31);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", "" + response.getException().toString());
                //不展示广告
                mHandler.sendEmptyMessage(31);
            }
        });

    }
}
