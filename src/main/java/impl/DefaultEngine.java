/*
 * Engine that only keeps the Context and EngineConfig it was built with, exposing both as public
 * final fields.
 */
package impl;

import android.content.Context;

import engine.Engine;

import support.EngineConfig;

public final class DefaultEngine implements Engine {
    public final Context context;
    public final EngineConfig config;

    public DefaultEngine(Context context, EngineConfig config) {
        this.context = context;
        this.config = config;
    }
}
