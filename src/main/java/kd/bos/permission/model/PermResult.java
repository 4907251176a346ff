/*
 * Immutable outcome that can only be made through ok, which carries a null message, or fail, which
 * carries the given one. The private constructor rules out a success with a message.
 */
package kd.bos.permission.model;

public class PermResult {

    private final boolean success;

    private final String message;

    private PermResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public static PermResult ok() {
        return new PermResult(true, null);
    }

    public static PermResult fail(String message) {
        return new PermResult(false, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
