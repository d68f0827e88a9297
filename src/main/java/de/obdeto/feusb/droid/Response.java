package de.obdeto.feusb.droid;

/**
 * The value of a USB operation together with its result: an error code below 0, or else 0 or the
 * count of bytes received.
 */
public class Response<T>
{
    private final int result;
    private final T value;

    public Response(int result, T value)
    {
        this.result = result;
        this.value = value;
    }

    public static <T> Response<T> success(T value)
    {
        return new Response<>(0, value);
    }

    public int getResult()
    {
        return result;
    }

    public T getValue()
    {
        return value;
    }
}
