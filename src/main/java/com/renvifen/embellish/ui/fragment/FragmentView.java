/*
 * Lists five fixed widget categories, each with a background image, title and tagline, and opens
 * the widget editor when a card is tapped. The view is inflated and filled once per fragment
 * instance and reused on later onCreateView calls after being detached from its old parent. The
 * list comes only from local resources; nothing is fetched.
 */
package com.renvifen.embellish.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.ui.appwidget.WidgetEditActivity;
import com.renvifen.embellish.ui.fragment.adapter.FgViewAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：挂件
 */
public class FragmentView extends Fragment {

    @BindView(R.id.view_recycler)
    RecyclerView viewRecycler;
    private Unbinder unbinder;
    private View view;
    private FgViewAdapter adapter;
    private List<FgViewBean> beanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached view keeps the list and adapter across view recreation; a view still
        // attached elsewhere must be removed before it is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_view, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // Clearing first keeps the list at exactly five entries even if initView ran again on the
        // same instance.
        beanList.clear();
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg1, "恋爱挂件", "大概惊喜就是你在我的不远处"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg2, "考试挂件", "此刻书写的题目 只是人生一次记录"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg3, "生日挂件", "祝你生日最高兴 时刻都有感动"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg4, "单身挂件", "我想我会一直孤单，就这样孤单一辈子"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg5, "自定挂件", "可以设定特殊的纪念日或事件记录你想纪念的日子"));
        viewRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FgViewAdapter(getActivity(), beanList);
        viewRecycler.setAdapter(adapter);
        // The tapped position p is not used: every card starts the editor with the same intent,
        // carrying only isCreaterWidget as the string "0".
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int p) {
                Intent i = new Intent(getActivity(), WidgetEditActivity.class);
                i.putExtra("isCreaterWidget", "0");
                startActivity(i);
            }
        });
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
     * The switch has no cases, so any message sent here is ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {

            }
            return false;
        }
    });

}
