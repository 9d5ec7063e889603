/*
 * Holds the custody page's person details, next-action flag and custody fields, compared and
 * printed by all five properties.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

data class CustodyPageState(
    val isSubscriber: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = true,
    var custodyFields: CustodyFields = CustodyFields()
) {
    override fun equals(other: Any?): Boolean {
        // A null or non-CustodyPageState argument makes the safe cast yield null, so the result is
        // false.
        val otherCustodyPageState = other as? CustodyPageState ?: return false
        // Both var properties count, so equality follows their current values after mutation.
        return (this.isSubscriber == otherCustodyPageState.isSubscriber
                && this.firstName == otherCustodyPageState.firstName
                && this.lastName == otherCustodyPageState.lastName
                && this.isNextAction == otherCustodyPageState.isNextAction
                && this.custodyFields == otherCustodyPageState.custodyFields)
    }

    override fun toString(): String {
        // Prints custodyFields through its own toString.
        return "CustodyPageState(isSubscriber=$isSubscriber, firstName=$firstName, lastName=$lastName, " +
                "isNextAction=$isNextAction, custodyFields=$custodyFields)"
    }
}
