// Stand-in for roughike's BottomBarTab: not served. A vertical LinearLayout with the tab's icon and
// title; its view id is the tab id.
package com.roughike.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final int index;
    private final TextView titleView;

    BottomBarTab(Context context, int id, String title, int iconRes, int index) {
        super(context);
        this.index = index;
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        ImageView icon = new ImageView(context);
        if (iconRes != 0) icon.setImageResource(iconRes);
        addView(icon);
        titleView = new TextView(context);
        titleView.setText(title);
        addView(titleView);
    }

    public String getTitle() { return String.valueOf(titleView.getText()); }

    public int getIndexInContainer() { return index; }
}
