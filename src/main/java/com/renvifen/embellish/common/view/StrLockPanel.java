package com.renvifen.embellish.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvifen.embellish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The keypad of the text lock: eleven round keys in a 3 x 4 grid showing the characters set by
 * setNumArr. Keys 0-8 fill the top three rows, key 9 is a blank place at the bottom left and key
 * 10 sits at the bottom middle, as 1-9 and 0 do on a phone. Four presses make a code for the
 * InputListener; the code is made of the pressed keys' places, not of what they show.
 */
public class StrLockPanel extends LinearLayout {
    private static final int KEY_COUNT = 11;
    /** The place left blank: both lock setups leave slot 9 out. */
    private static final int BLANK_KEY = 9;
    private static final int CODE_LENGTH = 4;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_ENTERED = 1;
    private static final int STATE_ERROR = 2;

    private String[] numArr = new String[KEY_COUNT];
    private final GradientDrawable[] rings = new GradientDrawable[KEY_COUNT];
    private final List<Integer> entered = new ArrayList<>();
    private boolean showingError = false;
    private InputListener inputListener;

    public interface InputListener {
        void inputFinish(String result);
    }

    public StrLockPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setNumArr(String[] numArr) {
        this.numArr = numArr;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Builds the keys from the arrays set before; callers remove the old keys first.
     */
    public void initView(Context context) {
        entered.clear();
        showingError = false;
        int keySize = dp(64);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                int index = row * 3 + col;
                FrameLayout cell = new FrameLayout(context);
                if (index < KEY_COUNT) {
                    FrameLayout key = createKey(context, index);
                    key.setVisibility(index == BLANK_KEY ? INVISIBLE : VISIBLE);
                    cell.addView(key, new FrameLayout.LayoutParams(keySize, keySize, Gravity.CENTER));
                }
                line.addView(cell, new LayoutParams(0, keySize + dp(16), 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Colours the keys of the code just entered red. The next press starts a new code.
     */
    public void showErrorStatus() {
        for (int index : entered) {
            setKeyState(index, STATE_ERROR);
        }
        showingError = true;
    }

    /**
     * Clears the keys entered so far.
     */
    public void resetResult() {
        for (int index : entered) {
            setKeyState(index, STATE_NORMAL);
        }
        entered.clear();
        showingError = false;
    }

    /**
     * Puts the key's face into it: here its label.
     */
    protected void fillKey(Context context, FrameLayout key, int index) {
        TextView label = new TextView(context);
        label.setText(numArr[index]);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        label.setGravity(Gravity.CENTER);
        key.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void onKeyTap(int index) {
        // A finished or refused code stays shown until the next press starts a new one.
        if (showingError || entered.size() == CODE_LENGTH) {
            resetResult();
        }
        entered.add(index);
        setKeyState(index, STATE_ENTERED);
        if (entered.size() == CODE_LENGTH) {
            StringBuilder code = new StringBuilder();
            for (int i : entered) {
                code.append(keyDigit(i));
            }
            inputListener.inputFinish(code.toString());
        }
    }

    /**
     * The digit a key's place stands for in a code: 1-9 for keys 0-8, 0 for key 10.
     */
    private static int keyDigit(int index) {
        return index < BLANK_KEY ? index + 1 : 0;
    }

    private FrameLayout createKey(Context context, int index) {
        FrameLayout key = new FrameLayout(context);
        GradientDrawable face = new GradientDrawable();
        face.setShape(GradientDrawable.OVAL);
        face.setColor(0x33FFFFFF);
        key.setBackground(face);
        fillKey(context, key, index);
        // The ring over the face shows the key's state.
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        rings[index] = ring;
        key.setForeground(ring);
        setKeyState(index, STATE_NORMAL);
        key.setOnClickListener(v -> onKeyTap(index));
        return key;
    }

    private void setKeyState(int index, int state) {
        GradientDrawable ring = rings[index];
        if (state == STATE_NORMAL) {
            ring.setColor(Color.TRANSPARENT);
            ring.setStroke(dp(1), 0xCCFFFFFF);
        } else if (state == STATE_ENTERED) {
            ring.setColor(0x66FFFFFF);
            ring.setStroke(dp(2), Color.WHITE);
        } else {
            int red = ContextCompat.getColor(getContext(), R.color.text_reds);
            ring.setColor(red & 0x66FFFFFF);
            ring.setStroke(dp(2), red);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
