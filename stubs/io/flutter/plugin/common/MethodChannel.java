// Stand-in for Flutter's channel to the Dart side, which can't run here: it keeps each call, method
// and arguments, that it is asked to send.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

public class MethodChannel {
    public final List<Object[]> sent = new ArrayList<>();

    public void invokeMethod(String method, Object arguments, Result callback) {
        sent.add(new Object[] {method, arguments});
    }

    public interface Result {
    }
}
