package plugin;

import io.flutter.plugin.common.MethodChannel;

/**
 * The Flutter plugin's side of the push flow: it sends each call to Dart through its channel.
 */
public final class PushPlugin {
    public final MethodChannel channel;

    public PushPlugin(MethodChannel channel) {
        this.channel = channel;
    }

    public void invokeMethod(String method, Object arguments, MethodChannel.Result callback) {
        this.channel.invokeMethod(method, arguments, callback);
    }
}
