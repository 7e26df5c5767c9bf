/*
 * A Java interface with a single method, so Kotlin callers can pass a lambda.
 */
package unnamed;

/**
 * Receives an input's text after each change.
 */
public interface TextChangeCallback {
    void onTextChanged(String text);
}
