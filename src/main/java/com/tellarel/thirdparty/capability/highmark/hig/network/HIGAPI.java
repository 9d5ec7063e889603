package com.tellarel.thirdparty.capability.highmark.hig.network;

import com.tellarel.thirdparty.capability.highmark.hig.data.model.GlossaryTermsResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * This HIGAPI is a retrofit Remote api service interface for HIG.
 * Backend api methods are defined in this interface.
 */

public interface HIGAPI {

    /**
     * Called as a Kotlin suspend function; Response keeps non-2xx replies as values instead of
     * throwing. The path is relative to the base URL.
     */
    @GET(value = "members/benefits/glossary-terms")
    public abstract Object getGlossaryTerms(@NotNull Continuation<? super Response<GlossaryTermsResponse>> continuation);
}
