/*
 * Retrofit definition that GETs operators/{operator_id} with fixed Accept and User-Agent headers
 * and the caller's Authorization value. The Result wrapper delivers HTTP and network failures as
 * values, not as stream errors.
 */
package com.glia;

import io.reactivex.rxjava3.core.Single;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface OperatorApi {
  @Headers({"Accept: application/vnd.example.v1+json", "User-Agent: Example Android SDK 1.5.1"})
  @GET("operators/{operator_id}")
  Single<Result<OperatorImpl>> getOperator(@Path("operator_id") String operatorId, @Header("Authorization") String authToken);
}
