/*
 * Holds only the second address line text, with no FormField validation.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

data class AddressLine2State(
    var addressLine2: String = "",
)
