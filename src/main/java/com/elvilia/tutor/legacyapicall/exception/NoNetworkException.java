/*
 * ApiException subtype that has only the implicit no-argument constructor.
 */
package com.elvilia.tutor.legacyapicall.exception;

public class NoNetworkException extends ApiException {
    private static final long serialVersionUID = 6613812518226747757L;
}
