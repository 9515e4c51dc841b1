/*
 * Shows the membership plans that can be bought and starts a WeChat or Alipay payment for the
 * chosen one. onCreate builds the lists, then httpSetMeal fetches the plans and hands the JSON to
 * mHandler, which fills vipList and refreshes the adapter. Tapping a plan moves pos and the "posi"
 * flags, and the open button posts an order for vipList.get(pos) to the endpoint of the selected
 * channel. A WeChat reply becomes a PayReq sent to the WeChat app, while an Alipay reply runs
 * PayTask on a worker thread whose result comes back to mHandler. The clickable flag blocks repeat
 * taps while a payment is pending.
 */
package com.renvifen.embellish.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.alipay.AlipayResult;
import com.renvifen.embellish.common.activity.alipay.PayResult;
import com.renvifen.embellish.common.activity.alipay.WeChatPay;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.adapter.MineBean;
import com.renvifen.embellish.common.adapter.VipFunctionAdapter;
import com.renvifen.embellish.common.adapter.VipMealAdapter;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.H5PayJavaBean;
import com.renvifen.embellish.common.model.bean.SetMealJavaBean;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @name 开通vip
 */
public class VipCenterActivity extends BaseAdActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.vip_recycler)
    RecyclerView vipRecycler;
    @BindView(R.id.vip_function_recycler)
    RecyclerView vipFunctionRecycler;
    @BindView(R.id.btn_openVip)
    AppCompatButton btnOpenVip;
    @BindView(R.id.wx_check)
    ImageView wxCheck;
    @BindView(R.id.ali_check)
    ImageView aliCheck;
    /**
     * The adapter holds this same vipList instance, so changes to the list show up only after
     * notifyDataSetChanged.
     */
    private VipMealAdapter adapter;
    private VipFunctionAdapter functionAdapter;
    /**
     * True while a payment is pending; the open button ignores taps until onResume, a failed order
     * reply or an Alipay result sets it back to false.
     */
    private boolean clickable = false;
    private List<MineBean> beanList = new ArrayList<>();
    /**
     * One map per plan with the keys sj_price, ck_price, meal_name, meal_des and posi, where posi
     * "1" marks the highlighted plan.
     */
    private List<Map<String, String>> vipList = new ArrayList<>();
    /**
     * Index into vipList of the chosen plan, read by startPay; the default 0 matches the first
     * plan, which the loader marks with posi "1".
     */
    private int pos = 0;

    // 微信支付
    private final int WXPAY = 0x01;
    // 支付宝支付
    private final int ALIPAY = 0x02;


    /**
     * bind must run before initView, which uses the bound views, and the adapter must exist before
     * httpSetMeal, because the handler calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        ButterKnife.bind(this);
        initView();
        httpSetMeal();
    }

    /**
     * 初始化
     */
    private void initView() {

        TvTitle.setText("开通会员");
        Image.setVisibility(View.INVISIBLE);
        adapter = new VipMealAdapter(this, vipList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        vipRecycler.setLayoutManager(linearLayoutManager);
        vipRecycler.setAdapter(adapter);

        // Marks only the tapped plan with posi "1"; for three plans and a tap on position 2, the
        // flags become "0", "0", "1".
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                pos = position;
                for (int i = vipList.size() - 1; i >= 0; i--) {
                    if (pos != i){
                        vipList.get(i).put("posi","0");
                    }else {
                        vipList.get(i).put("posi","1");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // WeChat is the default channel; the two check views act as a pair with exactly one
        // selected.
        wxCheck.setSelected(true);

        // Cleared first so the four feature entries are never added twice.
        beanList.clear();
        beanList.add(new MineBean("无限计划", R.drawable.icon_vip1, "更多计划设置"));
        beanList.add(new MineBean("去除广告", R.drawable.icon_vip2, "轻松去除广告"));
        beanList.add(new MineBean("VIP标识", R.drawable.icon_vip3, "会员专属标志"));
        beanList.add(new MineBean("主题壁纸", R.drawable.icon_vip4, "随意更换背景"));

        // Two columns, so the four entries fill two rows.
        vipFunctionRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        functionAdapter = new VipFunctionAdapter(this, beanList);
        vipFunctionRecycler.setAdapter(functionAdapter);
        BtnScale.addClickScale(btnOpenVip);
    }

    @OnClick({R.id.Back, R.id.btn_openVip, R.id.wx_check, R.id.ali_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.btn_openVip:
                // startPay reads vipList.get(pos), so it runs only when at least one plan is
                // loaded.
                if (vipList.size()>0) {
                    // The flag is set before the request starts, so a second tap during the
                    // network call returns here.
                    if (clickable) {
                        return;
                    } else {
                        clickable = true;
                    }
                    // The selected state of wxCheck alone picks the payment channel.
                    if (wxCheck.isSelected()){
                        startPay(WXPAY);
                    }else {
                        startPay(ALIPAY);
                    }
                }else {
                    ToastUtils.showToast(this,"没有可充值的套餐");
                }
                break;
            case R.id.wx_check:
                // Ali takes WeChat's old state and WeChat flips; starting from WeChat on and Ali
                // off, a tap gives WeChat off and Ali on, so one stays selected as long as the two
                // start opposite.
                aliCheck.setSelected(wxCheck.isSelected());
                wxCheck.setSelected(!wxCheck.isSelected());

                break;
            // Mirror of the wx_check case, keeping the pair opposite.
            case R.id.ali_check:
                wxCheck.setSelected(aliCheck.isSelected());
                aliCheck.setSelected(!aliCheck.isSelected());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unblocks the button after returning from the WeChat app, because no result message is
        // posted for that channel.
        clickable = false;
    }

    /**
     * Built without a Looper argument, so it runs on the thread that creates the activity, the
     * main thread; message 0 carries the plan JSON and message 2 carries the Alipay result map.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // 套餐列表
                    String body = String.valueOf(msg.obj);
                    if (body != null && !body.isEmpty()) {
                        SetMealJavaBean mealJavaBean = new Gson().fromJson(body, SetMealJavaBean.class);
                        // A reply counts only with code 1 and non-null data; anything else shows
                        // the connection toast.
                        if (mealJavaBean != null && mealJavaBean.getCode() == 1 && mealJavaBean.getData() != null) {

                            // Refills the list in place so the adapter keeps the same reference.
                            vipList.clear();
                            for (int i = 0; i < mealJavaBean.getData().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("sj_price", "" + mealJavaBean.getData().get(i).getSjPrice());
                                map.put("ck_price", "" + mealJavaBean.getData().get(i).getCkPrice());
                                map.put("meal_name", "" + mealJavaBean.getData().get(i).getSetmealName());
                                map.put("meal_des", "" + mealJavaBean.getData().get(i).getSetmealDescribe());
                                // The first plan is highlighted to agree with the default pos of
                                // 0.
                                if (i == 0){
                                    map.put("posi", "1");
                                }else {
                                    map.put("posi", "0");
                                }
                                vipList.add(map);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(VipCenterActivity.this, "无法连接服务器，请检查网络！");
                        }
                    }else {
                        ToastUtils.showToast(VipCenterActivity.this,"暂无充值套餐！");
                    }
                    break;
                // Matches ALIPAY (0x02), which alipayV2 uses as the message code.
                case 2:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(VipCenterActivity.this, "支付成功");
                    } else {
                        ToastUtils.showToast(VipCenterActivity.this, "未支付");
                    }
                    // Reset after both outcomes so the user can pay again.
                    clickable =  false;
                    break;
            }
            return false;
        }
    });

    /**
     * The body is passed to mHandler as message 0; on error nothing is posted, so vipList stays
     * empty and the open button shows its toast.
     */
    private void httpSetMeal() {
        HttpManager.getInstance().OkGoSetMeal(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Message message = Message.obtain();
                message.obj = response.body().toString();
                message.what = 0;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 通过浏览器打开微信H5支付
     *
     * @param name
     * @param price
     * @param body
     */
    private void startH5Pay(String name, String price, String body) {
        // Sends the same order fields as startPay to the H5 endpoint and, when the reply has code
        // 1 and non-empty data, opens that data as a URL with ACTION_VIEW.
        Map<String, String> map = new HashMap<>();
        //金额
        map.put("total_amount", price);
        //套餐名称
        map.put("subject", name);
        //套餐描述
        map.put("body", body);
        // Stored user values fall back to "-1" when absent.
        map.put("userid", SpUtils.getString(VipCenterActivity.this, "user_id", "-1"));

        map.put("appid", "20");
        map.put("channelid", "24");
        map.put("userTelephone", "" + SpUtils.getString(VipCenterActivity.this, "userTelephone", "-1"));
        map.put("userNumber", "" + SpUtils.getString(VipCenterActivity.this, "userNumber", "-1"));
        HttpManager.getInstance().OkGoPost(this, "http://www.site.example/fuzhu_web/wxPay/toWXWrapPay.action", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                H5PayJavaBean h5PayJavaBean = new Gson().fromJson(response.body(), H5PayJavaBean.class);
                if (h5PayJavaBean != null && h5PayJavaBean.getCode() == 1 && !h5PayJavaBean.getData().isEmpty()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(h5PayJavaBean.getData());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Order fields come from the plan at pos, with sj_price as the amount; for pos 1, total_amount
     * is vipList.get(1).get("sj_price").
     */
    private void startPay(int type) {
        Map<String, String> map = new HashMap<>();
        //金额
        map.put("total_amount", vipList.get(pos).get("sj_price"));
        //套餐名称
        map.put("subject", vipList.get(pos).get("meal_name"));
        //套餐描述
        map.put("body", vipList.get(pos).get("meal_des"));
        map.put("userid", SpUtils.getString(VipCenterActivity.this, "user_id", "-1"));

        map.put("appid", "20");
        map.put("channelid", "24");
        map.put("userTelephone", "" + SpUtils.getString(VipCenterActivity.this, "userTelephone", "-1"));
        map.put("userNumber", "" + SpUtils.getString(VipCenterActivity.this, "userNumber", "-1"));
        String url = "";
        // The type picks the endpoint, and the reply is parsed as WeChatPay or AlipayResult to
        // match.
        if (WXPAY == type) {
            url = "http://www.site.example/fuzhu_web/wxPayXX/toWXWrapPayXX.action";
        } else {
            url = "http://www.site.example/fuzhu_web/aliPay/toPay.action";
        }
        HttpManager.getInstance().OkGoPost(this, url, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--alipay", response.body());
                if (WXPAY == type) {
                    WeChatPay weChatPay = new Gson().fromJson(response.body(), WeChatPay.class);
                    // A reply without an appid cannot start WeChat, so the button is released for
                    // a retry.
                    if (weChatPay != null && weChatPay.getAppid() != null) {
                        wechatPay(weChatPay);
                    } else {
                        ToastUtils.showToast(VipCenterActivity.this, "支付请求失败");
                        clickable = false;
                    }
                } else {
                    AlipayResult alipayResult = new Gson().fromJson(response.body(), AlipayResult.class);
                    // The body field is the order string handed to PayTask.
                    if (alipayResult != null && alipayResult.getBody() != null) {
                        alipayV2(alipayResult.getBody());
                    } else {
                        ToastUtils.showToast(VipCenterActivity.this, "支付请求失败");
                        clickable = false;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // clickable is not reset here, so the button stays blocked until onResume runs.
                super.onError(response);
            }
        });
    }

    /**
     * Fills a PayReq from the server's fields and sends it through IWXAPI; this class does not
     * handle the payment outcome.
     */
    private void wechatPay(WeChatPay javaBean) {
        // 封装支付所需参数
        if (javaBean != null && javaBean.getAppid() != null) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, javaBean.getAppid(), false);
            // The app id is registered before sendReq so the request goes to the matching app.
            msgApi.registerApp(javaBean.getAppid());
            PayReq request = new PayReq();
            //appId
            request.appId = javaBean.getAppid();
            // 微信商户号
            request.partnerId = javaBean.getPartnerid();
            // 预支付交易会话ID
            request.prepayId = javaBean.getPrepayid();
            // 扩展字段
            request.packageValue = "Sign=WXPay";
            // 随机字符串
            request.nonceStr = javaBean.getNoncestr();
            // 时间戳
            request.timeStamp = javaBean.getTimestamp();
            // 签名
            request.sign = javaBean.getSign();
            msgApi.sendReq(request);
        }
    }

    /**
     * 支付宝支付
     */
    public void alipayV2(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and returns its
        // result map to the main thread through mHandler; the true argument asks Alipay to show
        // its loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipCenterActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                // ALIPAY is 2, so handleMessage takes case 2.
                msg.what = ALIPAY;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
