/*
 * Defines what the ACM screen's dependency graph exposes and a factory that builds it. The caller
 * passes the application context and a suspending token function, which takes a String and returns
 * a Result.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.thirdparty.capability.highmark.accountmanagement.data.MainRepository
import accountmanagement.AcmLibraryComponentImpl

/**
 * Configures a Dependency Injection directed graph with all the dependencies
 * available for ACM Screen.
 */
interface ACMLibraryComponent {
    val viewModelFactory: ViewModelProvider.Factory
    val mainRepository: MainRepository
    val getPartnerToken: suspend (String) -> Result<String>

    companion object {
        // Passes both arguments straight to AcmLibraryComponentImpl, so the component's
        // getPartnerToken can be the caller's own function.
        fun create(applicationContext: Context, getPartnerToken: suspend (String) -> Result<String>): ACMLibraryComponent {
            return AcmLibraryComponentImpl(applicationContext , getPartnerToken)
        }
    }
}
