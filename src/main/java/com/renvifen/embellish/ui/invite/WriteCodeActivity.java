/*
 * Lets the user submit someone's invite code. The back view closes the screen, and the confirm
 * button sends the typed text to the server through HttpManager unless it is empty. The server
 * reply is parsed and its result code becomes a toast, while failed requests are only logged.
 */
package com.renvifen.embellish.ui.invite;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.CommonBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class WriteCodeActivity extends BaseAdActivity {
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
    @BindView(R.id.wcode_edit)
    EditText wcodeEdit;
    @BindView(R.id.btn_ok)
    AppCompatButton btnOk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_code);
        ButterKnife.bind(this);
        // initView only sets the title text; the other bound views keep their layout state.
        initView();
    }

    private void initView() {
        TvTitle.setText("填写邀请码");
    }

    @OnClick({R.id.Back,R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.btn_ok:
                // Only an empty field is rejected; the text is sent without trimming, so a field
                // holding only spaces still goes to the server.
                if(!wcodeEdit.getText().toString().isEmpty()) {
                    Log.d("--write-code","into");
                    writeInvCode(this,wcodeEdit.getText().toString());
                }else {
                    ToastUtils.showToast(this,"邀请码不能为空");
                }
                break;
            default:
                break;
        }
    }

    private void writeInvCode(Context context, String inv_code) {
        HttpManager.getInstance().writeInvCode(context, inv_code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--write-code","rsp= "+response.body());
                CommonBean rsp = new Gson().fromJson(response.body(), CommonBean.class);
                // Responses without a result field end here without any message, whatever their
                // code.
                if (rsp == null || rsp.getResult() == null) {
                    return;
                }
                // Code 0 means the code doesn't exist, 1 success, 2 the user's own code and 3 a
                // code already entered; any other value shows nothing.
                switch (rsp.getCode()){
                    case 0:
                        ToastUtils.showToast(context,"邀请码不存在");
                        break;
                    case 1:
                        ToastUtils.showToast(context,"填写成功");
                        break;
                    case 2:
                        ToastUtils.showToast(context,"不能填写自己的邀请码");
                        break;
                    case 3:
                        ToastUtils.showToast(context,"您已填写过邀请码");
                        break;
                }

            }

            @Override
            public void onError(Response<String> response) {
                // The parent handler runs first, then only a log line is written; the user gets no
                // toast on failure.
                super.onError(response);
                Log.d("--write-code","onerror= ");
            }
        });
    }
}
