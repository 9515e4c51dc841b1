/*
 * Lets the user write a note, pick one of seven background colours and post both through
 * HttpManager.addNoteData. initView fills bgList with one entry marked selected and hands it to
 * ColorBgAdapter. A tap in the adapter arrives through the ImageBack callback and is posted to
 * mHandler as message 1, which moves the selection and recolours bgLayout. sendToService later
 * reads the same bgList to find the colour to send, so the list and its single selected flag are
 * shared by the adapter, the handler and posting.
 */
package com.renvifen.embellish.ui.note;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.adapter.ColorBgAdapter;
import com.renvifen.embellish.ui.adapter.ImageBack;
import com.renvifen.embellish.ui.adapter.bean.BGBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class NoteEditActivity extends BaseActivity {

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
    @BindView(R.id.note_edit)
    EditText noteEdit;
    @BindView(R.id.tv_maxLength)
    TextView tvMaxLength;
    @BindView(R.id.note_color_recycler)
    RecyclerView noteColorRecycler;
    private ColorBgAdapter adapter;
    private List<BGBean> bgList = new ArrayList<>();
    @BindView(R.id.bg_layout)
    RelativeLayout bgLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_edit);
        // Binding must follow setContentView, since the binding class looks the views up in the
        // inflated layout and fails on any it cannot find; initView then relies on every bound
        // field being set.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        TvTitle.setText("树洞");
        tvOk.setVisibility(View.VISIBLE);

        // Exactly one entry starts with select 1, the pink one at index 0, so a colour is selected
        // even if the user never taps one.
        bgList.add(new BGBean(1, getResources().getColor(R.color.bg_pink)));
        bgList.add(new BGBean(0, getResources().getColor(R.color.bg_org)));
        bgList.add(new BGBean(0, getResources().getColor(R.color.bg_pur)));
        bgList.add(new BGBean(0, getResources().getColor(R.color.bg_gre)));
        bgList.add(new BGBean(0, getResources().getColor(R.color.bg_blue)));
        bgList.add(new BGBean(0, getResources().getColor(R.color.bg_red)));
        bgList.add(new BGBean(0, getResources().getColor(R.color.bg_black)));

        noteColorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new ColorBgAdapter(this, bgList);
        noteColorRecycler.setAdapter(adapter);

        adapter.setCallBack(new ImageBack() {
            @Override
            public void callBack(int position, Object image) {
                // The tap is forwarded as a message, so the selection change runs in mHandler on
                // the thread that created the activity.
                Message message = Message.obtain();
                message.what = 1;
                message.arg1 = position;
                mHandler.sendMessage(message);
            }
        });

        noteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The guard covers edits after unbinding, which sets noteEdit back to null. The
                // counter is rewritten on every change as the length over 200, e.g. "37/200",
                // while the toast fires only when the length is exactly 150.
                if (noteEdit != null) {
                    int length = noteEdit.getText().toString().length();
                    if (length == 150) {
                        ToastUtils.showToast(NoteEditActivity.this, "最多输入200个字符");
                    }
                    tvMaxLength.setText(length + "/200");
                }
            }
        });


    }

    @OnClick({R.id.Back, R.id.tvOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.tvOk:
                // Only a zero-length text is refused; text made only of spaces passes isEmpty and
                // is posted.
                if (!noteEdit.getText().toString().isEmpty()) {
                    sendToService(noteEdit.getText().toString());
                } else {
                    ToastUtils.showToast(NoteEditActivity.this, "不能发布空内容");
                }
                break;
        }
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // arg1 is the tapped position and must be a valid index into bgList, or the final get
            // throws; for position 3, every other entry is set to 0, leaving exactly one selected.
            if (msg.what == 1) {
                int arg1 = msg.arg1;
                for (int i = 0; i < bgList.size(); i++) {
                    if (i == arg1) {
                        bgList.get(i).setSelect(1);
                    } else {
                        bgList.get(i).setSelect(0);
                    }
                }
                adapter.notifyDataSetChanged();
                bgLayout.setBackgroundColor(bgList.get(arg1).getImage());
            }
            return false;
        }
    });

    private void sendToService(String text) {
        // The colour of the first entry with select 1 is sent; img would stay 0 only if no entry
        // were selected, which the single-selection handling above prevents.
        int img = 0;
        for (int i = 0; i < bgList.size(); i++) {
            if (bgList.get(i).getSelect() == 1) {
                img = bgList.get(i).getImage();
                break;
            }
        }
        HttpManager.getInstance().addNoteData(this, text, img, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ToastUtils.showToast(NoteEditActivity.this, "发布成功");
                // Finishing returns to the screen that started the editor; when that is
                // NoteListActivity, its onResume reloads from page 1 so the new note can appear.
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to the toast.
                ToastUtils.showToast(NoteEditActivity.this, response.message() + "");
            }
        });
    }

}
