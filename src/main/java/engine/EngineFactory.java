/*
 * Contract for building an Engine from an Android Context and an EngineConfig.
 */
package engine;

import android.content.Context;

import support.EngineConfig;

public interface EngineFactory {
    Engine createEngine(Context context, EngineConfig config);
}
