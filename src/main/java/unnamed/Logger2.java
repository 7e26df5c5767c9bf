package unnamed;

/**
 * Every method takes a tag first, then the message text.
 */
public interface Logger2 {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);
}
