/*
 * Thin static wrappers around Android platform calls: bottom-only insets, a GPU-sampled
 * ImageReader, binding a service with an executor, and per-technology cell signal lists from a
 * SignalStrength. Each method keeps no state and forwards to one platform call.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import com.hihonor.push.sdk.b_2;
import com.hihonor.push.sdk.n_2;

import java.util.List;

public abstract class ApiHelper {

    public static Insets createInsets(int bottom) {
        // Only the bottom edge is set and the other three are zero, so createInsets(48) gives left
        // 0, top 0, right 0, bottom 48.
        return Insets.of(0, 0, 0, bottom);
    }

    public static ImageReader createImageReader(int width, int height) {
        // PRIVATE format with at most 7 images acquired at once, and buffers flagged for sampling
        // by the GPU.
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE,
                7, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static void noOp() {}

    public static boolean bindServiceCompat(Context context, Intent service, n_2 executor, b_2 connection) {
        // Uses the bindService overload that takes flags and an executor; BIND_AUTO_CREATE creates
        // the service if it is not running, and the platform's boolean result is returned
        // unchanged.
        return context.bindService(service, Context.BIND_AUTO_CREATE, executor, connection);
    }

    public static List getLteSignalStrengths(SignalStrength value) {
        // Only entries of the requested class are returned, so the list is empty when no LTE cell
        // is reported.
        return value.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List getCdmaSignalStrengths(SignalStrength value) {
        return value.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static List getWcdmaSignalStrengths(SignalStrength value) {
        return value.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }
}
