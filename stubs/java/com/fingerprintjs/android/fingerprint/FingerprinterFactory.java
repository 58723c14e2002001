// Stand-in for fingerprintjs-android (com.fingerprintjs.android.fingerprint), which no registry
// serves: makes the Fingerprinter for a context.
package com.fingerprintjs.android.fingerprint;

import android.content.Context;

public final class FingerprinterFactory {
    private FingerprinterFactory() {
    }

    /** A Fingerprinter reading this device's signals through the application context. */
    public static Fingerprinter create(Context context) {
        return new Fingerprinter(context.getApplicationContext());
    }
}
