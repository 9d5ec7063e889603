package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicarenumber

/**
 * Represents the UI state of the Medicare number page.
 *
 * This data class holds the user's login status and their first and last name.
 * It also contains a state flag and the form field data model.
 *
 * @property isLoggedInUser A boolean indicating if the user is logged in.
 * @property firstName The user's first name.
 * @property lastName The user's last name.
 * @property isNextAction A flag for the next action.
 * @property medicareNumberField The data model for the Medicare number form field.
 */
data class MedicareNumberPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = true,
    var medicareNumberField: MedicareNumberField = MedicareNumberField(),
)
