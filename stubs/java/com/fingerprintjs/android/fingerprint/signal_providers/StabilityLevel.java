// Stand-in for fingerprintjs-android (com.fingerprintjs.android.fingerprint), which no registry
// serves: how stable the signals behind a fingerprint must be.
package com.fingerprintjs.android.fingerprint.signal_providers;

public enum StabilityLevel {
    /** Only signals that stay the same for the device (no clock, network or orientation). */
    STABLE
}
