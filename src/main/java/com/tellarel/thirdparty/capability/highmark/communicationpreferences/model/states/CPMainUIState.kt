/*
 * Defines the two kinds of screen state the UI layer can receive: an error that carries an
 * optional error state, or a success snapshot with the preference list, the email, text and terms
 * toggles, contact-availability flags, market type and subscriber flag. Both implement
 * CPMainUIState, so a consumer checks which one it got.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.Preference
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState

/**
 * A class representing ui state that flows to UI layer from VM
 */
interface CPMainUIState
{
    // The error state may be null. CPViewModelState passes its own cpErrorState, which defaults to
    // null, so an error can arrive with no details.
    data class CPError(val cpErrorState: ThryveErrorState?): CPMainUIState
    // The caller supplies showEditContact; CPViewModelState sets it true when email or text
    // messaging is selected.
    data class CPDataSuccess(val userPreferences: List<Preference>?,
                             val email : Boolean,
                             val textMessage : Boolean,
                             val tAndCStatus : Boolean,
                             val showEditContact: Boolean,
                             val isEmailAuthenticated: Boolean?,
                             val isHomePhoneAvailable: Boolean?,
                             val isWorkPhoneAvailable: Boolean?,
                             val isMobilePhoneAvailable: Boolean?,
                             val isTextMobileAvailable: Boolean?,
                             val marketType: String = "",
                             val isSubscriber: Boolean = false
        ): CPMainUIState
}
