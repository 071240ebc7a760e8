/*
 * Runnable example that prints the insets, an image reader's size and buffer count, and the class
 * of a type-15 container, then shows a caller's callback for a timed-out registration wait.
 */
package app.compat;

import android.media.ImageReader;

import callback.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registration.RegistrationResult;
import registration.RegistrationTask;

/**
 * The library's example, a caller's part in a few lines: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        System.out.println("bottom insets: " + ApiHelper.createInsets(48));
        ImageReader reader = ApiHelper.createImageReader(640, 480);
        System.out.println("image reader: " + reader.getWidth() + "x" + reader.getHeight() + ", holds " + reader.getMaxImages());
        System.out.println("container of type 15: " + new ContainerFactory(15).newContainer().getClass().getName());

        ResultCallback callback = new ResultCallback(null) {
            @Override
            public void complete(Object result) {
                RegistrationResult failure = (RegistrationResult) result;
                System.out.println("vivo RegId wait, channel " + failure.channel + ": " + failure.message);
            }
        };
        // Type 1 with a fresh task completes the callback once with a RegistrationResult failure,
        // which is why the cast in complete holds.
        new TaskRunner(1, new RegistrationTask(), callback).run();
    }
}
