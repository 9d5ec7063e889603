package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main.CIViewModel
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary

/**
 * The contact-information library's graph, built as CILibraryComponent.create names it: the two
 * bound instances, and a view-model factory whose CIViewModel reads and updates the member's
 * contact details through the CP/CI common library's user-details provider and update handler
 * (CommonLibrary is started before this library).
 */
class DaggerCILibraryComponent private constructor(
    @Suppress("unused") private val applicationContext: Context,
    override val fetchPartnerToken: FetchPartnerToken,
) : CILibraryComponent {

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                CIViewModel(
                    CommonLibrary.component.userDetailsProvider,
                    CommonLibrary.component.updateContactInformationHandler,
                )
            }
        }
    }

    private class Factory : CILibraryComponent.Factory {
        override fun create(applicationContext: Context, fetchPartnerToken: FetchPartnerToken): CILibraryComponent =
            DaggerCILibraryComponent(applicationContext, fetchPartnerToken)
    }

    companion object {
        @JvmStatic
        fun factory(): CILibraryComponent.Factory = Factory()
    }
}
