// Stand-in for an interface of Flutter's embedding, which can't be had here; nothing calls one.
package io.flutter.view;

public interface i_2 {
}
