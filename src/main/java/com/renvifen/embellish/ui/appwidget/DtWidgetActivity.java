/*
 * Lists five widget styles for the user to pick from and opens WidgetEditActivity for the chosen
 * one. onCreate inflates the layout, binds the views through ButterKnife and calls initView.
 * initView fills beanList, hands it to a FgViewAdapter shown as a vertical list, and registers the
 * click callback that starts the editor. The Back button closes the screen.
 */
package com.renvifen.embellish.ui.appwidget;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.ui.fragment.adapter.FgViewAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgViewBean;

import java.util.ArrayList;
import java.util.List;

/*桌面小组件*/
public class DtWidgetActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.view_recycler)
    RecyclerView viewRecycler;
    private View view;
    /**
     * Handed to the adapter as is, so a click position indexes the entries in the order initView
     * adds them.
     */
    private List<FgViewBean> beanList = new ArrayList<>();
    private FgViewAdapter adapter;
    /**
     * The callback handles no message type and returns false for every message.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dt_widget);
        // Must follow setContentView so the annotated fields are found in the inflated layout
        // before initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TvTitle.setText("桌面小组件");

        //清空
        beanList.clear();
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg1, "恋爱挂件", "大概惊喜就是你在我的不远处"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg2, "考试挂件", "此刻书写的题目 只是人生一次记录"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg3, "生日挂件", "祝你生日最高兴 时刻都有感动"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg4, "单身挂件", "我想我会一直孤单，就这样孤单一辈子"));
        beanList.add(new FgViewBean(R.mipmap.icon_view_bg5, "自定挂件", "可以设定特殊的纪念日或事件记录你想纪念的日子"));
        //设置列表数据
        viewRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FgViewAdapter(this, beanList);
        viewRecycler.setAdapter(adapter);
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(DtWidgetActivity.this, WidgetEditActivity.class);
                // The editor learns the chosen style only from its title text; for example,
                // position 1 sends "考试挂件".
                intent.putExtra("w_name",beanList.get(position).getTitle());
                // Sent as a String extra, so it arrives as the text "0" rather than an int.
                intent.putExtra("isCreaterWidget","0");
                startActivity(intent);
            }
        });

        mHandler.sendEmptyMessage(0);
    }

    @OnClick(R.id.Back)
    public void onClick() {
        // Closes this screen and returns to the one that started it.
        finish();
    }
}
