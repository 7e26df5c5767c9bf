/*
 * Base exception for the legacy API layer; every constructor forwards its message and/or cause
 * unchanged to YtkException.
 */
package com.elvilia.tutor.legacyapicall.exception;

import com.zensazo.android.common.exception.YtkException;

public class ApiException extends YtkException {
    private static final long serialVersionUID = -3053451670963578909L;

    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
