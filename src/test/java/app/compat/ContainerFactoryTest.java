/*
 * Tests for ContainerFactory, which builds a container chosen by an int type, builds an Engine
 * from a Context and config, and offers static helpers that each throw one exception type with a
 * message made from their arguments. Types 13 to 20 map in order onto eight container classes, and
 * a factory made from a ResultCallback gives an ArrayDeque. The thrown helper checks the exact
 * class and message, so a subclass or a reworded message fails the test.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.Context;

import callback.ResultCallback;

import containers.DefaultContainer;

import impl.DefaultEngine;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parsing.ParsingException;

import support.EngineConfig;

@RunWith(RobolectricTestRunner.class)
public class ContainerFactoryTest {

    @Test
    public void newContainerGivesANewContainerOfItsType() {
        Class<?>[] byType = {DefaultContainer.class, LinkedHashMap.class, TreeMap.class, ConcurrentHashMap.class,
                ConcurrentSkipListMap.class, ArrayList.class, LinkedHashSet.class, TreeSet.class};
        for (int type = 13; type <= 20; type++) {
            // type - 13 indexes byType, so type 13 must give DefaultContainer and type 20 TreeSet.
            assertEquals(byType[type - 13], new ContainerFactory(type).newContainer().getClass());
        }
        // The callback-taking constructor is the one that yields an ArrayDeque; its complete does
        // nothing because only the container class matters here.
        ContainerFactory factory = new ContainerFactory(new ResultCallback(null) {
            @Override
            public void complete(Object result) {
            }
        });
        assertEquals(ArrayDeque.class, factory.newContainer().getClass());
        // Two calls must give two distinct objects, so the factory must not hand back a shared
        // instance.
        assertNotSame(factory.newContainer(), factory.newContainer());
    }

    @Test
    public void defaultContainerRefusesANullValueOnlyWhenAsked() {
        // Type 13 builds a DefaultContainer that allows null values, so the null put is kept and
        // size becomes 1; the constructor given false throws instead.
        DefaultContainer fromFactory = (DefaultContainer) new ContainerFactory(13).newContainer();
        fromFactory.put("key", null);
        assertEquals(1, fromFactory.size());
        assertThrows(NullPointerException.class, () -> new DefaultContainer(false).put("key", null));
    }

    @Test
    public void engineIsMadeFromContextAndConfig() {
        Context context = RuntimeEnvironment.getApplication();
        EngineConfig config = new EngineConfig();
        // The factory's type plays no part here: the result must be a DefaultEngine holding the
        // very same context and config objects.
        DefaultEngine engine = (DefaultEngine) new ContainerFactory(0).createEngine(context, config);
        assertSame(context, engine.context);
        assertSame(config, engine.config);
    }

    @Test
    public void throwHelpersThrowTheirTypeWithTheirMessage() {
        Exception cause = new Exception();
        // throwClassCast throws with neither a message nor a cause.
        assertNull(thrown(ClassCastException.class, null, ContainerFactory::throwClassCast).getCause());
        // throwParseFailure("x", "@", 3, cause) must give the message "Failed parsing 'x@3" and
        // keep the cause.
        assertSame(cause, thrown(ParsingException.class, "Failed parsing 'x@3",
                () -> ContainerFactory.throwParseFailure("x", "@", 3, cause)).getCause());
        // Helpers taking a prefix last still print it first: (1, 2, "p") gives "p12" and (1, "p")
        // gives "p1".
        thrown(IllegalArgumentException.class, "p12", () -> ContainerFactory.throwIllegalArgumentWithPair(1, 2, "p"));
        thrown(IllegalArgumentException.class, "p1", () -> ContainerFactory.throwIllegalArgumentWithValue(1, "p"));
        thrown(IllegalStateException.class, "m", () -> ContainerFactory.throwIllegalState("m"));
        // throwParseErrorAt joins its four arguments in the order given: "bad at " + 4 + ":" +
        // "q".
        thrown(ParsingException.class, "bad at 4:q", () -> ContainerFactory.throwParseErrorAt("bad at ", 4, ":", "q"));
        thrown(ParsingException.class, "p123", () -> ContainerFactory.throwParseError("p", 1, 2, 3));
        // A null first argument is written as the text "null", giving "nulla1", and the cause is
        // kept.
        assertSame(cause, thrown(IllegalStateException.class, "nulla1",
                () -> ContainerFactory.throwIllegalStateWithCause(null, "a", 1, cause)).getCause());
        // throwFileNotFound takes the name before the prefix but prints the prefix first: ("f",
        // "no ") gives "no f".
        thrown(FileNotFoundException.class, "no f", () -> ContainerFactory.throwFileNotFound("f", "no "));
        thrown(IllegalArgumentException.class, "m", () -> ContainerFactory.throwIllegalArgument("m"));
        thrown(IllegalStateException.class, "p1", () -> ContainerFactory.throwIllegalStateWithValue(1, "p"));
        thrown(RuntimeException.class, "m", () -> ContainerFactory.throwRuntime("m"));
        thrown(IllegalArgumentException.class, "p1", () -> ContainerFactory.throwInvalidArgument(1, "p"));
        thrown(ParsingException.class, "p1", () -> ContainerFactory.throwParseErrorFor(1, "p"));
        thrown(IOException.class, "p1", () -> ContainerFactory.throwIOException(1, "p"));
        thrown(IllegalStateException.class, "p1", () -> ContainerFactory.throwIllegalStateFor(1, "p"));
        thrown(IllegalStateException.class, "p1", () -> ContainerFactory.throwBadState(1, "p"));
        // A null value makes throwParseErrorFor throw NullPointerException instead of
        // ParsingException.
        assertThrows(NullPointerException.class, () -> ContainerFactory.throwParseErrorFor(null, "p"));
    }

    /**
     * Returns the throwable so callers can check its cause; comparing getClass with assertEquals
     * rejects subclasses, so the exact type must match.
     */
    private static Throwable thrown(Class<?> type, String message, ThrowingRunnable call) {
        Throwable thrown = assertThrows(Throwable.class, call);
        assertEquals(type, thrown.getClass());
        assertEquals(message, thrown.getMessage());
        return thrown;
    }
}
