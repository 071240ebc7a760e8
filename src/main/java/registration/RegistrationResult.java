package registration;

/**
 * The outcome of a push registration: the push channel (6 vivo, 2 Xiaomi), two flags that every
 * failure sets, and the message.
 */
public final class RegistrationResult {
    public final int channel;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String message;

    private RegistrationResult(int channel, boolean firstFlag, boolean secondFlag, String message) {
        this.channel = channel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.message = message;
    }

    public static RegistrationResult create(int channel, boolean firstFlag, boolean secondFlag, String message) {
        return new RegistrationResult(channel, firstFlag, secondFlag, message);
    }
}
