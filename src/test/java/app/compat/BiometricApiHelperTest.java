/*
 * Robolectric tests for BiometricApiHelper's builders and setters around task descriptions,
 * biometric prompts, crypto objects, image decoding and display cutouts. Each test drives one
 * helper, then reads the result back through the framework's own getters or fields. The
 * negative-button test reaches into the built prompt's private receiver to fake a dismissal, so it
 * depends on that field's name in the Android classes Robolectric runs.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.biometrics.IBiometricServiceReceiver;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BiometricApiHelperTest {

    @Test
    public void taskDescriptionHasLabelAndColourButNoIcon() {
        ActivityManager.TaskDescription description = BiometricApiHelper.createTaskDescription(0xFF3366CC, "Push");
        assertEquals("Push", description.getLabel());
        assertEquals(0xFF3366CC, description.getPrimaryColor());
        // The helper supplies no icon, so getIcon must return null.
        assertNull(description.getIcon());
    }

    @Test
    public void negativeButtonRunsOnTheGivenExecutor() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Thread[] clickedOn = new Thread[1];
        BiometricPrompt.Builder builder = BiometricApiHelper.createBiometricPromptBuilder(RuntimeEnvironment.getApplication());
        BiometricApiHelper.setNegativeButtonWithExecutor(builder.setTitle("Sign in"), "Cancel", executor,
                (dialog, which) -> clickedOn[0] = Thread.currentThread());
        // Dismissing with the negative reason makes the prompt dispatch the click through the
        // executor given to setNegativeButtonWithExecutor.
        IBiometricServiceReceiver receiver = ReflectionHelpers.getField(builder.build(), "mBiometricServiceReceiver");
        receiver.onDialogDismissed(BiometricPrompt.DISMISSED_REASON_NEGATIVE);
        // Shutting down and awaiting termination waits for the queued click to finish, so
        // clickedOn is set before it is read.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertNotNull(clickedOn[0]);
        // The click must run on the executor's thread, not on the test thread that triggered the
        // dismissal.
        assertNotSame(Thread.currentThread(), clickedOn[0]);
    }

    @Test
    public void cryptoObjectWrapsTheCipher() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        assertSame(cipher, BiometricApiHelper.createCryptoObject(cipher).getCipher());
    }

    @Test
    public void decoderAllocatesInSoftware() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG built in memory gives the decoder a real source without any file.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        int[] allocator = new int[1];
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), (decoder, info, source) -> {
            // The allocator is set and read inside the header listener, where the decoder object
            // is reachable.
            BiometricApiHelper.useSoftwareAllocator(decoder);
            allocator[0] = decoder.getAllocator();
        });
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator[0]);
    }

    @Test
    public void windowLaysOutIntoShortEdgeCutouts() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        BiometricApiHelper.allowCutoutLayout(params);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
    }
}
