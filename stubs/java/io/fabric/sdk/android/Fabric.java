// Stand-in for io.fabric.sdk.android.Fabric (Fabric): talks to no service.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
