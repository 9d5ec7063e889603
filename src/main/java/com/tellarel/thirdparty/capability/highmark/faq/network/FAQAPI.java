/*
 * Retrofit endpoint that fetches FAQ data with an HTTP GET. Seen from Java, getFaqs is a suspend
 * function that takes a Continuation and resumes with the Retrofit Response.
 */
package com.tellarel.thirdparty.capability.highmark.faq.network;

import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface FAQAPI {
    /**
     * The path has no leading slash, so Retrofit appends it under the base URL's path instead of
     * replacing that path.
     */
    @GET("members/benefits/easy-plan-faq")
    Object getFaqs(@NotNull Continuation<? super Response<FAQResponse>> continuation);
}
