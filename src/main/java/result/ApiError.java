/*
 * Error value holding a numeric code plus text taken from a Throwable, or a fixed generic message
 * when built from a code alone. Several getters are aliases over the same fields.
 */
package result;

public class ApiError {

    private int code;
    private String message;
    private String localizedMessage;
    private Throwable cause;

    /**
     * The throwable must be non-null because its messages are read at once.
     */
    public ApiError(Throwable throwable, int code) {
        cause = throwable;
        message = throwable.getMessage();
        localizedMessage = throwable.getLocalizedMessage();
        this.code = code;
    }

    /**
     * This constructor leaves localizedMessage and cause null, so getBody, getLocalizedMessage and
     * getCause return null.
     */
    public ApiError(int code) {
        message = "There was an error";
        this.code = code;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public int getStatusCode() {
        return code;
    }

    /** The server's answer as text (the error body), when it could be read. */
    public String getResponseString() {
        return message;
    }

    public String getBody() {
        return localizedMessage;
    }

    public Throwable getCause() {
        return cause;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
