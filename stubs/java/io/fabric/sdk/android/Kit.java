// Stand-in for io.fabric.sdk.android.Kit (Fabric): a library that Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
