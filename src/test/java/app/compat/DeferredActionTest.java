/*
 * Checks that a type-0 DeferredAction calls the SDK object's a() while types 1 and 9 call b().
 */
package app.compat;

import static org.junit.Assert.*;

import com.hihonor.push.sdk.l_2;

import java.util.List;

import org.junit.Test;

public class DeferredActionTest {

    @Test
    public void typeZeroCallsAAndAnyOtherB() {
        l_2 sdk = new l_2();
        new DeferredAction(sdk, 0).run();
        new DeferredAction(sdk, 1).run();
        new DeferredAction(sdk, 9).run();
        assertEquals(List.of("a", "b", "b"), sdk.calls);
    }
}
