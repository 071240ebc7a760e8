package registration;

/**
 * The token of one RegId wait, ended once through RegistrationTracker.
 */
public final class RegistrationTask {
}
