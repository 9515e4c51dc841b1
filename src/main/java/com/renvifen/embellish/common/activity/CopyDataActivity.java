package com.renvifen.embellish.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.ToastUtils;

/**
 * Contact screen. Tapping the QQ, phone or email row copies that row's text to the clipboard, and
 * the two links open WebAgreeActivity.
 */
public class CopyDataActivity extends BaseAdActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.qqq_layout)
    RelativeLayout qqqLayout;
    @BindView(R.id.check_version_layout)
    RelativeLayout checkVersionLayout;
    @BindView(R.id.person_service_tel)
    TextView personServiceTel;
    @BindView(R.id.person_service_emil)
    TextView personServiceEmil;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.qq_team_tv)
    TextView qqTeamTv;

    private boolean isShowAd = false;

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper. Only
     * messages 30 and 31 do anything: 30 sets isShowAd, 31 clears it, and others are ignored.
     * Returning false lets Handler.handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 30:
                    isShowAd = true;
                    break;
                case 31:
                    isShowAd = false;
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must come after setContentView, because the binding looks each required view up in the
        // inflated layout and throws if one is missing. initView must come after it, since the
        // fields are null until they are bound.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        TvTitle.setText("联系客服");
        Image.setVisibility(View.GONE);
        String strVersionName = null;
        try {
            strVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName.setText("点击客服电话号码以及客服QQ即可复制对应内容。");
    }

    @OnClick({R.id.Back, R.id.qqq_layout, R.id.person_service_tel, R.id.person_service_emil, R.id.tv_service, R.id.tv_secret})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.qqq_layout:
                // The click lands on the row layout, but the copied text is read from qqTeamTv.
                copyString(view, qqTeamTv.getText().toString());
                break;
            case R.id.person_service_tel:
                copyString(view, personServiceTel.getText().toString());
                break;
            case R.id.person_service_emil:
                copyString(view, personServiceEmil.getText().toString());
                break;
            case R.id.tv_service:
                intent = new Intent(CopyDataActivity.this, WebAgreeActivity.class);
                // Both links send "status" = "person". Only "type" differs, "0" here and "1"
                // below, and both are stored as String extras.
                intent.putExtra("type", "0");
                intent.putExtra("status", "person");
                startActivity(intent);
                break;
            case R.id.tv_secret:
                intent = new Intent(CopyDataActivity.this, WebAgreeActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("status", "person");
                startActivity(intent);
                break;
        }
    }

    private void copyString(View v, String content) {
        // The clipboard is written and the toast shown for whatever content holds, including an
        // empty string.
        ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(clipData);
        ToastUtils.showToast(CopyDataActivity.this, "复制成功！");
    }
}
