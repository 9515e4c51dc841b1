/*
 * Shows a completion screen with a banner that the inherited getUserInfo loads into
 * bannerContainer after binding; tapping tv_finish closes the screen.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;

/**
 * 成功页面
 */
public class SuccessActivity extends BaseAdActivity {

    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;
    @BindView(R.id.tv_tit)
    TextView tvTit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        getUserInfo(1,bannerContainer);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces what getIntent returns; nothing here reads the intent afterwards.
        setIntent(intent);
    }

    @OnClick(R.id.tv_finish)
    public void onClick() {
        finish();
    }

}
