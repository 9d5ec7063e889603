/*
 * Declares the dependency container the common UI module reads its shared objects from: JSON
 * tooling, a view-model factory, a coroutine dispatcher, the HTTP stack, and handlers for updating
 * contact details and for sending and verifying email one-time codes. Instances come only from the
 * companion's create, which hands the application context and a token-fetching function to
 * DefaultCommonUIComponent.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.internal

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import app.common.di.DefaultCommonUIComponent

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.EmailOTPVerificationHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.SendEmailOTPHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.UpdateContactInformationHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.impl.UserDetailsProvider
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

import retrofit2.Retrofit

interface CommonUIComponent {
    val moshi: Moshi

    val viewModelFactory: ViewModelProvider.Factory

    val userDetailsProvider: UserDetailsProvider

    val defaultDispatcher: CoroutineDispatcher

    val updateContactInformationHandler: UpdateContactInformationHandler

    val sendEmailOTPHandler: SendEmailOTPHandler

    val verifyEmailOTPHandler: EmailOTPVerificationHandler

    /**
     * Suspending lookup from a string key to a token string, wrapped in Result so that failures
     * come back as values rather than as thrown exceptions.
     */
    val fetchPartnerToken: suspend (String) -> Result<String>

    val retrofit: Retrofit

    val okHttpClient: OkHttpClient

    companion object {
        /**
         * The token function is passed through unchanged, so this is where callers supply how
         * partner tokens are obtained.
         */
        fun create(
            applicationContext: Context,
            fetchPartnerToken: suspend (String) -> Result<String>
        ): CommonUIComponent =
            DefaultCommonUIComponent(applicationContext, fetchPartnerToken)
    }
}
