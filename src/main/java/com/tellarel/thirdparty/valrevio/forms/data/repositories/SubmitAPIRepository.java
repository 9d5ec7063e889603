/*
 * Submits a form: the caller builds an OkHttp RequestBody and receives a NetworkResult of
 * SubmitAPIResponseModel through a Kotlin Continuation, as with a suspend call.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositories;

import com.tellarel.thirdparty.valrevio.forms.model.SubmitAPIResponseModel;
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public interface SubmitAPIRepository {

    Object submitFormAPI(@NotNull String memberId, @NotNull String formType, @NotNull RequestBody requestBody, @NotNull Continuation<? super NetworkResult<SubmitAPIResponseModel>> continuation);
}
