// Stand-in for ViewPagerIndicator's CirclePageIndicator: served only as an apklib built on android.support.
// A View drawing one circle per page of an androidx ViewPager, the current page filled; it follows the
// pager's page changes (with snap, only whole page changes; without, the scroll too).
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws one circle per adapter page, with the current page filled, and follows the pager's page
 * events. Unlike the library's view, this stub ignores custom XML attributes, and it has no
 * stroke, vertical orientation, touch paging or saved state. Its setViewPager also accepts a pager
 * that has no adapter, where the library throws IllegalStateException, and it draws nothing while
 * there is none.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG), fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager pager;
    private int currentPage, snapPage, scrollState;
    private float pageOffset;
    private boolean snap;

    public CirclePageIndicator(Context context) { this(context, null); }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * context.getResources().getDisplayMetrics().density;
        pagePaint.setColor(0x80FFFFFF);
        fillPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager == viewPager) return;
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        currentPage = snapPage = pager.getCurrentItem();
        invalidate();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
        currentPage = snapPage = item;
        invalidate();
    }

    public int getCurrentPage() { return snap ? snapPage : currentPage; }

    public void setSnap(boolean snap) { this.snap = snap; invalidate(); }

    public boolean isSnap() { return snap; }

    public void setPageColor(int color) { pagePaint.setColor(color); invalidate(); }

    public void setFillColor(int color) { fillPaint.setColor(color); invalidate(); }

    private int pageCount() { return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount(); }

    @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
        currentPage = position;
        pageOffset = offset;
        invalidate();
    }

    @Override public void onPageSelected(int position) {
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = snapPage = position;
            invalidate();
        }
    }

    @Override public void onPageScrollStateChanged(int state) { scrollState = state; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = pageCount();
        int w = (int) (getPaddingLeft() + getPaddingRight() + n * 2 * radius + Math.max(0, n - 1) * radius + 1);
        int h = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = pageCount();
        if (n == 0) return;
        float step = 3 * radius;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (n * step - radius)) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < n; i++) canvas.drawCircle(left + i * step, cy, radius, pagePaint);
        canvas.drawCircle(left + (snap ? snapPage : currentPage + pageOffset) * step, cy, radius, fillPaint);
    }
}
