/*
 * Defines the Dagger component that supplies this library's view model factory and partner-token
 * fetcher; the companion create builds it through the generated factory, binding the application
 * context and fetcher as instances.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Component

@Component
interface CILibraryComponent {

    @CILibraryScope
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance applicationContext: Context,
            @BindsInstance fetchPartnerToken: FetchPartnerToken,
        ): CILibraryComponent
    }

    /**
     * Exposes factory to make various view models within this library.
     */
    @get:CILibraryScope
    val viewModelFactory: ViewModelProvider.Factory

    /**
     * Get Partner Token
     */
    @get:CILibraryScope
    val fetchPartnerToken: FetchPartnerToken

    companion object {
        fun create(
            applicationContext: Context, fetchPartnerToken: FetchPartnerToken,
        ): CILibraryComponent {
            // DaggerCILibraryComponent is generated by Dagger from this interface, so it exists
            // only after annotation processing.
            return DaggerCILibraryComponent.factory()
                .create(applicationContext, fetchPartnerToken)
        }
    }
}
