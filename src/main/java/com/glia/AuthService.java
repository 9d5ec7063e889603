/*
 * Contract for Rx lookups of site info, operators and visitors; fetchAuthToken wraps its site info
 * in a Kotlin Result.
 */
package com.glia;

import io.reactivex.rxjava3.core.Single;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthService {
  @NotNull
  Single<Result<SiteInfoImpl>> fetchAuthToken();

  @NotNull
  Single<ParameterMap> fetchOperatorById(@NotNull String id, @Nullable Long timeout);

  @NotNull
  Single<SiteInfoImpl> fetchVisitor();
}
