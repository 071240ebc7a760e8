// Stand-in for the Honor push SDK's executor, which can't be had here: it runs each command it is given.
package com.hihonor.push.sdk;

import java.util.concurrent.Executor;

public class n_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
