// Stand-in for roughike's OnTabSelectListener: not served.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
