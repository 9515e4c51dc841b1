package com.renvifen.embellish.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small preview of a lock style on a lock-style card, drawn to the view's size and not
 * touchable. A keypad style (文字密码, 图片密码) is drawn like the lock's keypad: a 3 x 4 grid with
 * the bottom-left place blank; a pattern style (文字图案, 图片图案) as a 3 x 3 grid. Text styles
 * show sptxt's characters on their keys as the lock setup would put them; image styles show
 * empty round keys.
 */
public class ScaleLockPanel extends View {
    /** The keypad place left blank, as on the lock's keypad. */
    private static final int BLANK_KEY = 9;

    private String sptype = "";
    private String sptxt = "";
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleLockPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(0x33FFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xCCFFFFFF);
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param sptype the style: 文字密码, 图片密码, 文字图案 or 图片图案
     * @param sptxt  the characters of a text style
     */
    public void setData(String sptype, String sptxt) {
        this.sptype = sptype;
        this.sptxt = sptxt;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (sptype) {
            case "文字密码":
                drawKeypad(canvas, true);
                break;
            case "图片密码":
                drawKeypad(canvas, false);
                break;
            case "文字图案":
                drawPattern(canvas, true);
                break;
            case "图片图案":
                drawPattern(canvas, false);
                break;
        }
    }

    /**
     * Eleven keys; key 10 shows the tenth character, as in the text lock setup.
     */
    private void drawKeypad(Canvas canvas, boolean withText) {
        float cell = Math.min(getWidth() / 3f, getHeight() / 4f);
        float left = (getWidth() - cell * 3) / 2;
        float top = (getHeight() - cell * 4) / 2;
        for (int index = 0; index <= 10; index++) {
            if (index == BLANK_KEY) {
                continue;
            }
            String text = withText ? String.valueOf(sptxt.charAt(index == 10 ? 9 : index)) : null;
            drawKey(canvas, left + cell * (index % 3 + 0.5f), top + cell * (index / 3 + 0.5f), cell, text);
        }
    }

    /**
     * Nine cells showing the first nine characters of a text style.
     */
    private void drawPattern(Canvas canvas, boolean withText) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - cell * 3) / 2;
        float top = (getHeight() - cell * 3) / 2;
        for (int index = 0; index < 9; index++) {
            String text = withText ? String.valueOf(sptxt.charAt(index)) : null;
            drawKey(canvas, left + cell * (index % 3 + 0.5f), top + cell * (index / 3 + 0.5f), cell, text);
        }
    }

    private void drawKey(Canvas canvas, float x, float y, float cell, String text) {
        float radius = cell * 0.38f;
        canvas.drawCircle(x, y, radius, fillPaint);
        canvas.drawCircle(x, y, radius, ringPaint);
        if (text != null) {
            textPaint.setTextSize(radius);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            canvas.drawText(text, x, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }
}
