/*
 * Shows a lock screen over a background image and closes only when the user's input matches the
 * password stored under "lockPw". The stored "lockType" chooses one of three inputs: a text key
 * panel, an image key panel, or a pattern view over images or text, each built from eleven stored
 * entries. Each input reports a finished string to a listener that compares it with password_code
 * and either finishes the activity or shows an error text. Back presses are swallowed, so in this
 * class finishing happens only through a correct entry.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.Base64Util;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.view.ImgLockPanel;
import com.renvifen.embellish.common.view.StrLockPanel;
import com.renvifen.embellish.ui.lockScreen.view.LockPatternView;

import java.util.ArrayList;
import java.util.List;

public class LockScreenActivity extends LockScreenBaseActivity {
    private static final int FLAG_HOMEKEY_DISPATCHED = 0x80000000;

    @BindView(R.id.ls_tips_tv)
    TextView lsTipsTv;
    @BindView(R.id.StrlockPanel)
    StrLockPanel StrlockPanel;
    @BindView(R.id.ImglockPanel)
    ImgLockPanel ImglockPanel;
    @BindView(R.id.panel_layout)
    RelativeLayout panelLayout;
    @BindView(R.id.lockScreen_img)
    ImageView lockScreenImg;
    @BindView(R.id.lock_layout)
    RelativeLayout lockLayout;
    @BindView(R.id.lockPatterView)
    LockPatternView lockPatterView;

    private int position = 0;
    /**
     * Eleven slots, indices 0 to 10, matching the stored keys lockScreenText0 to lockScreenText10
     * and lockScreenImage0 to lockScreenImage10.
     */
    String[] strings = new String[11];
    private List<String> imageList = new ArrayList<>();
    private List<Bitmap> bitmapList = new ArrayList<>();
    private List<String> textList = new ArrayList<>();

    /**
     * Read at the end of initView; the listeners compare against it only when input arrives, which
     * is after onCreate has finished.
     */
    private String password_code = "";
    private boolean isOver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        ButterKnife.bind(this);
        Log.d("--lockActivity onCreate","");
        initView();
    }

    @Override
    public void onBackPressed() {//屏蔽back键
    }

    @Override
    public void onAttachedToWindow() {
    }

    private void initView() {
        String locktype = SpUtils.getString(this, "lockType");
        // A lock type other than the four handled values configures no input, leaving the panels
        // as the layout shows them.
        if (locktype.equals("text")) {
            refreshStrLockPanel();
        } else if (locktype.equals("image")) {
            refreshImgLockPanel();
        } else if (locktype.equals("pattern_image")) {
            initPatternView(1);
        } else if (locktype.equals("pattern_text")) {
            initPatternView(0);
        }

        String lockscreen_bg_img = SpUtils.getString(this, "lockscreen_bg", "");
        // The background is loaded by Glide only when a non-empty value is stored; otherwise the
        // layout's image stays.
        if (lockscreen_bg_img != null && (!lockscreen_bg_img.isEmpty())) {
            Glide.with(this).load(lockscreen_bg_img).into(lockScreenImg);
        }

        password_code = SpUtils.getString(this, "lockPw");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("--lockActivity onResume","");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("--lockActivity onPause","");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("--lockActivity onDestroy","");
    }


    /**
     * 刷新 图片密码面板
     */
    private void refreshImgLockPanel() {
        // Only one input view is visible at a time; each setup method hides the other two.
        lockPatterView.setVisibility(View.GONE);
        ImglockPanel.setVisibility(View.VISIBLE);
        StrlockPanel.setVisibility(View.GONE);
        for (int i = 0; i < strings.length; i++) {
            // The image panel still takes a number array, so each slot gets the same placeholder
            // character while the pictures come from imageList.
            strings[i] = "十";

            Log.d("--lockScreenImage"+i,SpUtils.getString(this, "lockScreenImage" + i));

            // Appends rather than replaces, so one call leaves eleven entries in which index i
            // pairs image i with slot i.
            imageList.add(SpUtils.getString(this, "lockScreenImage" + i));
        }

        // Clears the existing child views before the panel is rebuilt from the new arrays.
        ImglockPanel.removeAllViews();
        ImglockPanel.setNumArr(strings);
        ImglockPanel.setImgList(imageList);
        ImglockPanel.setAddImg(false);
        ImglockPanel.initView(this);
        ImglockPanel.setInputListener(new ImgLockPanel.InputListener() {
            @Override
            public void inputFinish(String s) {
                // A wrong entry keeps the screen open, shows the retry text and asks the panel to
                // display its error state.
                if (password_code.equals(s)) {
                    finish();
                } else {
                    lsTipsTv.setText("密码错误，请重试");
                    ImglockPanel.showErrorStatus();

                }
            }
        });


    }


    /**
     * 刷新 文字密码面板
     */
    private void refreshStrLockPanel() {
        lockPatterView.setVisibility(View.GONE);
        ImglockPanel.setVisibility(View.GONE);
        StrlockPanel.setVisibility(View.VISIBLE);
        for (int i = 0; i < strings.length; i++) {
            // Text mode uses the stored strings directly as the eleven key labels.
            strings[i] = SpUtils.getString(this, "lockScreenText" + i);
        }
        StrlockPanel.removeAllViews();
        StrlockPanel.setNumArr(strings);
        StrlockPanel.initView(this);

        StrlockPanel.setInputListener(new StrLockPanel.InputListener() {
            @Override
            public void inputFinish(String s) {
                if (password_code.equals(s)) {
                    finish();
                } else {
                    lsTipsTv.setText("密码错误，请重试");
                    StrlockPanel.showErrorStatus();

                }
            }
        });


    }


    /**
     * @param type = 1 图片 ; 0 文字
     */
    private void initPatternView(int type) {
        lockPatterView.setVisibility(View.VISIBLE);
        ImglockPanel.setVisibility(View.GONE);
        StrlockPanel.setVisibility(View.GONE);


        // type 1 decodes each stored image entry into a Bitmap up front; any other value uses the
        // stored texts. For example, initView passes 1 for pattern_image and 0 for pattern_text.
        if (type == 1) {
            for (int i = 0; i < strings.length; i++) {
                bitmapList.add(Base64Util.compressImageFromFile(SpUtils.getString(this, "lockScreenImage" + i)));
            }
            lockPatterView.setImgList(bitmapList);
        } else {
            for (int i = 0; i < strings.length; i++) {
                textList.add(SpUtils.getString(this, "lockScreenText" + i));
            }
            lockPatterView.setTextList(textList);
        }

        lockPatterView.setClick(false);
        lockPatterView.setLockListener(new LockPatternView.OnLockListener() {
            @Override
            public boolean isPassword() {
                return true;
            }

            @Override
            public void getStringPassword(String s) {
                if (password_code.equals(s)) {
                    finish();
                } else {
                    lsTipsTv.setText("密码错误，请重试");
                }
                // Runs after both outcomes, so the drawn points are reset whether or not the
                // pattern matched.
                lockPatterView.cleanPointState();
            }

            @Override
            public void onClickPosition(int position) {

            }
        });


    }

}
