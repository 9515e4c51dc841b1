/*
 * Hosts two tabs, one per fragment, in a pager that the tab bar follows. fragmentList and strings
 * must stay the same length and in the same order, since getCount reads strings.length while
 * getItem indexes fragmentList. An extra title without a fragment would make getItem throw an
 * IndexOutOfBoundsException. The whole_back view closes the screen.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.view.NonSlipViewPager;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubVideo;
import com.renvifen.embellish.ui.fragment.subfragment.FragmentSubWxqq;

import java.util.ArrayList;
import java.util.List;

public class WholeActivity extends BaseActivity {

    @BindView(R.id.whole_back)
    ImageView wholeBack;
    @BindView(R.id.whole_tablayout)
    TabLayout wholeTablayout;
    @BindView(R.id.whole_viewpager)
    NonSlipViewPager wholeViewpager;
    private String[] strings = {"全局透明壁纸", "QQ微信皮肤"};
    /**
     * A raw list, so getItem has to cast each element back to Fragment.
     */
    private List fragmentList;
    private WholeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole);
        ButterKnife.bind(this);
        fragmentList = new ArrayList();

        fragmentList.add(new FragmentSubVideo());
        fragmentList.add(new FragmentSubWxqq());
        //创建适配器
        adapter = new WholeAdapter(getSupportFragmentManager());
        wholeViewpager.setAdapter(adapter);
        wholeViewpager.setNoScroll(true);
        //绑定
        wholeTablayout.setupWithViewPager(wholeViewpager);
    }

    @OnClick(R.id.whole_back)
    public void onClick() {
        finish();
    }

    /**
     * getItem is called only when the FragmentManager has no fragment for a position yet;
     * otherwise the manager reuses the one it already holds.
     */
    class    WholeAdapter extends FragmentPagerAdapter {
        public WholeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }
}
