/*
 * Shows the invite screen: onCreate binds the views, fills the title bar and the locally stored
 * invite data, then requests invite details from the server, whose callback later fills in the
 * link and the reward text. Two copy buttons put the link or the code on the clipboard, and refuse
 * while the field is empty, which for the link holds until the request succeeds.
 */
package com.renvifen.embellish.ui.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.InvInfoBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class InviteActivity extends BaseAdActivity {
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.inv_url)
    TextView invUrl;
    @BindView(R.id.tv_copy_url)
    TextView tvCopyUrl;
    @BindView(R.id.inv_code)
    TextView invCode;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.inv_count_num)
    TextView invCountNum;
    @BindView(R.id.inv_num)
    TextView invNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view and would not find them otherwise.
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        initView();
        // Runs after initView so the request starts with the views already bound; the result
        // arrives asynchronously.
        getInvInformation();
    }

    private void initView() {
        // mutate gives this screen its own drawable state, so the white tint doesn't spread to
        // other places that load the same back icon.
        final Drawable drawable = getResources().getDrawable(R.drawable.icon_back).mutate();
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        Back.setImageDrawable(drawable);
        TvTitle.setText("邀请好友");
        TvTitle.setTextColor(getResources().getColor(R.color.white));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));

        // The stored count is kept as a string; the default "0" shows 0, and a stored value that
        // isn't a decimal integer makes parseInt throw and stops onCreate.
        int number = Integer.parseInt(SpUtils.getString(this,"all_inv_num","0"));

        invCode.setText(SpUtils.getString(this,"inv_code",""));
        invCountNum.setText("您已邀请 "+number+" 人加入百变鸭App");
    }


    @OnClick({R.id.Back,R.id.tv_copy_url,R.id.tv_copy_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.tv_copy_url:
                // Empty while the server reply hasn't arrived or was rejected, so a toast replaces
                // the copy.
                if(!invUrl.getText().toString().isEmpty()) {
                    copyString(view,invUrl.getText().toString());
                }else {
                    ToastUtils.showToast(this,"暂无复制内容！");
                }
                break;
            case R.id.tv_copy_code:
                if(!invCode.getText().toString().isEmpty()) {
                    copyString(view,invCode.getText().toString());
                }else {
                    ToastUtils.showToast(this,"暂无复制内容！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 复制tv的内容
     * */
    private void copyString(View view,String conent){
        ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Wraps the text as plain-text clip data with a fixed label, replacing whatever the
        // primary clip held.
        ClipData clip = ClipData.newPlainText("Label", conent);
        cmb.setPrimaryClip(clip);
        ToastUtils.showToast(this,"复制成功！");
    }

    /**
     * 获取邀请信息
     */
    private void getInvInformation() {
        HttpManager.getInstance().getInvInfo(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                InvInfoBean rsp = new Gson().fromJson(response.body(), InvInfoBean.class);
                // A null parse, a code other than 1 or missing data leaves the link field empty
                // and the rule text as the layout has it, with no message to the user.
                if (rsp == null || rsp.getCode() != 1 || rsp.getDatas() == null) {
                    return;
                }
                //apk 下载链接
                invUrl.setText(rsp.getDatas().getApkurl());
                // For example, a server invite number of 3 yields the rule line with 3 inserted
                // after the fixed prefix.
                invNum.setText("1.每邀请"+ rsp.getDatas().getInvCodeNumber()+"位新用户通过邀请链接或应用市场下载app");
            }
        });
    }

}
