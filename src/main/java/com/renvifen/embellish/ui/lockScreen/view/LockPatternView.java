package com.renvifen.embellish.ui.lockScreen.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renvifen.embellish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pattern lock: a 3 x 3 grid of round cells, each showing one character (setTextList) or one
 * picture (setImgList); only the first nine entries are used, and the lists are read again on
 * every draw. In edit mode (setClick(true)) a tap on a cell marks it pressed and reports its
 * position, 1-9. In draw mode the user drags across cells; on release the listener is asked
 * whether the path is right (it is drawn normal or red), then gets the path as the positions 1-9
 * of its cells in order, for example "1235789".
 */
public class LockPatternView extends View {
    private final Point[][] mPoints = new Point[3][3];
    private final List<Point> path = new ArrayList<>();
    private List<String> textList;
    private List<Bitmap> imgList;
    private boolean click = false;
    private OnLockListener lockListener;
    /** The cell the finger went down on in edit mode. */
    private Point tapped;
    private float fingerX;
    private float fingerY;
    private boolean drawing = false;
    private float radius;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final int errorColor;

    public interface OnLockListener {
        /** Asked when a drawn path ends: true draws it normal, false red. */
        boolean isPassword();

        /** The drawn path as cell positions 1-9. */
        void getStringPassword(String password);

        /** A tapped cell in edit mode, 1-9. */
        void onClickPosition(int position);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                mPoints[row][col] = new Point(row * 3 + col);
            }
        }
        errorColor = ContextCompat.getColor(context, R.color.text_reds);
        ringPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(dp(4));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
        this.imgList = null;
        invalidate();
    }

    public void setImgList(List<Bitmap> imgList) {
        this.imgList = imgList;
        this.textList = null;
        invalidate();
    }

    /**
     * true: edit mode, taps report cells; false: draw mode.
     */
    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }

    public void setLockListener(OnLockListener lockListener) {
        this.lockListener = lockListener;
    }

    /**
     * Puts every cell back to normal and drops the drawn path.
     */
    public void cleanPointState() {
        for (Point[] row : mPoints) {
            for (Point point : row) {
                point.state = Point.BITMAP_NORMAL;
            }
        }
        path.clear();
        drawing = false;
        invalidate();
    }

    /**
     * The cells, [row][column].
     */
    public Point[][] getmPoints() {
        return mPoints;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = Math.min(w, h) / 3f;
        float left = (w - cell * 3) / 2;
        float top = (h - cell * 3) / 2;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                mPoints[row][col].x = left + cell * (col + 0.5f);
                mPoints[row][col].y = top + cell * (row + 0.5f);
            }
        }
        radius = cell * 0.36f;
        textPaint.setTextSize(radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPath(canvas);
        for (Point[] row : mPoints) {
            for (Point point : row) {
                drawCell(canvas, point);
            }
        }
    }

    private void drawPath(Canvas canvas) {
        if (path.isEmpty()) {
            return;
        }
        linePaint.setColor(path.get(0).state == Point.BITMAP_ERROR ? errorColor : Color.WHITE);
        Path line = new Path();
        line.moveTo(path.get(0).x, path.get(0).y);
        for (int i = 1; i < path.size(); i++) {
            line.lineTo(path.get(i).x, path.get(i).y);
        }
        if (drawing) {
            line.lineTo(fingerX, fingerY);
        }
        canvas.drawPath(line, linePaint);
    }

    private void drawCell(Canvas canvas, Point point) {
        int fill;
        int ring;
        if (point.state == Point.BITMAP_PRESS) {
            fill = 0x66FFFFFF;
            ring = Color.WHITE;
            ringPaint.setStrokeWidth(dp(3));
        } else if (point.state == Point.BITMAP_ERROR) {
            fill = errorColor & 0x66FFFFFF;
            ring = errorColor;
            ringPaint.setStrokeWidth(dp(3));
        } else {
            fill = 0x33FFFFFF;
            ring = 0xCCFFFFFF;
            ringPaint.setStrokeWidth(dp(1));
        }
        fillPaint.setColor(fill);
        canvas.drawCircle(point.x, point.y, radius, fillPaint);

        if (imgList != null && point.index < imgList.size() && imgList.get(point.index) != null) {
            drawPicture(canvas, point, imgList.get(point.index));
            if (point.state != Point.BITMAP_NORMAL) {
                // The state colour over the picture.
                canvas.drawCircle(point.x, point.y, radius, fillPaint);
            }
        } else if (textList != null && point.index < textList.size()) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = point.y - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(textList.get(point.index), point.x, baseline, textPaint);
        }

        ringPaint.setColor(ring);
        canvas.drawCircle(point.x, point.y, radius, ringPaint);
    }

    /**
     * Draws the bitmap cropped to the cell's circle, its middle square filling the circle.
     */
    private void drawPicture(Canvas canvas, Point point, Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        Rect src = new Rect(left, top, left + side, top + side);
        RectF dst = new RectF(point.x - radius, point.y - radius, point.x + radius, point.y + radius);
        Path circle = new Path();
        circle.addCircle(point.x, point.y, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawBitmap(bitmap, src, dst, bitmapPaint);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        Point hit = pointAt(x, y);
        if (click) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    tapped = hit;
                    if (tapped != null) {
                        tapped.state = Point.BITMAP_PRESS;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap counts when the finger comes up on the cell it went down on; the
                    // caller puts the cell back to normal when it is done with it.
                    if (tapped != null) {
                        if (hit == tapped) {
                            lockListener.onClickPosition(tapped.index + 1);
                        } else {
                            tapped.state = Point.BITMAP_NORMAL;
                            invalidate();
                        }
                        tapped = null;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (tapped != null) {
                        tapped.state = Point.BITMAP_NORMAL;
                        tapped = null;
                        invalidate();
                    }
                    break;
            }
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cleanPointState();
                drawing = true;
                addToPath(hit);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    addToPath(hit);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    if (path.isEmpty()) {
                        invalidate();
                        break;
                    }
                    int state = lockListener.isPassword() ? Point.BITMAP_PRESS : Point.BITMAP_ERROR;
                    StringBuilder password = new StringBuilder();
                    for (Point point : path) {
                        point.state = state;
                        password.append(point.index + 1);
                    }
                    invalidate();
                    lockListener.getStringPassword(password.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cleanPointState();
                break;
        }
        fingerX = x;
        fingerY = y;
        invalidate();
        return true;
    }

    /**
     * Adds the cell to the drawn path unless it is none or already on it.
     */
    private void addToPath(Point point) {
        if (point != null && !path.contains(point)) {
            point.state = Point.BITMAP_PRESS;
            path.add(point);
        }
    }

    private Point pointAt(float x, float y) {
        for (Point[] row : mPoints) {
            for (Point point : row) {
                float dx = x - point.x;
                float dy = y - point.y;
                if (dx * dx + dy * dy <= radius * radius) {
                    return point;
                }
            }
        }
        return null;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
