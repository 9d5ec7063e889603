/*
 * Builds the shared library's dependencies by hand. create makes one component from an application
 * context and a token-fetching callback. Its lazy properties form a chain: PDFUtils, then the PDF
 * preview repository that wraps it, then a ViewModel factory that builds PDFPreviewViewModel from
 * that repository. Each piece is built once per component, on first access, so every ViewModel
 * from this factory shares one repository and one PDFUtils.
 */
package com.tellarel.thirdparty.shared.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tellarel.thirdparty.shared.pdfpreview.PDFPreviewViewModel
import com.tellarel.thirdparty.shared.repositories.PDFPreviewRepository
import com.tellarel.thirdparty.shared.repositoriesImpl.PDFPreviewRepositoryImpl
import com.tellarel.thirdparty.shared.utils.PDFUtils

internal interface SharedLibraryComponent {

    val getPartnerToken: suspend (String) -> Result<String>

    val pdfPreviewRepository: PDFPreviewRepository

    val viewModelFactory: ViewModelProvider.Factory

    class SharedLibraryComponentImpl(
        private val context: Context,
        override val getPartnerToken: suspend (String) -> Result<String>,
    ) : SharedLibraryComponent {


        val pdfUtils: PDFUtils by lazy {
            PDFUtils(context = context)
        }

        override val pdfPreviewRepository: PDFPreviewRepository by lazy {
            PDFPreviewRepositoryImpl(
                pdfUtils = pdfUtils
            )
        }

        /**
         * The factory has a single initializer, so PDFPreviewViewModel is the only ViewModel class
         * it can create.
         */
        override val viewModelFactory: ViewModelProvider.Factory by lazy {
            viewModelFactory {
                initializer {
                    PDFPreviewViewModel(
                        pdfPreviewRepository = pdfPreviewRepository
                    )
                }
            }
        }

    }

    companion object {
        /**
         * The component keeps this context inside PDFUtils for as long as it lives, so the
         * application context fits better here than an activity.
         */
        fun create(
            applicationContext: Context,
            getPartnerToken: suspend (String) -> Result<String>,
        ): SharedLibraryComponent {
            return SharedLibraryComponentImpl(
                context = applicationContext,
                getPartnerToken = getPartnerToken,

            )
        }
    }
}
