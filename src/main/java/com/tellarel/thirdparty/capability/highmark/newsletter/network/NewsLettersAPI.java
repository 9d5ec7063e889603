/*
 * A Retrofit endpoint that fetches the newsletter card list, with callers supplying every request
 * header on each call.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.network;

import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsCardDataModel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface NewsLettersAPI {
    /**
     * The path is relative, so it resolves against the Retrofit base URL, and the Continuation
     * parameter marks a suspending call that yields the full Response.
     */
    @GET(value = "v3/members/benefits/newsletters")
    Object getNewsLetters(@HeaderMap()
    @NotNull
    java.util.Map<String, String> headerMap, @NotNull()
    Continuation<? super Response<List<NewsCardDataModel>>> continuation);
}
