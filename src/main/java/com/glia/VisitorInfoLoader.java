/*
 * Loads an operator's details by id. It first resolves the visitor's auth token, then calls the
 * operator endpoint with that token as a bearer header.
 */
package com.glia;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Single;

public class VisitorInfoLoader {
    @NonNull
    private final Single<AuthToken> visitorSource;
    @NonNull
    private final OperatorApi api;

    private Single<OperatorImpl> requestInfo(@NonNull final String id, @NonNull String token){
        // The default mapper turns the Retrofit result into the operator or an error.
        return api.getOperator(id, token)
                .flatMap(ApiResponseMapper.DEFAULT::toSingle);
    }

    public VisitorInfoLoader(@NonNull BaseEnvironment regionConfig,
                      @NonNull ApiClientFactory clientFactory,
                      @NonNull Single<AuthToken> visitorSource){
        this.api = clientFactory.retrofitForApi(regionConfig).create(OperatorApi.class);
        this.visitorSource = visitorSource;
    }

    public Single<OperatorImpl> fetchInfo(@NonNull final String id) {
        // The visitor source is subscribed on each fetchInfo subscription, and an error from it
        // ends the chain before any request is sent.
        return visitorSource
                .map(AuthToken::getBearerToken)
                .flatMap((visitorToken) ->
                     requestInfo(id, visitorToken)
                );
    }

}
