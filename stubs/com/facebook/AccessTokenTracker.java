// Stand-in for Facebook's AccessTokenTracker: the SDK is built on android.support or does not resolve.
// Tracks from construction until stopTracking(), told of each AccessToken.setCurrentAccessToken change.
package com.facebook;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AccessTokenTracker {
    private static final CopyOnWriteArrayList<AccessTokenTracker> TRACKERS = new CopyOnWriteArrayList<>();

    public AccessTokenTracker() { startTracking(); }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() { TRACKERS.addIfAbsent(this); }

    public void stopTracking() { TRACKERS.remove(this); }

    public boolean isTracking() { return TRACKERS.contains(this); }

    static void dispatch(AccessToken old, AccessToken now) {
        for (AccessTokenTracker t : TRACKERS) t.onCurrentAccessTokenChanged(old, now);
    }
}
