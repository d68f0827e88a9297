package de.obdeto.feble.droid;

/**
 * The value of an operation together with its error code, which is OK's code on success.
 * @param <T> the value type.
 */
public class Response<T> {
    private final int errorCode;
    private final T value;

    private Response(int errorCode, T value) {
        this.errorCode = errorCode;
        this.value = value;
    }

    public static <T> Response<T> success(T value) {
        return new Response<>(FeBleErrorCodes.OK.getErrorCode(), value);
    }

    public static <T> Response<T> error(FeBleErrorCodes error) {
        return error(error.getErrorCode());
    }

    /**
     * The value of an error response is null.
     */
    public static <T> Response<T> error(int errorCode) {
        return new Response<>(errorCode, null);
    }

    public T getValue() {
        return value;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
