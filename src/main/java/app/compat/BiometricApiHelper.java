/*
 * Static forwarding helpers for newer Android APIs: a recents task description, biometric prompt
 * building with a cipher and a negative button, software image decoding, and display-cutout
 * layout. No state is kept; a caller gets a builder from createBiometricPromptBuilder and then
 * passes it to setNegativeButtonWithExecutor.
 */
package app.compat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.hardware.biometrics.BiometricPrompt;
import android.view.WindowManager;

import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;

import support.NegativeButtonListener;

public abstract class BiometricApiHelper {

    public static ActivityManager.TaskDescription createTaskDescription(int color, String label) {
        // The arguments are the label, no icon resource, and the primary color.
        return new ActivityManager.TaskDescription(label, Resources.ID_NULL, color);
    }

    public static BiometricPrompt.Builder createBiometricPromptBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static void noOp() {}

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        // The software allocator makes decoded bitmaps readable and writable from the CPU, which
        // hardware bitmaps are not.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setNegativeButtonWithExecutor(BiometricPrompt.Builder builder, CharSequence text, ExecutorService executor, NegativeButtonListener listener) {
        // The listener is invoked on the given executor when the user taps the negative button.
        builder.setNegativeButton(text, executor, listener);
    }

    public static void allowCutoutLayout(WindowManager.LayoutParams params) {
        // SHORT_EDGES lets the window's content extend into a display cutout on the screen's short
        // edges.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
