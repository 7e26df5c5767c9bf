/*
 * Checked IOException subtype that keeps the cause in its own field, returns it from getCause and
 * appends it in toString.
 */
package com.zensazo.android.common.exception;

import java.io.IOException;

public class YtkException extends IOException {

    private static final long serialVersionUID = 2266103684875262316L;

    private Throwable cause;

    public YtkException() {
        super();
    }

    public YtkException(Throwable t) {
        // The message becomes "cause=" plus the throwable's toString.
        this("cause=" + t);
        cause = t;
    }

    public YtkException(String detailMessage) {
        super(detailMessage);
    }

    public YtkException(String detailMessage, Throwable t) {
        this(detailMessage);
        cause = t;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String toString() {
        // The cause is appended even when null, giving for example "…YtkException: msg \ncause is
        // null".
        return super.toString() + " \ncause is " + cause;
    }
}
