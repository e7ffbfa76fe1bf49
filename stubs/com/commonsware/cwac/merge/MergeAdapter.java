// Stand-in for CommonsWare's cwac-merge MergeAdapter: not served. A ListAdapter joining, in order, single
// views (not enabled unless asked) and other ListAdapters; pieces made inactive are left out. Positions,
// ids, view types (each piece has its own range) and enabled state map to the piece holding the row;
// a change in any adapter piece, or in what is active, is passed on as notifyDataSetChanged().
package com.commonsware.cwac.merge;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import java.util.ArrayList;
import java.util.List;

public class MergeAdapter extends BaseAdapter {
    private static final class Piece {
        final ListAdapter adapter;
        final View view;
        final boolean viewEnabled;
        boolean active = true;

        Piece(ListAdapter adapter, View view, boolean viewEnabled) {
            this.adapter = adapter;
            this.view = view;
            this.viewEnabled = viewEnabled;
        }

        int count() { return !active ? 0 : adapter != null ? adapter.getCount() : 1; }

        int typeCount() { return adapter != null ? adapter.getViewTypeCount() : 1; }
    }

    private final List<Piece> pieces = new ArrayList<>();
    private final DataSetObserver cascade = new DataSetObserver() {
        @Override public void onChanged() { notifyDataSetChanged(); }

        @Override public void onInvalidated() { notifyDataSetInvalidated(); }
    };

    public void addView(View view) { addView(view, false); }

    public void addView(View view, boolean enabled) { pieces.add(new Piece(null, view, enabled)); notifyDataSetChanged(); }

    public void addViews(List<View> views) { for (View v : views) addView(v); }

    public void addAdapter(ListAdapter adapter) {
        pieces.add(new Piece(adapter, null, false));
        adapter.registerDataSetObserver(cascade);
        notifyDataSetChanged();
    }

    public void setActive(ListAdapter adapter, boolean active) {
        for (Piece p : pieces) if (p.adapter == adapter) p.active = active;
        notifyDataSetChanged();
    }

    public void setActive(View view, boolean active) {
        for (Piece p : pieces) if (p.view == view) p.active = active;
        notifyDataSetChanged();
    }

    /** The piece holding the row, with the row's position inside it in local[0]. */
    private Piece find(int position, int[] local) {
        int rest = position;
        for (Piece p : pieces) {
            int n = p.count();
            if (rest < n) { local[0] = rest; return p; }
            rest -= n;
        }
        // Past the end this throws, so every position lookup here throws too, unlike cwac-merge's
        // MergeAdapter: there getItem and getView give null, getItemId and getItemViewType give
        // -1, and isEnabled gives false.
        throw new IndexOutOfBoundsException("position " + position + " past the merged list");
    }

    @Override public int getCount() {
        int n = 0;
        for (Piece p : pieces) n += p.count();
        return n;
    }

    @Override public Object getItem(int position) {
        int[] l = new int[1];
        Piece p = find(position, l);
        return p.adapter != null ? p.adapter.getItem(l[0]) : p.view;
    }

    @Override public long getItemId(int position) {
        int[] l = new int[1];
        Piece p = find(position, l);
        return p.adapter != null ? p.adapter.getItemId(l[0]) : position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        int[] l = new int[1];
        Piece p = find(position, l);
        return p.adapter != null ? p.adapter.getView(l[0], convertView, parent) : p.view;
    }

    @Override public int getViewTypeCount() {
        int n = 0;
        for (Piece p : pieces) n += p.typeCount();
        return Math.max(n, 1);
    }

    @Override public int getItemViewType(int position) {
        int[] l = new int[1];
        Piece p = find(position, l);
        int offset = 0;
        for (Piece q : pieces) {
            if (q == p) break;
            offset += q.typeCount();
        }
        if (p.adapter == null) return offset;
        int type = p.adapter.getItemViewType(l[0]);
        return type < 0 ? type : offset + type;
    }

    @Override public boolean areAllItemsEnabled() {
        for (Piece p : pieces) {
            if (p.active && (p.adapter != null ? !p.adapter.areAllItemsEnabled() : !p.viewEnabled)) return false;
        }
        return true;
    }

    @Override public boolean isEnabled(int position) {
        int[] l = new int[1];
        Piece p = find(position, l);
        return p.adapter != null ? p.adapter.isEnabled(l[0]) : p.viewEnabled;
    }
}
