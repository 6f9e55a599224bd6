/*
 * Unchecked exception that pairs a message with the underlying cause.
 */
package info.valmelin.zssc.model.download;

/**自定义的异常
 */

public class CustomizeException extends RuntimeException {
    public CustomizeException(String message, Throwable cause) {
        super(message, cause);
    }
}
