/*
 * Unchecked exception for messages missing required fields, carrying a custom text, a fixed
 * default text, or a wrapped cause.
 */
package app.net.errors;

public class UninitializedMessageException extends RuntimeException {

  public UninitializedMessageException(String message) {
    super(message);
  }

  /**
   * The int argument is ignored; it only selects this overload and its fixed message.
   */
  public UninitializedMessageException(int unused) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }

  public UninitializedMessageException(String message, Exception e) {
    super(message, e);
  }

  public UninitializedMessageException(Exception e) {
    super(e);
  }
}
