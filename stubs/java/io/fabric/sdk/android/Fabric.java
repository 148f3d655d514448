// Stand-in for io.fabric.sdk.android.Fabric (Fabric): starts the kits in this process, talks to no service.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            kit.onStart();
        }
        return new Fabric();
    }
}
