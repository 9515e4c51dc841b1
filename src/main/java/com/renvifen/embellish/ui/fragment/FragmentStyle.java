/*
 * Shows logo images grouped by type in a vertical list, fetching them from the server in pages of
 * limit groups and appending more as the user scrolls to the end. The view is inflated once and
 * kept. initView starts the first request, and the scroll listener set in initData asks the
 * handler (message 11) for each later page, with isLoading keeping requests from overlapping. Each
 * successful batch reaches the handler as message 1, where it becomes StyleBean entries, advances
 * page and may set isNoData. Separately, an EventBus event carrying "is2" queries ad settings and,
 * through handler messages 30 and 101, may refresh user info and load an ad.
 */
package com.renvifen.embellish.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.RequestCallBack;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.model.bean.AppLogoBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.MessageWrap;
import com.renvifen.embellish.ui.applogo.AppLogoEditActivity;
import com.renvifen.embellish.ui.fragment.adapter.FgStyAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.StyleBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description：样式
 */
public class FragmentStyle extends Fragment {

    /**
     * Tapping this opens the logo editor; its click binding is set up in
     * FragmentStyle_ViewBinding.
     */
    @BindView(R.id.custom_app_logo)
    TextView customAppLogo;
    @BindView(R.id.style_recycler)
    RecyclerView styleRecycler;
    private Unbinder unbinder;
    private View view;
    private FgStyAdapter adapter;

    /**
     * Stays true from the scroll trigger until the request ends in any way, so repeated onScrolled
     * calls while waiting start no second request.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once a batch returns fewer than limit groups and is never cleared, so later
     * end-of-list scrolls only show a toast.
     */
    private boolean isNoData = false;
    /**
     * When true, new groups are inserted at the top instead of appended; every scroll resets it to
     * false.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false;

    /**
     * page is the next page to request, starting at 1 and increased after each successful batch;
     * with limit 2, page 1 asks for the first two groups.
     */
    private int page = 1;
    private int limit = 2;

    private List<StyleBean> styleList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridLayoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view may still be attached to the container from an earlier onCreateView, and a
        // view with a parent cannot be added elsewhere, so it is removed first. Binding, EventBus
        // registration and the first load therefore happen once per fragment instance.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_style, container, false);
            ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            initView();
            initData();
        }
        return view;
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        styleRecycler.setLayoutManager(layoutManager);
        // The adapter shares styleList, so the handler only has to change the list and notify.
        adapter = new FgStyAdapter(getActivity(), styleList);
        styleRecycler.setAdapter(adapter);
        // The first page is requested here without setting isLoading.
        getImageData();
    }

    private void initData() {
        styleRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("test", "StateChanged = " + newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                isTopRefresh = false;

                // Fires only when the last item is on screen and at least the first page (2 groups)
                // is there.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && adapter.getItemCount() >= 2) {
                    Log.d("test", "loading executed");
                    if (!isLoading) {
                        if (!isNoData) {
                            isLoading = true;
                            // Posting to the handler defers the request until after this scroll
                            // callback returns.
                            mHandler.sendEmptyMessage(11);
                        } else {
                            ToastUtils.showToast(getActivity(), "没有更多的数据了");
                            adapter.notifyItemRemoved(adapter.getItemCount());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Built with a Callback and no explicit Looper, so it runs on the looper of the thread that
     * creates the fragment; returning false also lets the Handler's own empty handleMessage run.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 11:
                    getImageData();
                    break;
                case 30:
                    // refresh user info, then show the insert ad for non-VIP users
                    HttpManager.getInstance().getUserInfo(getActivity());
                    HttpManager.getInstance().setCallBack(new RequestCallBack() {
                        @Override
                        public void callBack(String response, boolean isSuccess) {
                            if (response.equals("0")) {
                                mHandler.sendEmptyMessage(101);
                            }
                        }
                    });
                    break;
                case 101:
                    CSJAdvHelper.loadCSJCPAdv(getActivity(), "946295989", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int key, boolean isComplete) {

                        }

                        @Override
                        public void onFail(int failType) {

                        }
                    });
                    break;
                case 1:
                    // msg.obj is the datas list from getImageData: one inner list per type group,
                    // each item carrying an image address.
                    List<List<AppLogoBean.DatasBean>> imgList = (List<List<AppLogoBean.DatasBean>>) msg.obj;

                    for (int i = 0; i < imgList.size(); i++) {
                        List<String> cImgList = new ArrayList<>();
                        StyleBean bean = new StyleBean();
                        for (int j = 0; j < imgList.get(i).size(); j++) {
                            cImgList.add(imgList.get(i).get(j).getImgAddress());
                        }
                        bean.setName(imgList.get(i).get(0).getTypeName());
                        bean.setImgList(cImgList);
                        if (isTopRefresh) {
                            // Inserting each group at index 0 reverses the batch: groups A then B
                            // end up as B, A above the older entries.
                            styleList.add(0, bean);
                        } else {
                            styleList.add(bean);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    // page advances only here, so a failed or rejected response leaves it
                    // unchanged and the next trigger asks for the same page.
                    page++;
                    // A batch smaller than limit is taken as the last page.
                    if (imgList.size() < limit) {
                        isNoData = true;
                    }
                    isLoading = false;
                    break;
            }
            return false;
        }
    });

    @OnClick({R.id.custom_app_logo})
    public void onClick() {
        startActivity(new Intent(getActivity(), AppLogoEditActivity.class));
    }

    //获取图片
    private void getImageData() {
        // The callback never touches styleList; a usable response goes to the handler as message
        // 1, and every other outcome just clears isLoading so a later scroll can retry.
        HttpManager.getInstance().getAppLogo(getActivity(), "http://www.appserver.example/fuzhu_web/appMhIcon/getAppMhIcona.action", page, limit, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Log.d("--head-onsuccess", "" + response.body());

                Gson gson = new Gson();

                // Gson returns null for an empty body, hence the null check below.
                AppLogoBean bean = gson.fromJson(response.body(), AppLogoBean.class);
                if (bean != null) {
                    // Only code 1 with a non-null datas list counts as data.
                    if (bean.getCode() == 1 && bean.getDatas() != null) {
                        Message message = Message.obtain();
                        message.obj = bean.getDatas();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    } else {
                        isLoading = false;
                    }
                } else {
                    isLoading = false;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--head-onerror", "" + response.body());
                isLoading = false;
                ToastUtils.showToast(getActivity(), "加载失败，请重试");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageWrap event) {
        Log.d("--setv", "outside = " + event.message);
        // Only the "is2" message starts the ad lookup; all others are just logged.
        if (event.message.equals("is2")) {
            selectAd();
        }
    }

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
                Gson gson = new Gson();
                AdPayJavaBean bean = gson.fromJson(response.body(), AdPayJavaBean.class);
                if (bean != null) {
                    // Both flags must equal 1 to continue to message 30; any other value, an empty
                    // body or a network error sends 31 instead.
                    if (bean.getEditiongg() == 1 && bean.getPlugInScreen() == 1) {
                        mHandler.sendEmptyMessage(30);
                    } else {
                        mHandler.sendEmptyMessage(31);
                    }
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }

}
