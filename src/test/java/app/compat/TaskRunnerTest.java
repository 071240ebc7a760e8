/*
 * Tests for TaskRunner, which does one of several jobs picked by an int type and handed its inputs
 * through overloaded constructors. Types 1 and 3 end a registration wait with a timeout failure, 2
 * and 4 report a failure built from an exception or an error code, 0 hands a service to the SDK
 * object, 5 relays a value, 6 sends a Flutter call and 7 hands over a typeface; type 8 completes
 * the callback's delegate. Callback records each result so a test can check how many arrived and
 * what they held.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.IBinder;

import callback.ResultCallback;

import com.hihonor.push.sdk.BaseExtensionService;
import com.hihonor.push.sdk.l_2;

import fonts.TypefaceTarget;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PushPlugin;

import registration.RegistrationResult;
import registration.RegistrationTask;
import registration.RegistrationTracker;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * Records results in order so tests can count completions; the delegate goes straight to
     * ResultCallback.
     */
    static class Callback extends ResultCallback {
        final List<Object> results = new ArrayList<>();

        Callback(Object delegate) {
            super(delegate);
        }

        @Override
        public void complete(Object result) {
            this.results.add(result);
        }
    }

    /**
     * A failure must arrive exactly once, with both flags set, on the given channel number and
     * with the exact message.
     */
    private static void assertFailure(Callback callback, int channel, String message) {
        assertEquals(1, callback.results.size());
        RegistrationResult result = (RegistrationResult) callback.results.get(0);
        assertEquals(channel, result.channel);
        assertTrue(result.firstFlag && result.secondFlag);
        assertEquals(message, result.message);
    }

    @Test
    public void typeZeroHandsTheServiceToTheSdk() {
        l_2 sdk = new l_2();
        BaseExtensionService service = new BaseExtensionService() {
            @Override
            public IBinder onBind(Intent intent) {
                return null;
            }
        };
        new TaskRunner(0, sdk, service).run();
        assertEquals(List.of(service), sdk.calls);
    }

    @Test
    public void typeOneTimesOutTheVivoWait() {
        Callback callback = new Callback(null);
        new TaskRunner(1, new RegistrationTask(), callback).run();
        // Type 1 reports channel 6; type 3 below reports channel 2.
        assertFailure(callback, 6, "等待 vivo RegId 超时");
    }

    @Test
    public void typeThreeTimesOutTheXiaomiWait() {
        Callback callback = new Callback(null);
        new TaskRunner(3, new RegistrationTask(), callback).run();
        assertFailure(callback, 2, "等待小米 RegId 超时");
    }

    @Test
    public void aWaitEndsOnce() {
        Callback callback = new Callback(null);
        RegistrationTask task = new RegistrationTask();
        // Both runners share one task, so the tracker lets only the first end it and the second
        // adds no result.
        new TaskRunner(1, task, callback).run();
        new TaskRunner(3, task, callback).run();
        assertEquals(1, callback.results.size());

        // A task already finished through the tracker makes a later runner add nothing, even on
        // that runner's first run.
        RegistrationTask finished = new RegistrationTask();
        assertTrue(RegistrationTracker.INSTANCE.finish(finished));
        new TaskRunner(1, finished, callback).run();
        assertEquals(1, callback.results.size());
    }

    @Test
    public void typeTwoCarriesTheExceptionMessage() {
        Callback callback = new Callback(null);
        // Type 2 takes the callback first and reports channel 3 with the exception's message,
        // which may be null.
        new TaskRunner(callback, null, new IllegalStateException("no token"), 2).run();
        assertFailure(callback, 3, "no token");

        Callback noMessage = new Callback(null);
        new TaskRunner(noMessage, null, new IllegalStateException(), 2).run();
        assertFailure(noMessage, 3, null);
    }

    @Test
    public void typeFourPutsTheCodeInTheVivoFailure() {
        Callback callback = new Callback(null);
        // The error code 10003 must appear inside the type-4 message on channel 6.
        new TaskRunner(callback, null, 10003, 4).run();
        assertFailure(callback, 6, "获取 vivo RegId 失败（10003）");
    }

    @Test
    public void typeFiveRelaysTheValue() {
        Callback call = new Callback(null);
        List<Object> received = new ArrayList<>();
        // Type 5 passes the ResultCallback itself, not the null argument, to the receiver.
        new TaskRunner(5, received::add, null, call).run();
        assertEquals(List.of(call), received);
    }

    @Test
    public void typeSixSendsNotificationOpened() {
        MethodChannel channel = new MethodChannel();
        LinkedHashMap<String, Object> message = new LinkedHashMap<>();
        // Type 6 must send exactly one call, notificationOpened, with the message map itself as
        // its arguments.
        new TaskRunner(6, new PushPlugin(channel), message).run();
        assertEquals(1, channel.sent.size());
        assertArrayEquals(new Object[] {"notificationOpened", message}, channel.sent.get(0));
    }

    @Test
    public void typeSevenHandsOverTheTypeface() {
        Typeface[] ready = new Typeface[1];
        new TaskRunner(7, (TypefaceTarget) typeface -> ready[0] = typeface, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, ready[0]);
    }

    @Test
    public void otherTypesCompleteTheDelegate() {
        Callback delegate = new Callback(null);
        Callback callback = new Callback(delegate);
        // Type 8 is outside 0 to 7, so "done" goes to the delegate and the callback itself gets
        // nothing.
        new TaskRunner(callback, null, "done", 8).run();
        assertEquals(List.of("done"), delegate.results);
        assertTrue(callback.results.isEmpty());
    }
}
