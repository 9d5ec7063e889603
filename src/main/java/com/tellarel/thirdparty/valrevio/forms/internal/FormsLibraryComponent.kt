/*
 * Describes the container the forms library takes its services from: analytics, a suspend function
 * that returns a partner token wrapped in Result, one repository per form area, and a ViewModel
 * factory. The companion's create is the only way shown to build one. It hands the application
 * context, analytics and token function to FormsLibraryComponentImpl, which must supply every
 * member.
 */
package com.tellarel.thirdparty.valrevio.forms.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.forms.di.FormsLibraryComponentImpl
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.valrevio.forms.data.repositories.DentalRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MainRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MedicationFormRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.PDFPreviewRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.StepTherapyRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository

internal interface FormsLibraryComponent {
    val leaguePlatformAnalytics: LeaguePlatformAnalytics
    /**
     * A failed token fetch comes back as a failed Result, so callers must check it before using
     * the string.
     */
    val getPartnerToken: suspend (String) -> Result<String>
    val dentalRepository: DentalRepository
    val mainRepository: MainRepository
    val stepTherapyRepository: StepTherapyRepository
    val medicationFormRepository: MedicationFormRepository
    val pdfPreviewRepository: PDFPreviewRepository
    val submitAPIRepository: SubmitAPIRepository
    val viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Builds a new FormsLibraryComponentImpl on every call and caches nothing, so callers that
         * need one shared component must keep the returned instance themselves.
         */
        fun create(
            applicationContext: Context,
            leaguePlatformAnalytics: LeaguePlatformAnalytics,
            getPartnerToken: suspend (String) -> Result<String>,
        ): FormsLibraryComponent {
            return FormsLibraryComponentImpl(
                applicationContext = applicationContext,
                leaguePlatformAnalytics = leaguePlatformAnalytics,
                getPartnerToken = getPartnerToken
            )
        }
    }
}
