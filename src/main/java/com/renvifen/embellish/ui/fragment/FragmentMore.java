/*
 * Builds the profile screen: avatar, phone number, VIP status, user id and a three-column grid of
 * nine menu entries. onResume refreshes user info through the shared HttpManager callback and then
 * fills in the texts. Log-out and account deletion travel through mHandler: the dialog posts 1, a
 * successful delete posts 2 after a delay, and 2 returns to LoginActivity. The fragment registers
 * with EventBus on first inflation and unregisters in onDestroy. An "is4" event starts selectAd,
 * whose 30 leads to a user-info check that may post 101 to load a screen ad.
 */
package com.renvifen.embellish.ui.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.LoginActivity;
import com.renvifen.embellish.common.activity.VipCenterActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.RequestCallBack;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.MessageWrap;
import com.renvifen.embellish.ui.fragment.adapter.FgMoreAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgMoreBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMore extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.my_head)
    CircleImageView myHead;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.vipStatus)
    TextView vipStatus;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.qq_team_cont)
    TextView qqTeamCont;
    @BindView(R.id.open_vip_img)
    ImageView openVipImg;
    @BindView(R.id.mine_recycler)
    RecyclerView mineRecycler;

    /**
     * Menu entries in grid order. The click callback looks up a tapped position here, so positions
     * must match the adapter's.
     */
    private List<FgMoreBean> list = new ArrayList<>();
    private FgMoreAdapter adapter;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_more, container, false);
            ButterKnife.bind(this, view);
            // Registration happens only in the first-inflation branch. EventBus throws if the same
            // subscriber registers twice, so later view reuse cannot register it again.
            EventBus.getDefault().register(this);
            initView();
        }
        return view;
    }

    private void initView() {
        // Clearing first keeps the entries from doubling if initView runs more than once.
        list.clear();
        list.add(new FgMoreBean(R.mipmap.icon_mine8, "填写邀请码"));
        list.add(new FgMoreBean(R.mipmap.icon_mine7, "免费领取VIP"));
        list.add(new FgMoreBean(R.drawable.icon_mine_bg3, "我的收藏"));
        list.add(new FgMoreBean(R.drawable.icon_mine_bg5, "意见反馈"));
        list.add(new FgMoreBean(R.drawable.icon_mine_bg6, "关于我们"));
        list.add(new FgMoreBean(R.drawable.icon_mine_bg1, "联系客服"));
        list.add(new FgMoreBean(R.drawable.icon_mine_bg2, "我的会员"));
        list.add(new FgMoreBean(R.drawable.icon_exit, "退出登录"));
        list.add(new FgMoreBean(R.drawable.icon_main_etm, "注销账号"));

        // Three columns hold the nine entries in three rows.
        mineRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new FgMoreAdapter(getActivity(), list);
        // The adapter reports only 退出登录 (message 2) and 注销账号 (confirmation dialog).
        adapter.setClickBack(pos -> {
            // The position is matched by entry text, not by index, so reordering the list keeps
            // 退出登录 routed to log-out.
            if (list.get(pos).getContent().equals("退出登录")) {
                mHandler.sendEmptyMessage(2);
            } else {
                showNoticeDialog();
            }
        });
        mineRecycler.setAdapter(adapter);

        mineRecycler.setNestedScrollingEnabled(true);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on item updates.
        mineRecycler.setHasFixedSize(true);
        mineRecycler.setFocusable(false);

        BtnScale.addClickScale(openVipImg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request starts before the callback is set on the shared HttpManager instance.
        // mHandler case 30 also sets a callback there, so which one receives a given response
        // depends on HttpManager.
        HttpManager.getInstance().getUserInfo(getActivity());
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String data, boolean ret) {
                // The text is refreshed only on a successful result and while the bound nickName
                // view exists.
                if(ret && nickName != null) {
                    initNickName();
                }
            }
        });
        // "0" is the default when no avatar URL is stored, and in that case the app logo is shown
        // instead of a Glide load.
        String url = SpUtils.getString(getActivity(), "headUrl", "0");
        if(!url.equals("0")) {
            Glide.with(this).load(url).into(myHead);
        } else {
            myHead.setImageResource(R.drawable.app_logo);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, which ran once for this instance.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.open_vip_img, R.id.qq_team_cont})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open_vip_img:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.qq_team_cont:
                // Copies the fixed text "123456789" to the clipboard and shows a confirmation
                // toast.
                copyString(view, "123456789");
                break;
        }
    }

    private void copyString(View view, String strs) {
        ClipboardManager cm = (ClipboardManager)  view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", strs);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(getActivity(), "复制成功！");
    }

    private void initNickName() {
        nickName.setText(SpUtils.getString(getActivity(), "userTelephone"));
        if (SpUtils.getString(getActivity(), "vip").equals("1")) {
            vipIcon.setImageResource(R.drawable.icon_vip_c);

            // vipEndTime must hold a decimal count of milliseconds since the epoch, since
            // Long.parseLong throws on anything else. The pattern then prints year, month and day,
            // each followed by its Chinese unit.
            long time = Long.parseLong(SpUtils.getString(getActivity(), "vipEndTime"));
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
            Date date=new Date(time);
            String endTime = simpleDateFormat.format(date);
            vipStatus.setText("会员到期时间 : " + endTime);
        } else {
            vipIcon.setImageResource(R.drawable.icon_vip);
            vipStatus.setText("暂未开通会员!");
        }
        // Falls back to "-1" when no user_id is stored, giving "我的ID: -1". For a stored id of 42
        // the text is "我的ID: 42". trim only strips whitespace at the ends.
        String strs = "我的ID: " + SpUtils.getString(getActivity(), "user_id", "-1");
        userid.setText(strs.trim());
    }

    /**
     * The positive button posts 1 to start deletion. The negative button only dismisses, leaving
     * the account untouched.
     */
    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("是否注销账号？");
        builder.setMessage("注销后将永久清除该账号的所有数据");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mHandler.sendEmptyMessage(1);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageWrap event) {
        Log.d("--setv", "outside = " + event.message);
        if (event.message.equals("is4")) {
            selectAd();
        }
    }

    // 1: delete account, 2: log out, 30: check VIP before ad, 101: show screen ad
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Case 1 calls deleteUser, and its success path posts 2 after a delay. Case 2 logs out.
        // Case 30 refetches user info and posts 101 when the callback data is "0". Case 101 loads
        // the screen ad.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    HttpManager.getInstance().deleteUser(getActivity(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            ToastUtils.showToast(getActivity(), "账号已注销,即将退出登录");
                            // The one-second delay leaves the toast on screen before message 2
                            // leaves this activity.
                            mHandler.sendEmptyMessageDelayed(2, 1000);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ToastUtils.showToast(getActivity(), "error,注销失败!");
                        }
                    });
                    break;
                case 2:
                    // Storing isLogin as "0" before finishing means the stored state already reads
                    // as logged out when LoginActivity starts.
                    SpUtils.putString(getActivity(), "isLogin", "0");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    // Finishing the host activity keeps Back from returning to the logged-out
                    // screen.
                    getActivity().finish();
                    break;
                case 30:
                    HttpManager.getInstance().getUserInfo(getActivity());
                    HttpManager.getInstance().setCallBack(new RequestCallBack() {
                        @Override
                        public void callBack(String data, boolean ret) {
                            // Only callback data exactly equal to "0" leads to the ad, and any
                            // other value ends the chain here.
                            if(data.equals("0")) {
                                mHandler.sendEmptyMessage(101);
                            }
                        }
                    });
                    break;
                case 101:
                    CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_CSJ_AD_SLOT_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onFail(int errCode) {

                        }

                        @Override
                        public void onComplete(int type, int key, boolean isComplete) {

                        }
                    });
                    break;
            }
            // Returning false sends each message on to the base Handler's empty handleMessage.
            return false;
        }
    });
    /**
     * Requests the ad-pay configuration. It posts 30 only when getEditiongg() and
     * getPlugInScreen() both return 1, and it posts 31 for any other parsed result, a null bean,
     * or a network error.
     */
    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(getActivity(), new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1 && adPayJavaBean.getPlugInScreen() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}
