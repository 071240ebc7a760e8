package callback;

/**
 * Extended by the library's caller. TaskRunner completes it, or, for types outside 0 to 7, its
 * delegate.
 */
public abstract class ResultCallback {
    public final Object delegate;

    public ResultCallback(Object delegate) {
        this.delegate = delegate;
    }

    public abstract void complete(Object result);
}
