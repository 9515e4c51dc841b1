package com.renvifen.embellish.common.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.AnswerInfo;
import com.renvifen.embellish.common.adapter.ChatAdapter;
import com.renvifen.embellish.common.adapter.ChatData;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feedback screen. It submits the entered text and shows earlier feedback and its replies as a
 * chat list.
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.et_feedback_data)
    EditText etFeedbackData;
    @BindView(R.id.ed_maxl)
    TextView edMaxl;
    @BindView(R.id.et_feedback_keep)
    EditText etFeedbackKeep;
    @BindView(R.id.btn_feedback_submit)
    AppCompatButton btnFeedbackSubmit;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.chat_recycler)
    RecyclerView chatRecycler;

    private List<ChatData> chatDataList = new ArrayList<>();
    private ChatAdapter chatAdapter;
    private boolean isShowAd = false;

    /**
     * Runs on the main thread's looper. Message 12 reloads the chat list, and 30 and 31 set and
     * clear isShowAd. Returning false lets Handler.handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 12:
                    getAnswerInfo();
                    break;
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
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        Image.setVisibility(View.GONE);
        TvTitle.setText("意见反馈");

        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        //给RecyclerView设置适配器
        chatAdapter = new ChatAdapter(this, chatDataList);
        chatRecycler.setAdapter(chatAdapter);

        etFeedbackData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter only updates up to 150 characters. At 151 or more it keeps the last
                // shown value, e.g. "150/150".
                if (etFeedbackData.getText().length() < 151) {
                    edMaxl.setText(etFeedbackData.getText().length() + "/" + "150");
                }
            }
        });
        // Loads earlier feedback on open, so the list can show before anything is submitted.
        getAnswerInfo();
    }

    private void httpFeedback() {
        Map<String, String> params = new HashMap<>();
        // channelid and appid are fixed. userid falls back to "-1" when no "user_id" is stored.
        params.put("channelid", "24");
        params.put("telephone", "" + etFeedbackKeep.getText().toString());
        params.put("email", "");
        params.put("description", etFeedbackData.getText().toString());
        params.put("appid", "20");
        params.put("userid", SpUtils.getString(FeedBackActivity.this, "user_id", "-1"));
        // Sent as "1" if the package lookup fails.
        String strVersionNumber = "1";
        try {
            strVersionNumber = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("versionNumber", strVersionNumber);
        // Model and Android release are joined by a newline into one field.
        params.put("systemVersion", "手机型号 : " + Build.MODEL + "\n" + "手机系统Android版本 : " + Build.VERSION.RELEASE);

        HttpManager.getInstance().OkGoPost(FeedBackActivity.this, "http://www.app-service.example/fuzhu_web/feedback/insertfeedback.action", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The list is reloaded through the handler so the new entry appears. Only the
                // feedback text is cleared; the contact field keeps its value.
                mHandler.sendEmptyMessage(12);
                etFeedbackData.setText("");
                ToastUtils.showToast(FeedBackActivity.this, "反馈成功,感谢您的反馈！");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(FeedBackActivity.this, "反馈失败，请检查网络后重试！");
            }
        });
    }

    @OnClick({R.id.Back, R.id.btn_feedback_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.btn_feedback_submit:
                // Only an exactly empty text is rejected. Whitespace-only text is still sent.
                if (etFeedbackData.getText().toString() != null && !etFeedbackData.getText().toString().equals("")) {
                    httpFeedback();
                } else {
                    ToastUtils.showToast(FeedBackActivity.this, "反馈内容不能为空");
                }
                break;
        }
    }

    private void getAnswerInfo() {
        HttpManager.getInstance().GetAnswer(FeedBackActivity.this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AnswerInfo answerInfo = new Gson().fromJson(response.body(), AnswerInfo.class);
                // Only code 1 counts as success. A null parse result, any other code or null datas
                // hides the list.
                if (answerInfo != null && answerInfo.getCode() == 1) {
                    if (answerInfo.getDatas() != null) {
                        // An empty datas list clears the rows but leaves the list's visibility as
                        // it was.
                        if (answerInfo.getDatas().size() > 0) {
                            chatRecycler.setVisibility(View.VISIBLE);
                        }
                        // Cleared first so that each reload replaces the rows instead of appending
                        // to them.
                        chatDataList.clear();
                        for (int i = 0; i < answerInfo.getDatas().size(); i++) {
                            String headUrl = SpUtils.getString(FeedBackActivity.this, "headUrl", "");
                            ChatData question = new ChatData((answerInfo.getDatas().get(i).getDescription()), headUrl, "user");
                            chatDataList.add(question);
                            // Each item gives a user row, plus a service row only when its answer
                            // is non-empty. E.g. 3 items with 1 answer give 4 rows, and the scroll
                            // below goes to index 3.
                            if (!answerInfo.getDatas().get(i).getAnswer().isEmpty()) {
                                ChatData answer = new ChatData((answerInfo.getDatas().get(i).getAnswer()), R.mipmap.service_head, "service");
                                chatDataList.add(answer);
                            }
                        }
                        chatAdapter.notifyDataSetChanged();
                        chatRecycler.scrollToPosition(chatDataList.size() - 1);
                    } else {
                        chatRecycler.setVisibility(View.GONE);
                    }
                } else {
                    chatRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Hides the list, but chatDataList keeps whatever the last successful load put
                // there.
                chatRecycler.setVisibility(View.GONE);
            }
        });
    }
}
