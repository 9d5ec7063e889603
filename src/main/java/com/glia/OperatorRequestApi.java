/*
 * Contract for updating an item from a ParameterMap and access token, fetching a ParameterMap for
 * a scope, and removing items by parameters.
 */
package com.glia;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface OperatorRequestApi {
    @NotNull
    Completable updateItem(@NotNull ParameterMap requestBody,@NotNull String accessToken);
    @NotNull
    Single<ParameterMap> fetchItem(@NotNull String scope);

    @NotNull
    Completable removeItems(@NotNull String... params);
}
