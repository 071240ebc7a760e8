/*
 * Runnable that defers one of two calls on an l_2 target: type 0 calls a() and every other type
 * calls b().
 */
package app.compat;

import com.hihonor.push.sdk.l_2;

public final class DeferredAction implements Runnable {
    public final l_2 target;
    public final int type;

    public DeferredAction(l_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any nonzero type, including a negative one, takes the b() branch.
        switch (this.type) {
            case 0: {
                this.target.a();
                break;
            }
            default: {
                this.target.b();
                break;
            }
        }
    }
}
