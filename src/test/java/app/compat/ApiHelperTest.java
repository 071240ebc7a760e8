/*
 * Robolectric tests that pin down what ApiHelper builds on the Android APIs it wraps: insets, an
 * image reader, a service binding and per-technology signal lists. Each test calls one helper and
 * checks the returned framework object's fields directly, so a change in a helper's constants
 * shows up as a failed equality. The binding test needs Robolectric's shadow to map the intent to
 * a binder, and the main looper to be idled before the connection sees it.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.os.Binder;
import android.os.Looper;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import com.hihonor.push.sdk.b_2;
import com.hihonor.push.sdk.n_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest {

    @Test
    public void insetsHaveOnlyTheBottom() {
        // Insets.of takes left, top, right, bottom, so 48 must land only in the fourth slot.
        assertEquals(Insets.of(0, 0, 0, 48), ApiHelper.createInsets(48));
    }

    @Test
    public void imageReaderIsPrivateForGpuSamplingAndHoldsSeven() {
        ImageReader reader = ApiHelper.createImageReader(64, 32);
        // The reader must hold private-format images usable for GPU sampling, with room for seven
        // at once.
        assertEquals(ImageFormat.PRIVATE, reader.getImageFormat());
        assertEquals(7, reader.getMaxImages());
        assertEquals(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE, reader.getUsage());
    }

    @Test
    public void boundServiceReachesTheConnection() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, "app.compat.PushService");
        Binder binder = new Binder();
        // The shadow maps this intent's component to the binder, so the bind has a service to
        // connect to.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
        b_2 connection = new b_2();
        assertTrue(ApiHelper.bindServiceCompat(app, intent, new n_2(), connection));
        // Robolectric posts onServiceConnected to the main looper, so the binder reaches the
        // connection only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(binder, connection.binder);
    }

    @Test
    public void signalStrengthsAreOfOneTechnology() {
        // SignalStrength takes CDMA, GSM, WCDMA, TD-SCDMA, LTE and NR in that order; only the LTE
        // and WCDMA entries are built with values.
        CellSignalStrengthLte lte = new CellSignalStrengthLte(-60, -90, -10, 100, 5, 1);
        CellSignalStrengthWcdma wcdma = new CellSignalStrengthWcdma(-80, 0, -90, -10);
        SignalStrength signal = new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(),
                wcdma, new CellSignalStrengthTdscdma(), lte, new CellSignalStrengthNr());
        assertEquals(List.of(lte), ApiHelper.getLteSignalStrengths(signal));
        assertEquals(List.of(wcdma), ApiHelper.getWcdmaSignalStrengths(signal));
        // Default-constructed entries report no valid signal, so the CDMA getter's list stays
        // empty while the others hold just their own entry.
        assertTrue(ApiHelper.getCdmaSignalStrengths(signal).isEmpty());
    }
}
