/*
 * Lets the user design a home-screen widget from a title, a target date, a text color and a
 * background, previews it in this screen, then pushes it to AppWidgetManager as RemoteViews. Taps
 * on color and background tiles come from the adapters as Handler messages (11 and 12), so all
 * selection state changes inside mHandler. Saving needs a picked date (tts non-zero). Non-VIP
 * users go through selectAdv, which may show TipsDialog (message 29) and then a rewarded video
 * (message 30) before setWidget runs. initConfig stores the chosen values in SpUtils and sets
 * "isCreaterWidget". A later launch that has that flag at "1" and no "w_name" extra replays the
 * stored values straight to the widget.
 */
package com.renvifen.embellish.ui.appwidget;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.dialog.StrCallBack;
import com.renvifen.embellish.common.dialog.TipsDialog;
import com.renvifen.embellish.common.dialog.WidgetDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.Base64Util;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.TimeUtil;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.adapter.ColorBack;
import com.renvifen.embellish.ui.adapter.ImageBack;
import com.renvifen.embellish.ui.adapter.WidgetBgAdapter;
import com.renvifen.embellish.ui.adapter.WidgetColorAdapter;
import com.renvifen.embellish.ui.adapter.bean.BGBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WidgetEditActivity extends BaseActivity {

    @BindView(R.id.widget_bg_img)
    ImageView widgetBgImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.widget_bg_recycler)
    RecyclerView widgetBgRecycler;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.widget_name)
    EditText widgetName;
    @BindView(R.id.widget_time)
    TextView widgetTime;
    @BindView(R.id.widget_color_recycler)
    RecyclerView widgetColorRecycler;
    @BindView(R.id.widget_btn_save)
    AppCompatButton widgetBtnSave;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    /**
     * One 0/1 flag per color tile. Message 11 keeps exactly one entry at 1, the selected tile.
     * initData fills six entries with index 0 selected.
     */
    private WidgetColorAdapter colorAdapter;
    private List<Integer> list = new ArrayList<>();

    private WidgetBgAdapter bgAdapter;
    /**
     * Background tiles. Entry 0 is the local-image picker, and a select flag of 1 marks the
     * highlighted tile.
     */
    private List<BGBean> bgList = new ArrayList<>();

    /**
     * Text color for the preview and the widget. On the replay path initView restores it from the
     * stored string and uses it before initData resets it to them_grey.
     */
    private int color;
    /**
     * Holds either an Integer drawable id or a String file path; initConfig and message 12 branch
     * on instanceof. The default matches bgList entry 1, which starts selected.
     */
    private Object img = R.drawable.icon_widget_bg2;

    /**
     * Set after a save shows WidgetDialog, so the next onPause closes the screen. Message 30
     * clears it before the video so that leaving for the ad does not finish the activity.
     */
    private boolean isCreateWidget = false;


    private List<Integer> integerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_edit);
        ButterKnife.bind(this);
        // initView runs first, so on the replay path the stored values reach the widget before
        // initData resets color and refills both lists.
        initView();
        initData();
    }

    private void initView() {
        BtnScale.addClickScale(widgetBtnSave);
        BtnScale.addClickScale(Back);
        // Used only as the title text. A null extra is one condition of the replay path. An empty
        // string falls back to the default title but does not count as null.
        String w_name = getIntent().getStringExtra("w_name");
        if (w_name != null && !w_name.isEmpty()) {
            TvTitle.setText(w_name);
        } else {
            TvTitle.setText("挂件");
        }
        if (SpUtils.getString(WidgetEditActivity.this, "isCreaterWidget", "0").equals("1") && w_name == null) {
            tvName.setText(SpUtils.getString(WidgetEditActivity.this, "tvName"));
            tvTimes.setText(SpUtils.getString(WidgetEditActivity.this, "tvTimes"));
            // initConfig stores color as a decimal string (color + ""), so parseInt reverses it,
            // negative ARGB ints included. For example, 0xFF888888 is stored as "-7829368".
            color = Integer.parseInt(SpUtils.getString(WidgetEditActivity.this, "color"));
            // 背景可能是资源id，也可能是本地图片路径
            String savedImg = SpUtils.getString(WidgetEditActivity.this, "img");
            // img was stored as img + "". A digits-only string becomes an Integer again, so
            // initConfig sends it through setImageViewResource rather than Glide.
            try {
                img = Integer.parseInt(savedImg);
            } catch (NumberFormatException e) {
                img = savedImg;
            }
            // true means no re-save: the flag goes back to "0" and the activity finishes.
            initConfig(WidgetEditActivity.this, true);
        }
    }

    private void initData() {
        widgetColorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        colorAdapter = new WidgetColorAdapter(this, list);
        widgetColorRecycler.setAdapter(colorAdapter);
        // Relays the tap as message 11, with the tile position in arg1 and the color in arg2.
        colorAdapter.setCallBack(new ColorBack() {
            @Override
            public void callBack(int pos, int color) {
                Message msg = Message.obtain();
                msg.what = 11;
                msg.arg1 = pos;
                msg.arg2 = color;
                mHandler.sendMessage(msg);
            }
        });


        widgetBgRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bgAdapter = new WidgetBgAdapter(this, bgList);
        widgetBgRecycler.setAdapter(bgAdapter);
        // Relays the tap as message 12, with the tile position in arg1 and the Integer id or
        // String path in obj.
        bgAdapter.setCallBack(new ImageBack() {
            @Override
            public void callBack(int pos, Object img) {
                Message msg = Message.obtain();
                msg.what = 12;
                msg.obj = img;
                msg.arg1 = pos;
                mHandler.sendMessage(msg);
            }
        });
        widgetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole text on every edit. initConfig reads tvName, not widgetName, so
                // the widget title always matches the preview.
                tvName.setText(widgetName.getText().toString());
            }
        });

        color = getResources().getColor(R.color.them_grey);
        list.clear();
        // Six color tiles, with the first one marked selected.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                list.add(1);
            } else {
                list.add(0);
            }
        }
        colorAdapter.notifyDataSetChanged();

        bgList.clear();

        // Tile 0 shows icon_local but acts as the picker button (message 12, pos 0). Tile 1 starts
        // with flag 1 to match the default img.
        bgList.add(new BGBean(0, R.mipmap.icon_local));
        bgList.add(new BGBean(1, R.drawable.icon_widget_bg2));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg1));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg3));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg4));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg5));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg6));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg7));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg8));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg9));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg10));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg11));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg12));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg13));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg14));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg15));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg16));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg17));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg18));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg19));
        bgList.add(new BGBean(0, R.drawable.icon_widget_bg20));

        bgAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent() in initConfig return the newest intent, so the EXTRA_APPWIDGET_ID of a
        // reused activity is read from it.
        setIntent(intent);
    }

    @OnClick({R.id.Back, R.id.time_layout, R.id.widget_btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.time_layout:
                // DatePicker months are zero-based, so 7 opens the picker on 2021-08-01.
                showDatePickerDialog(this, 2021, 7, 1);
                break;
            case R.id.widget_btn_save:
                // tts stays 0 until the date listener fires, so a date must be chosen before
                // saving.
                if (tts != 0) {
                    if (SpUtils.getString(this, "vip").equals("1")) {
                        setWidget();
                    } else {
                        selectAdv();
                    }
                } else {
                    ToastUtils.showToast(this, "请选择事件时间后再保存");
                }

                break;
        }
    }


    /**
     * Always the saving variant of initConfig (b = false): stores values, sets the flag to "1" and
     * shows WidgetDialog.
     */
    private void setWidget() {
        initConfig(WidgetEditActivity.this, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only after a completed save does leaving the screen close it.
        if (isCreateWidget) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The widget id comes from EXTRA_APPWIDGET_ID. It is INVALID_APPWIDGET_ID if the key is absent
     * and 0 if there are no extras at all. b = true replays stored values and finishes; b = false
     * stores the current values and shows WidgetDialog.
     */
    private void initConfig(Context context, boolean b) {
        // 每个widget都有一个由系统生成的id
        int mAppWidgetId = 0;
        //获取widget传递过来的bundle信息
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        //实例化 AppWidgetManager，它是管理整个widget的管理器
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        //获取layout，因为widget的内容，是通过remoteview载入layout的。
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_provider);
        //通过修改layout的组件，即可完成widget界面的更新
        if (!b) {
            // Everything is stored as strings, which initView later parses back. The timestamp is
            // written only when a date has been picked.
            SpUtils.putString(WidgetEditActivity.this, "tvName", tvName.getText().toString());
            SpUtils.putString(WidgetEditActivity.this, "tvTimes", tvTimes.getText().toString());
            SpUtils.putString(WidgetEditActivity.this, "color", color + "");
            SpUtils.putString(WidgetEditActivity.this, "img", img + "");
            if (tts != 0) {
                SpUtils.putString(WidgetEditActivity.this, "timestamp", tts + "");
            }
        }
        // Reads the preview TextViews, so the widget shows exactly what the preview shows,
        // including the date-difference text.
        views.setTextViewText(R.id.appwidget_title, tvName.getText().toString());
        views.setTextColor(R.id.appwidget_title, color);
        views.setTextViewText(R.id.appwidget_times, tvTimes.getText().toString());
        views.setTextColor(R.id.appwidget_times, color);

        // A resource id goes straight into RemoteViews. A path is first downloaded by Glide to a
        // file and then set as a bitmap.
        if (img instanceof Integer) {
            views.setImageViewResource(R.id.appwidget_image, (Integer) img);
        } else if (img instanceof String) {
            // The id goes into a final local because mAppWidgetId is reassigned and the anonymous
            // target cannot capture it.
            final int widgetId = mAppWidgetId;
            Glide.with(this)
                    .load(img)
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            // The picture arrives after the update below, so the widget is updated
                            // again with it (as a bitmap: the launcher cannot read the app's files).
                            views.setImageViewBitmap(R.id.appwidget_image, Base64Util.compressImageFromFile(resource.getPath()));
                            // Reuses the same RemoteViews, so this second update still carries the
                            // title, time and colors set above.
                            appWidgetManager.updateAppWidget(widgetId, views);
                        }
                    });
        }
        //通过AppWidgetManager更新widget的组件
        appWidgetManager.updateAppWidget(mAppWidgetId, views);
        //返回widget id，通知微件已成功创建
        Intent resultValue = new Intent();
        // Returning the id with RESULT_OK tells the widget host that configuration succeeded for
        // that widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);

        // The flag ends at "0" after a replay and at "1" after a save; a save is what enables the
        // next replay.
        if (b) {
            SpUtils.putString(WidgetEditActivity.this, "isCreaterWidget", "0");
            finish();
        } else {
            SpUtils.putString(WidgetEditActivity.this, "isCreaterWidget", "1");
            WidgetDialog.getInstance().showDialog(WidgetEditActivity.this, tvName.getText().toString(), tvTimes.getText().toString(), color, img);
            isCreateWidget = true;
        }
    }

    /**
     * Built during construction on the main thread, so every message runs there. Returning false
     * still lets the Handler's own handleMessage run, which does nothing here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 29:
                    // arg1 is 1 only when selectAdv passed a motivational-video value of 1, so
                    // TipsDialog gets true just in that case.
                    TipsDialog.getInstance().showDialog(WidgetEditActivity.this, msg.arg1 == 1);
                    TipsDialog.getInstance().setCallBack(new StrCallBack() {
                        @Override
                        public void callBack(String str) {
                            // Whatever string the dialog returns, it goes on to the video step.
                            mHandler.sendEmptyMessage(30);
                        }
                    });
                    break;
                case 30:
                    isCreateWidget = false;
                    CSJAdvHelper.loadCSJVideo(WidgetEditActivity.this, "YOUR_CSJ_VIDEO_SLOT_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int gold, boolean isNormal) {
                            // Only gold == 2 saves after a completed video; other values leave the
                            // widget unsaved. A failed video load saves anyway.
                            if (gold == 2) {
                                setWidget();
                            }
                        }

                        @Override
                        public void onFail(int type) {
                            setWidget();
                        }
                    });
                    break;
                case 11:
                    int color = msg.arg2;
                    int pos = msg.arg1;
                    // Marks the tapped tile with 1 and every other tile with 0 before the adapter
                    // redraws.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == pos) {
                            list.set(i, 1);
                        } else {
                            list.set(i, 0);
                        }
                    }
                    tvName.setTextColor(color);
                    tvTimes.setTextColor(color);
                    // Qualified because the local color shadows the field.
                    WidgetEditActivity.this.color = color;
                    colorAdapter.notifyDataSetChanged();
                    break;
                case 12:
                    Object img = msg.obj;
                    int pos2 = msg.arg1;
                    // The local-image tile keeps the current background until a picked file
                    // replaces it in onActivityResult under request code 1010.
                    if (pos2 == 0) {
                        // Request code 1010 is the one onActivityResult checks for the picked
                        // path.
                        ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(false)
                                .setMaxSelectCount(1)
                                .canPreview(true)
                                .start(WidgetEditActivity.this, 1010);
                    } else {
                        // The local img shadows the field. The field is what initConfig later
                        // sends to the widget.
                        WidgetEditActivity.this.img = img;
                        for (int i = 0; i < bgList.size(); i++) {
                            if (i == pos2) {
                                bgList.get(i).setSelect(1);
                            } else {
                                bgList.get(i).setSelect(0);
                            }
                        }
                        // A resource id is set directly; a path is loaded by Glide into the
                        // preview.
                        if (img instanceof Integer) {
                            widgetBgImg.setImageResource((Integer) img);
                        } else if (img instanceof String) {
                            Glide.with(WidgetEditActivity.this)
                                    .load(img + "")
                                    .into(widgetBgImg);
                        }
                        bgAdapter.notifyDataSetChanged();
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Epoch milliseconds of local midnight on the chosen date; 0 means no date has been chosen
     * yet.
     */
    private long tts = 0;

    /**
     * th, tm and ts are the initial year, zero-based month and day. The dialog goes into a field
     * so the layout's click listener can dismiss it.
     */
    public void showDatePickerDialog(Activity activity, int th, int tm, int ts) {
        //自定义的弹出框里面就是一个DatePicker
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_datepicker
                , null);
        builder.setView(view);
        dialog = builder.create();
        // A transparent window lets the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DatePicker datePicker = view.findViewById(R.id.date_picker);
        // Fires only when the user changes the date, so opening and closing the picker on its
        // initial date leaves tts at 0.
        datePicker.init(th, tm, ts, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Zero-pads month and day. For example, monthOfYear 7 and day 1 give "08" and
                // "01", and then "2021-08-01 00:00:00".
                String m = monthOfYear + 1 + "";
                String d = dayOfMonth + "";
                if (monthOfYear + 1 < 10) {
                    m = "0" + (monthOfYear + 1);
                }
                if (dayOfMonth < 10) {
                    d = "0" + d;
                }
                //设置时间戳
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String s = year + "-" + m + "-" + d + " 00:00:00";
                Date ts = null;
                try {
                    ts = format.parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tts = ts.getTime();
                // The earlier instant is always passed first: now then tts for a future date, tts
                // then now for a past one.
                if (tts > System.currentTimeMillis()) {
                    tvTimes.setText(TimeUtil.dateDiff(System.currentTimeMillis(), tts));
                    // The month is zero-padded but the day is not. For example, this shows
                    // "2021年08月1日".
                    widgetTime.setText(year + "年" + m + "月" + dayOfMonth + "日");
                } else {
                    tvTimes.setText(TimeUtil.dateDiff(tts, System.currentTimeMillis()));
                    widgetTime.setText(year + "年" + m + "月" + dayOfMonth + "日");
                }

                Log.d("--ts", year + "年" + m + "月" + dayOfMonth + "日" + tts);
            }
        });
        // Tapping the layout only closes the dialog, because the listener has already applied the
        // date.
        view.findViewById(R.id.date_picker_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private AlertDialog dialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and results that carry no data.
        if (requestCode == 1010 && data != null) {
            // Only the first path is used. bgList flags are not changed, so the highlight stays on
            // the previously selected tile.
            ArrayList<String> imgs = data.getStringArrayListExtra("select_result"); //返回图片集合
            if (imgs != null && imgs.size() > 0) {
                img = imgs.get(0);
                Glide.with(this).load(img).into(widgetBgImg);
            }
        }
    }

    /**
     * Asks the server whether to show ads. A network error, a body that is not JSON, or a null
     * parse result saves at once; otherwise message 29 starts the dialog-and-video path.
     */
    private void selectAdv() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                setWidget();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                AdPayJavaBean javaBean = null;
                try {
                    javaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                } catch (JsonSyntaxException e) {
                    // Not JSON (an error page, say): saved directly, as with a null result.
                }
                if (javaBean != null) {
                    Message msg = Message.obtain();
                    msg.what = 29;
                    // When getEditiongg is 1, the motivational-video value goes on to TipsDialog;
                    // any other value sends 0, which means false.
                    if (javaBean.getEditiongg() == 1) {
                        msg.arg1 = javaBean.getMotivationalvideo();
                    } else {
                        msg.arg1 = 0;
                    }
                    mHandler.sendMessage(msg);
                } else {
                    setWidget();
                }
            }
        });
    }

}
