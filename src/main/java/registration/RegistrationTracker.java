package registration;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ends each RegId wait once. The tasks are weak keys, so no ended task is held alive.
 */
public final class RegistrationTracker {
    public static final RegistrationTracker INSTANCE = new RegistrationTracker();

    private final Map<RegistrationTask, Boolean> finished = Collections.synchronizedMap(new WeakHashMap<>());

    private RegistrationTracker() {
    }

    /** True the first time it is called for a task, false after. */
    public boolean finish(RegistrationTask task) {
        return this.finished.put(task, Boolean.TRUE) == null;
    }
}
