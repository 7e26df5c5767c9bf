/*
 * ApiException subtype that has only the implicit no-argument constructor.
 */
package com.elvilia.tutor.legacyapicall.exception;

public class CancelledException extends ApiException {
    private static final long serialVersionUID = 6034371053677897053L;
}
