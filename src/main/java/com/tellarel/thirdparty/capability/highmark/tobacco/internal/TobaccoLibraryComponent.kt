package com.tellarel.thirdparty.capability.highmark.tobacco.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.thirdparty.capability.highmark.tobacco.data.repository.TobaccoRepository
import tobacco.TobaccoLibraryComponentImpl

/**
 * Abstract contract for the Tobacco Library DI container.
 *
 * Callers use [create] to obtain a concrete implementation.
 */
interface TobaccoLibraryComponent {
    val tobaccoRepository: TobaccoRepository
    val viewModelFactory: ViewModelProvider.Factory
    /**
     * Failures come back as a Result rather than a thrown exception, so the caller must check it.
     */
    val getPartnerToken: suspend (String) -> Result<String>

    companion object {
        // The same token function is passed through and exposed as getPartnerToken.
        fun create(
            applicationContext: Context,
            getPartnerToken: suspend (String) -> Result<String>,
        ): TobaccoLibraryComponent = TobaccoLibraryComponentImpl(applicationContext, getPartnerToken)
    }
}
