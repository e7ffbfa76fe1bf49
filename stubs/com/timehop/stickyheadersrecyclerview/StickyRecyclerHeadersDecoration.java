// Stand-in for timehop's StickyRecyclerHeadersDecoration: 0.4.3 is built on android.support's RecyclerView.
// An androidx ItemDecoration for a vertical list: the first row of each header id gets room for its
// header above it, headers are drawn over the list, and the top one sticks until the next pushes it up.
// Header views are made once per header id and cached until invalidateHeaders().
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.Map;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    @SuppressWarnings("rawtypes")
    private final StickyRecyclerHeadersAdapter adapter;
    private final Map<Long, View> headers = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) { this.adapter = adapter; }

    public void invalidateHeaders() { headers.clear(); }

    /** Whether the row at this position starts a new header group. */
    public boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getItemCount()) return false;
        long id = adapter.getHeaderId(position);
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    /** The header view for the row at this position, made, bound, measured and laid out to the list's width. */
    @SuppressWarnings("unchecked")
    public View getHeaderView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) header.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            header.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, hasNewHeader(position) ? getHeaderView(parent, position).getHeight() : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) continue;
            if (i != 0 && !hasNewHeader(position)) continue;
            View header = getHeaderView(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                top = Math.max(parent.getPaddingTop(), top);
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPos = parent.getChildAdapterPosition(next);
                    if (!hasNewHeader(nextPos)) continue;
                    int nextTop = next.getTop() - getHeaderView(parent, nextPos).getHeight();
                    top = Math.min(top, nextTop - header.getHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
