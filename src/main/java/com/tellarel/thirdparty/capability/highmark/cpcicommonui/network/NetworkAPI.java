/*
 * Retrofit declarations for the contact and email-verification endpoints. Each method is a Kotlin
 * suspend function seen from Java: it takes a Continuation and returns an Object that is either
 * the result or a suspension marker. Paths have no leading slash, so Retrofit appends them to the
 * base URL's path instead of the host root.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.network;

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.ContactInfoResponse;
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.ContactInfoUpdateRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Interface defining the API endpoints for managing contact information and email verification.
 */
public interface NetworkAPI {

    /**
     * Retrofit URL-encodes both query values; with a Unit body, success is read from the Response
     * status alone.
     */
    @GET("members/contact-information/sendEmail")
    Object sendEmailCode(
            @Query("emailAddress") @NotNull String emailAddress,
            @Query("groupNumber") @NotNull String groupNumber,
            @NotNull Continuation<? super Response<Unit>> continuation
    );
    @GET("members/contact-information/verifyEmail")
    Object verifyEmailCode(
            @Query("emailCode") @NotNull String emailCode,
            @NotNull Continuation<? super Response<Unit>> continuation
    );
    /**
     * The configured Retrofit converter serializes the request body. This PUT shares its path with
     * the GET below, and only the HTTP method tells them apart.
     */
    @PUT("members/contact-information/contacts")
    Object updateContactInformation(
            @Body @NotNull ContactInfoUpdateRequest updateApiRequest,
            @NotNull Continuation<? super Response<ContactInfoResponse>> continuation
    );

    @GET("members/contact-information/contacts")
    Object fetchContactInformation(
            @NotNull Continuation<? super Response<ContactInfoResponse>> continuation
    );

}
