/*
 * Declares the Retrofit GET call that fetches a partner token for one partner id.
 */
package com.tellarel.android.identity.partnertoken;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A Retrofit interface for making partner-related network calls.
 */
public interface TokenServices {

    /**
     * This is the Java form of a Kotlin suspend function: the Outcome reaches the caller through
     * the continuation, and partnerId is sent as the query parameter of the same name.
     */
    @GET("v1/identity-partner-token")
    @Nullable
    Object getPartnerToken(@Query("partnerId") @NotNull String partnerId,
                    @NotNull Continuation<? super Outcome<TokenResponse>> continuation);
}
