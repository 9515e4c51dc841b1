/*
 * Shows the terms of service or the privacy policy in a WebView, chosen by the "type" and "status"
 * intent extras. When opened from the login flow, the back arrow is hidden and an agree button
 * opens MainActivity. When opened from the personal page, only the back arrow is offered.
 */
package com.renvifen.embellish.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.ui.MainActivity;

/**
 * @name 用户协议、隐私政策
 */
public class WebAgreeActivity extends BaseActivity {
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.btn_agree)
    AppCompatButton btnAgree;

    private TextView textView;
    /**
     * Intent extras: type "0" means terms and "1" means privacy; status "login" or "person"
     * decides which buttons show.
     */
    String type = "";
    String status = "";
    /**
     * Page addresses passed through HttpManager.url; server is loaded for the terms and secret for
     * privacy.
     */
    private String server = HttpManager.url("http://ppt.site.example/ppt/xy/yhxy.txt");
    private String secret = HttpManager.url("http://zjmh.site.example/ys/ysxybby.txt");

    private boolean isShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webagree);
        ButterKnife.bind(this);
        webview = findViewById(R.id.webview);
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");

        getSecretTxt();

        Image.setVisibility(View.GONE);
        // Only these four pairs set the title and load a page; any other pair leaves both unset.
        if (type.equals("0") && status.equals("login")) {
            Back.setVisibility(View.GONE);
            TvTitle.setText("服务条款");
            webview.loadUrl(server);
            btnAgree.setVisibility(View.VISIBLE);
        } else if (type.equals("1") && status.equals("login")) {
            Back.setVisibility(View.GONE);
            TvTitle.setText("隐私协议");
            webview.loadUrl(secret);
            btnAgree.setVisibility(View.VISIBLE);
        } else if (type.equals("0") && status.equals("person")) {
            Back.setVisibility(View.VISIBLE);
            TvTitle.setText("服务条款");
            webview.loadUrl(server);
            btnAgree.setVisibility(View.GONE);
        } else if (type.equals("1") && status.equals("person")) {
            Back.setVisibility(View.VISIBLE);
            TvTitle.setText("隐私协议");
            webview.loadUrl(secret);
            btnAgree.setVisibility(View.GONE);
        }
    }

    private void getSecretTxt() {
    }

    @OnClick({R.id.Back, R.id.btn_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            // Finishing after starting MainActivity keeps back from returning to the agreement
            // page.
            case R.id.btn_agree:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

}
