/*
 * Holds the view model's working state and turns it into a CPMainUIState. A non-empty preference
 * list gives a success state with every flag copied across. A null or empty list gives an error
 * state that carries cpErrorState.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.Preference
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState

/**
 * A class representing view model state, transformed into CPMainUIState model types
 * for the UI layer.
 */

data class CPViewModelState(
    var userPreference: List<Preference>? = null,
    val emailSelected: Boolean = false,
    val textMessage: Boolean = false,
    val tAndCStatus: Boolean = false,
    val cpErrorState: ThryveErrorState? = null,
    val marketType: String = "",
    val isSubscriber: Boolean = false,
    val isEmailAuthenticated: Boolean? = false,
    val isHomePhoneAvailable: Boolean? = false,
    val isWorkPhoneAvailable: Boolean? = false,
    val isMobilePhoneAvailable: Boolean? = false,
    val isTextMobileAvailable: Boolean? = false,
) {

    /**
     * Computed once, when the object is built. For example, email false and text true gives true,
     * and both false gives false. Setting userPreference afterwards does not change this value.
     */
    private val showEditContact = emailSelected or textMessage
    /**
     * Transforms internal state into UI state.
     */
    fun toUIState(): CPMainUIState {
        // A null list and an empty list both lead to the error branch. That happens even when
        // cpErrorState is null. Because userPreference is a var, the result depends on the list at
        // the time of the call.
        return when (userPreference.isNullOrEmpty()) {
            // The arguments are positional and must follow the CPDataSuccess constructor order.
            // Many neighbouring parameters are Booleans, so swapping two of them would still
            // compile but would put values in the wrong fields.
            false -> CPMainUIState.CPDataSuccess(userPreference,
                    emailSelected,
                    textMessage,
                    tAndCStatus,
                    showEditContact,
                    isEmailAuthenticated,
                    isHomePhoneAvailable,
                    isWorkPhoneAvailable,
                    isMobilePhoneAvailable,
                    isTextMobileAvailable,
                    marketType,
                    isSubscriber)
            else -> CPMainUIState.CPError(cpErrorState)                  // transforming viewModel to uiState.
        }
    }
}
