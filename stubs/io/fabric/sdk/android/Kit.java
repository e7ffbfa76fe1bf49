// Stand-in for Fabric's Kit (a service Fabric hosts): not served.
package io.fabric.sdk.android;

public abstract class Kit {
}
