/*
 * Hosts a tab strip over a pager of six sub-page fragments. The view is inflated once and returned
 * again on later onCreateView calls. initView builds fragmentList and hands it to an adapter on
 * the child fragment manager, and the tab layout takes its titles from strings. selectAd turns the
 * ad-pay response into message 30 or 31 for mHandler. On 30, mHandler calls initView again and,
 * for users whose stored "vip" value is "0", requests a screen ad.
 */
package com.renvifen.embellish.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.view.NonSlipViewPager;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubHead;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubImages;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubLock;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubVideo;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubWallpaper;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubWxqq;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FragmentBg extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.bg_tablayout)
    TabLayout bgTablayout;
    @BindView(R.id.bg_viewpager)
    NonSlipViewPager bgViewpager;
    private View view;
    /**
     * Tab titles. Their length is the page count that getCount reports, so index i must match the
     * fragment added i-th in initView: 头像 goes with FragmentSubHead, and so on through 微信 with
     * FragmentSubWxqq.
     */
    private String[] strings = new String[]{"头像", "壁纸", "套图", "锁屏", "全局", "微信"};
    private MyAdapter adapter;
    /**
     * Sub-page fragments indexed by pager position, filled in title order by initView.
     */
    private List fragmentList = new ArrayList();
    private boolean isShow = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view may still be attached to the container from an earlier pass, and adding
        // a child that already has a parent throws IllegalStateException. Detaching it first lets
        // the same view be returned. Binding and initView run only on the first inflation, so the
        // pages are built once per fragment instance.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_bg, container, false);
            ButterKnife.bind(this, view);
            initView(false);
        }
        return view;
    }

    /**
     * Reads bgViewpager and bgTablayout, so it must run after ButterKnife.bind. The fragments are
     * added before the adapter is set, so the pager finds all six when it first asks for pages.
     */
    private void initView(boolean isShow) {
        fragmentList.add(new FragmentSubHead());
        fragmentList.add(new FragmentSubWallpaper());
        fragmentList.add(new FragmentSubImages());
        fragmentList.add(new FragmentSubLock());
        fragmentList.add(new FragmentSubVideo());
        fragmentList.add(new FragmentSubWxqq());

        // The sub-pages live in this fragment's child manager, so they are saved and restored
        // with it.
        adapter = new MyAdapter(getChildFragmentManager());
        bgViewpager.setAdapter(adapter);
        bgViewpager.setNoScroll(true);
        // The tab layout creates one tab per adapter page and labels it with getPageTitle, so the
        // six titles appear in the order of strings.
        bgTablayout.setupWithViewPager(bgViewpager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * FragmentPagerAdapter calls getItem only when the child manager holds no fragment for that
     * position yet, and it keeps the returned instance afterwards. The prebuilt list therefore
     * supplies each page at most once per manager.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, not from fragmentList, so both must hold six
            // entries for getItem to find a fragment at every position.
            return strings.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }

    // 30: screen ad enabled, 31: screen ad disabled or request failed
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Runs on the looper of the thread that constructed this fragment, because the
        // Handler(Callback) constructor binds to that thread's looper. Both cases rebuild the
        // pager through initView, and only case 30 may also load an ad.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 30:
                    initView(true);
                    // The ad is requested only when the stored "vip" string is exactly "0". Any
                    // other stored value skips it.
                    if (SpUtils.getString(getActivity(), "vip").equals("0")) {
                        CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_CSJ_AD_SLOT_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onFail(int errCode) {

                            }

                            @Override
                            public void onComplete(int type, int key, boolean isComplete) {

                            }
                        });
                    }
                    break;
                case 31:
                    initView(false);
                    break;
            }
            // Returning false passes the message on to Handler.handleMessage, which does nothing
            // in the base class.
            return false;
        }
    });
    /**
     * Requests the ad-pay configuration. A network error posts 31. A successful response is parsed
     * with Gson and posts 30 only when getEditionff() and getPlugInScreen() both return 1, and any
     * other body posts nothing.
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
                // The null check covers Gson returning null instead of a bean for the response
                // body.
                if (adPayJavaBean != null && adPayJavaBean.getEditionff() == 1 && adPayJavaBean.getPlugInScreen() == 1) {
                    mHandler.sendEmptyMessage(30);
                }
            }
        });
    }
}
