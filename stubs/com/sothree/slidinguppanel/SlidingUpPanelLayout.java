// Stand-in for sothree's SlidingUpPanelLayout: 3.4.0 is built on android.support and its dependencies are
// not served. A ViewGroup whose first child is the main content and second the panel, laid out at the
// bottom: panelHeight of it shows when COLLAPSED, all of it when EXPANDED/ANCHORED, none when HIDDEN.
// setPanelState (or a click on the drag view while touch is enabled) moves it at once and tells the
// listeners. No drag gesture.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Jumps straight to the new state with one onPanelSlide call (offset 0, -1 or 1) and then
 * onPanelStateChanged, unlike the library, which animates the panel and reports changing offsets
 * and a DRAGGING state on the way. There is no drag gesture or anchor point, ANCHORED lays out
 * like EXPANDED, the constructor's XML attributes are ignored so the heights stay 68dp and 4dp
 * until set in code, and the shadow height is stored but no shadow is drawn.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final CopyOnWriteArrayList<PanelSlideListener> listeners = new CopyOnWriteArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight, shadowHeight;
    private boolean touchEnabled = true;
    private View dragView;

    public SlidingUpPanelLayout(Context context) { this(context, null); }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        panelHeight = (int) (68 * d + 0.5f);
        shadowHeight = (int) (4 * d + 0.5f);
    }

    public void addPanelSlideListener(PanelSlideListener l) { listeners.add(l); }

    public void removePanelSlideListener(PanelSlideListener l) { listeners.remove(l); }

    public PanelState getPanelState() { return state; }

    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING || newState == state) return;
        PanelState previous = state;
        state = newState;
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        float offset = newState == PanelState.COLLAPSED ? 0f : newState == PanelState.HIDDEN ? -1f : 1f;
        for (PanelSlideListener l : listeners) l.onPanelSlide(panel, offset);
        for (PanelSlideListener l : listeners) l.onPanelStateChanged(panel, previous, newState);
        requestLayout();
    }

    public int getPanelHeight() { return panelHeight; }

    public void setPanelHeight(int height) { panelHeight = height; requestLayout(); }

    public int getShadowHeight() { return shadowHeight; }

    public void setShadowHeight(int height) { shadowHeight = height; invalidate(); }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragView(View view) {
        if (dragView != null) dragView.setOnClickListener(null);
        dragView = view;
        if (view != null) view.setOnClickListener(v -> {
            if (!isEnabled() || !touchEnabled) return;
            setPanelState(state == PanelState.EXPANDED || state == PanelState.ANCHORED ? PanelState.COLLAPSED : PanelState.EXPANDED);
        });
    }

    private int visiblePanelHeight(View panel) {
        switch (state) {
            case COLLAPSED: return Math.min(panelHeight, panel.getMeasuredHeight());
            case HIDDEN: return 0;
            default: return panel.getMeasuredHeight();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        int cw = w - getPaddingLeft() - getPaddingRight(), ch = h - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int height = i == 0 ? ch - (state == PanelState.HIDDEN ? 0 : panelHeight) : ch;
            LayoutParams lp = c.getLayoutParams();
            int hs = i == 1 && lp.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(ch, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, i == 1 && lp.height >= 0 ? Math.min(lp.height, ch) : height), MeasureSpec.EXACTLY);
            c.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), hs);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int ct = i == 1 ? bottom - visiblePanelHeight(c) : top;
            c.layout(left, ct, left + c.getMeasuredWidth(), ct + c.getMeasuredHeight());
        }
    }
}
