/*
 * Shows a two-tab pager on the child fragment manager, reusing the same inflated view across
 * onCreateView calls. Each time setUserVisibleHint reports the fragment visible, it posts a
 * MessageWrap("isV") on the default EventBus.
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
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;
import com.renvifen.embellish.ui.MessageWrap;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubMain;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentMain extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    @BindView(R.id.main_viewpager)
    NonSlipViewPager mainViewpager;

    private View view;
    /**
     * A two-slot array of nulls until initView replaces it with the real titles. The adapter is
     * created only after that replacement.
     */
    private String[] strings = new String[2];
    private MyAdapter1 adapter;
    private List fragmentList = new ArrayList();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflation, binding and initView happen only on the first onCreateView. Later calls
            // detach the cached view from its old parent and return it.
            view = inflater.inflate(R.layout.fragment_main, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // Titles are set before the adapter is built because getCount and getPageTitle both read
        // strings. Index 0 goes with FragmentSubMain and index 1 with FragmentSubTool.
        strings = new String[]{"推荐", "美化"};
        fragmentList.add(new FragmentSubMain());
        fragmentList.add(new FragmentSubTool());
        // The sub-pages live in this fragment's child manager, so they are saved and restored
        // with it.
        adapter = new MyAdapter1(getChildFragmentManager());
        mainViewpager.setAdapter(adapter);
        mainViewpager.setNoScroll(false);
        mainTablayout.setupWithViewPager(mainViewpager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts only when the fragment becomes visible, never when it is hidden. FragmentMore's
        // onEventMainThread receives this MessageWrap but acts only on "is4", so "isV" is ignored
        // there.
        if (isVisibleToUser) {
            Log.d("--setv", "outside");
            EventBus.getDefault().post(new MessageWrap("isV"));
        }
    }

    class MyAdapter1 extends FragmentPagerAdapter {
        public MyAdapter1(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return strings.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The unchecked cast from the raw list holds because initView adds only Fragment
            // instances.
            return (Fragment) fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {

            }
            return false;
        }
    });
}
