// Stand-in for roughike's BottomBar: not served. A horizontal LinearLayout of BottomBarTabs read from an
// XML resource (<tab id=... title=... icon=...>); a tab whose id differs from the current one becomes
// selected on a tap (or selectTabWithId/selectTabAtPosition) and the OnTabSelectListener is told; setting
// the listener tells it the current tab at once.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads only the id, icon and title attributes of each tab in this stub, so the library's other
 * tab attributes, such as its colours, have no effect. Selecting the tab that is already current
 * does nothing, with no reselect callback as the library offers.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int current = -1;

    public BottomBar(Context context) { this(context, null); }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(int xmlRes) {
        removeAllViews();
        tabs.clear();
        current = -1;
        try (XmlResourceParser p = getResources().getXml(xmlRes)) {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG || !"tab".equals(p.getName())) continue;
                int id = NO_ID, icon = 0;
                String title = null;
                for (int i = 0; i < p.getAttributeCount(); i++) {
                    String name = p.getAttributeName(i);
                    int res = p.getAttributeResourceValue(i, 0);
                    if ("id".equals(name)) id = res;
                    else if ("icon".equals(name)) icon = res;
                    else if ("title".equals(name)) title = res != 0 ? getResources().getString(res) : p.getAttributeValue(i);
                }
                final BottomBarTab tab = new BottomBarTab(getContext(), id, title, icon, tabs.size());
                tab.setOnClickListener(v -> selectTabAtPosition(tab.getIndexInContainer()));
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read BottomBar tabs from resource " + xmlRes, e);
        }
        if (!tabs.isEmpty()) select(0, false);
    }

    public int getTabCount() { return tabs.size(); }

    public BottomBarTab getTabAtPosition(int position) { return tabs.get(position); }

    public BottomBarTab getTabWithId(int id) {
        for (BottomBarTab t : tabs) if (t.getId() == id) return t;
        return null;
    }

    public int getCurrentTabPosition() { return current; }

    public int getCurrentTabId() { return current < 0 ? NO_ID : tabs.get(current).getId(); }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && current >= 0) listener.onTabSelected(getCurrentTabId());
    }

    public void selectTabWithId(int id) {
        BottomBarTab t = getTabWithId(id);
        if (t != null) selectTabAtPosition(t.getIndexInContainer());
    }

    public void selectTabAtPosition(int position) { select(position, true); }

    private void select(int position, boolean notify) {
        if (position == current) return;
        current = position;
        for (BottomBarTab t : tabs) t.setSelected(t.getIndexInContainer() == position);
        if (notify && listener != null) listener.onTabSelected(getCurrentTabId());
    }
}
