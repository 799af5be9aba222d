// Stand-in for the emoji-widget library (com.rockerhieu.emojicon, modified build): written from the
// callers in com.ixraro.rc_sdk, not taken from the library.
package com.rockerhieu.emojicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row (or column) of page dots under the emoji pager: one stroked dot per page of the pager's
 * adapter, the current page filled. The page follows e(int), which the pager's page listener calls.
 */
public class CirclePageIndicator extends View {
    private static final int HORIZONTAL = 0;

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean centered;
    private int orientation = HORIZONTAL;
    private float radius = 3f;
    /** Dots move page by page in any case, as only e(int) moves them. */
    private boolean snap;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /** Centers the dots in the view. */
    public void a(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    /** 0 lays the dots out horizontally, otherwise vertically. */
    public void c(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    /** Colour of the dots of the other pages. */
    public void a(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void d(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void a(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /** Colour of the current page's dot. */
    public void b(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void b(float radius) {
        this.radius = radius;
        requestLayout();
    }

    public void b(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void a(ViewPager viewPager) {
        this.viewPager = viewPager;
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /** Moves the filled dot to the given page. */
    public void e(int page) {
        currentPage = page;
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int along = (int) (count * 2 * radius + (count - 1) * radius + 1);
        int across = (int) (2 * radius + strokePaint.getStrokeWidth() + 1);
        int w;
        int h;
        if (orientation == HORIZONTAL) {
            w = along + getPaddingLeft() + getPaddingRight();
            h = across + getPaddingTop() + getPaddingBottom();
        } else {
            w = across + getPaddingLeft() + getPaddingRight();
            h = along + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        boolean horizontal = orientation == HORIZONTAL;
        int length = horizontal ? getWidth() : getHeight();
        int before = horizontal ? getPaddingLeft() : getPaddingTop();
        int after = horizontal ? getPaddingRight() : getPaddingBottom();
        int sideBefore = horizontal ? getPaddingTop() : getPaddingLeft();
        float step = radius * 3;
        float start = before + radius;
        if (centered) {
            start += ((length - before - after) - count * step + radius) / 2f;
        }
        float across = sideBefore + radius + strokePaint.getStrokeWidth() / 2f;
        for (int i = 0; i < count; i++) {
            float along = start + i * step;
            float x = horizontal ? along : across;
            float y = horizontal ? across : along;
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(x, y, radius, pagePaint);
            }
            if (strokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(x, y, radius, strokePaint);
            }
        }
        int page = Math.max(0, Math.min(currentPage, count - 1));
        float along = start + page * step;
        canvas.drawCircle(horizontal ? along : across, horizontal ? across : along, radius, fillPaint);
    }
}
