/*
 * Draws a 3x3 grid with rounded cells on the outer ring and animates a highlight around it.
 * startAnim posts step, which advances current by one cell every 100 ms and reposts itself until
 * current equals stopAt. endAnim only sets stopAt, so the highlight keeps running until it reaches
 * that cell. onDraw reads titles and bitmaps on every frame and paints the current cell orange
 * with white text; the center cell is not drawn.
 */
package cn.bramenex.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格抽奖盘：外圈 8 格按顺时针轮流高亮，中间一格留给开始按钮。
 * 第 i 格显示第 i % 奖品数 个奖品；endAnim(index) 后转到第 index 格停下。
 */
public class NineLuckPanView extends View {

    /** 外圈 8 格的 {列, 行}，从左上角顺时针 */
    private static final int[][] CELLS = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}};
    /**
     * One cell per 100 ms makes a full lap take 800 ms.
     */
    private static final long STEP_MS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private List<String> titles = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * -1 means nothing is highlighted. The first step moves the highlight to cell 0.
     */
    private int current = -1;
    /**
     * -1 matches no cell, so the loop keeps running until endAnim sets a value.
     */
    private int stopAt = -1;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Wraps from 7 back to 0.
            current = (current + 1) % CELLS.length;
            invalidate();
            // The check runs after advancing. If endAnim(3) is called while current is 1, the
            // highlight passes 2 and stops on 3. Index must be in 0-7, or the loop never stops.
            if (current != stopAt) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public NineLuckPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** 可在子线程调用 */
    public void setTitles(List<String> titles) {
        // postInvalidate allows a call from any thread. The list is kept by reference, not copied.
        this.titles = titles;
        postInvalidate();
    }

    /** 可在子线程调用 */
    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        postInvalidate();
    }

    public void startAnim() {
        stopAt = -1;
        // Removing any pending step first keeps a repeated startAnim from running two loops at
        // twice the speed.
        removeCallbacks(step);
        post(step);
    }

    public void endAnim(int index) {
        stopAt = index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 3f, ch = getHeight() / 3f, gap = 4 * density;
        // Local copies keep a list swapped from another thread from mixing into one frame.
        List<String> titles = this.titles;
        List<Bitmap> bitmaps = this.bitmaps;
        for (int i = 0; i < CELLS.length; i++) {
            rect.set(CELLS[i][0] * cw + gap, CELLS[i][1] * ch + gap, (CELLS[i][0] + 1) * cw - gap, (CELLS[i][1] + 1) * ch - gap);
            paint.setColor(i == current ? 0xFFFF710E : 0xFFFFF0DD);
            canvas.drawRoundRect(rect, 8 * density, 8 * density, paint);
            if (titles.isEmpty()) continue;
            // With 4 titles, cells 0-7 show prizes 0,1,2,3,0,1,2,3.
            int prize = i % titles.size();
            // A prize without a bitmap is drawn as text only.
            if (prize < bitmaps.size()) {
                float side = Math.min(rect.width(), rect.height()) / 2;
                // The icon is a square half the cell's shorter side, centered horizontally near
                // the top of the cell.
                RectF dst = new RectF(rect.centerX() - side / 2, rect.top + gap, rect.centerX() + side / 2, rect.top + gap + side);
                canvas.drawBitmap(bitmaps.get(prize), null, dst, null);
            }
            paint.setColor(i == current ? 0xFFFFFFFF : 0xFF333333);
            // Raising the baseline by the descent keeps descenders inside the cell.
            canvas.drawText(titles.get(prize), rect.centerX(), rect.bottom - gap - paint.descent(), paint);
        }
    }
}
