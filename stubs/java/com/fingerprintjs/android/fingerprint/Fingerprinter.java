// Stand-in for fingerprintjs-android (com.fingerprintjs.android.fingerprint), which no registry
// serves: the device fingerprint is the SHA-256 (hex) of this device's stable signals: Build fields,
// ANDROID_ID, screen size and density, and processor count.
package com.fingerprintjs.android.fingerprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class Fingerprinter {
    /** Version of the signal set. */
    public enum Version {
        V_6
    }

    /** Receives the fingerprint. */
    public interface FingerprintListener {
        void onFingerprint(String fingerprint);
    }

    private final Context context;

    Fingerprinter(Context context) {
        this.context = context;
    }

    /** Computes the fingerprint and passes it to listener on the calling thread before returning. */
    @SuppressLint("HardwareIds")
    public void getFingerprint(Version version, StabilityLevel stabilityLevel, FingerprintListener listener) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String signals = String.join("|",
                version.name(), stabilityLevel.name(),
                Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.PRODUCT, Build.BOARD,
                Build.HARDWARE, Arrays.toString(Build.SUPPORTED_ABIS),
                String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)),
                Math.min(metrics.widthPixels, metrics.heightPixels) + "x"
                        + Math.max(metrics.widthPixels, metrics.heightPixels) + "@" + metrics.densityDpi,
                String.valueOf(Runtime.getRuntime().availableProcessors()));
        listener.onFingerprint(sha256Hex(signals));
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
