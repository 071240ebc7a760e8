/*
 * One object fills several callback roles and picks its behaviour from an int type fixed at
 * construction. As a container supplier it maps codes 13 through 20 to specific map, list and set
 * implementations, and any other code falls back to an ArrayDeque; as an engine factory it builds
 * a DefaultEngine from the given context and config. The push-state callback does nothing. A set
 * of static helpers each build a message from their arguments and throw, so a caller can raise an
 * exception in a single call.
 */
package app.compat;

import android.content.Context;

import com.vivo.push.IPushActionListener;

import parsing.ParsingException;

import callback.ResultCallback;

import io.flutter.view.i_2;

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

import containers.DefaultContainer;
import containers.ContainerSupplier;

import engine.Engine;
import engine.EngineFactory;

import impl.DefaultEngine;

import support.EngineConfig;

public final class ContainerFactory implements IPushActionListener, i_2, ContainerSupplier, EngineFactory {
    /**
     * Set once by a constructor; of the shown methods only newContainer reads it.
     */
    public final int type;

    @Override // com.vivo.push.IPushActionListener
    public void onStateChanged(int state) {
    }

    public ContainerFactory(int type) {
        this.type = type;
    }

    public ContainerFactory(ResultCallback callback) {
        // The callback is not kept; the type is fixed at 9, which newContainer sends to its
        // default ArrayDeque branch.
        this.type = 9;
    }

    // Shared helpers that build a message and throw.
    public static void throwClassCast() {
        // Like every helper below, this never returns normally.
        throw new ClassCastException();
    }

    public static void throwParseFailure(Object first, Object second, Object third, Throwable cause) {
        // The three values are joined with no separators after the prefix, so ("x", ":", "y")
        // gives the message "Failed parsing 'x:y".
        throw new ParsingException("Failed parsing '" + first + second + third, cause);
    }

    public static void throwIllegalArgumentWithPair(Object first, Object second, String prefix) {
        // The prefix comes first, then both values, so prefix "bad ", 1 and 2 give "bad 12".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwParseErrorAt(String prefix, int index, Object first, Object second) {
        // The index goes between the prefix and the two values, so ("at ", 3, "a", "b") gives "at
        // 3ab".
        throw new ParsingException(new StringBuilder(prefix).append(index).append(first).append(second).toString());
    }

    public static void throwParseError(String prefix, Object first, Object second, Object third) {
        throw new ParsingException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // Starting from an empty string forces string concatenation, so null parts print as
        // "null".
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        // Checked exception, so callers must declare or catch FileNotFoundException.
        throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwInvalidArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwParseErrorFor(Object value, String prefix) {
        // Calls toString on the value directly, so a null value raises NullPointerException here,
        // while the helpers that append the object itself print "null".
        throw new ParsingException(new StringBuilder(prefix).append(value.toString()).toString());
    }

    public static void throwIOException(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateFor(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwBadState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    @Override // engine.EngineFactory
    public Engine createEngine(Context context, EngineConfig config) {
        // A new engine is built on every call; nothing is cached.
        return new DefaultEngine(context, config);
    }

    @Override // containers.ContainerSupplier
    public Object newContainer() {
        // Each call returns a new empty container: type 18 gives an ArrayList, while 9 or any code
        // outside 13 to 20 gives an ArrayDeque.
        switch (this.type) {
            case 13:
                return new DefaultContainer(true);
            case 14:
                return new LinkedHashMap();
            case 15:
                // TreeMap and TreeSet use natural ordering, so their elements must be mutually
                // Comparable.
                return new TreeMap();
            case 16:
                // The concurrent map types reject null keys and values, unlike the LinkedHashMap
                // branch.
                return new ConcurrentHashMap();
            case 17:
                return new ConcurrentSkipListMap();
            case 18:
                return new ArrayList();
            case 19:
                return new LinkedHashSet();
            case 20:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }
}
