/*
 * Declares the dependencies the library hands out: a partner-token fetcher, a ViewModel factory
 * and two coroutine dispatchers. Its companion builds them through
 * CommunicationPreferencesComponent.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.preferences.di.CommunicationPreferencesComponent
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher

interface CPLibraryComponent {

    /**
     * Suspending function from a String to a Result<String>. create passes the caller's function
     * straight through.
     */
    val fetchPartnerToken: suspend (String) -> Result<String>

    val viewModelFactory: ViewModelProvider.Factory

    val defaultDispatcher: CoroutineDispatcher

    val mainDispatcher: CoroutineDispatcher

    companion object {

        fun create(
            applicationContext: Context,
            fetchPartnerToken: suspend (String) -> Result<String>,
        ): CPLibraryComponent {
            // The return is typed as this interface, so CommunicationPreferencesComponent must
            // implement CPLibraryComponent.
            return CommunicationPreferencesComponent(
                applicationContext = applicationContext,
                fetchPartnerToken = fetchPartnerToken,
            )
        }
    }
}
