/*
 * Contract for fetching visitor parameters with an access token and an optional timeout, returned
 * as a ParameterMap.
 */
package com.glia;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VisitorFetcher {
  @NotNull
  Single<ParameterMap> fetchVisitorById(@NotNull String accessToken, @Nullable Long timeout);
}
