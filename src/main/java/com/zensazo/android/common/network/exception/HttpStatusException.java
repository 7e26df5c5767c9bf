/*
 * API exception built from a retrofit Response that keeps the response and exposes its status code
 * both in the message and through getStatusCode.
 */
package com.zensazo.android.common.network.exception;

import retrofit2.Response;

import com.elvilia.tutor.legacyapicall.exception.ApiException;

import unnamed.StringBuilderFactory;

public class HttpStatusException extends ApiException {

    private static final long serialVersionUID = 7290535153973877283L;

    private final Response response;

    public HttpStatusException(Response response) {
        // A response with code 404 gives the message "statusCode=404".
        super(StringBuilderFactory.create("statusCode=").append(response.code()).toString());
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public int getStatusCode(){
        return response.code();
    }
}
