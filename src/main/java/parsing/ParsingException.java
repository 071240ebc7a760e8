/*
 * Unchecked exception for parse failures, with or without a cause attached.
 */
package parsing;

public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
