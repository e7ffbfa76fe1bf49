// Stand-in for Fabric (crash reporting host, io.fabric.sdk.android): not served. Plain: keeps the kits, reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;
    public final Kit[] kits;

    private Fabric(Kit[] kits) { this.kits = kits; }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) singleton = new Fabric(kits);
        return singleton;
    }

    public static boolean isInitialized() { return singleton != null; }
}
