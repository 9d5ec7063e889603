/*
 * Maps preference labels received as text to a closed set of typed preference kinds, and back
 * again. findType compares the text exactly against fixed labels and returns the matching
 * singleton object. Any other text becomes an Unknown that keeps the original string. value() on
 * the result returns that same text, so findType(x).value() equals x for every input.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

sealed interface PreferenceType {
    /**
     * Returns the exact label text that findType matches for this kind.
     */
    fun value(): String

    object Invoice : PreferenceType {
        override fun value(): String = INVOICE
    }

    object MemberNewsLetter : PreferenceType {
        override fun value(): String = MEMBER_NEWSLETTER
    }

    object ExplanationOfBenefits : PreferenceType {
        override fun value(): String = EXPLANATION_OF_BENEFITS
    }

    object HealthStatement : PreferenceType {
        override fun value(): String = HEALTH_STATEMENT
    }

    object HealthCoach : PreferenceType {
        override fun value(): String = HEALTH_COACH
    }

    object OtherProductsAndService : PreferenceType {
        override fun value(): String = OTHER_PRODUCTS_AND_SERVICES
    }

    object InsurancePlanNotices : PreferenceType {
        override fun value(): String = INSURANCE_PLAN_NOTICES
    }

    object AuthorizationDeterminationNoticesAndGrievancesAppeals : PreferenceType {
        override fun value(): String = AUTHORIZATION_DETERMINATION_NOTICES_AND_GRIEVANCES_APPEALS
    }

    object DigitalIdCard : PreferenceType {
        override fun value(): String = DIGITAL_ID_CARD
    }

    object WellnessSavingsAndMore : PreferenceType {
        override fun value(): String = WELLNESS_SAVINGS_AND_MORE
    }

    /**
     * Catch-all for unmatched labels. As a data class, two Unknown instances with the same text
     * compare equal.
     */
    data class Unknown(val value: String) : PreferenceType {
        override fun value(): String = value
    }

    /**
     * The labels are private, so callers reach them only through value() or findType.
     */
    companion object {
        private const val INVOICE = "Invoice"
        private const val MEMBER_NEWSLETTER = "Member Newsletter"
        private const val EXPLANATION_OF_BENEFITS = "Explanation of Benefits (EOB)"
        private const val HEALTH_STATEMENT = "Health Statement"
        private const val HEALTH_COACH = "Health Coach"
        private const val OTHER_PRODUCTS_AND_SERVICES = "Other Products and Services"
        private const val INSURANCE_PLAN_NOTICES = "Insurance Plan Notices"
        private const val AUTHORIZATION_DETERMINATION_NOTICES_AND_GRIEVANCES_APPEALS =
            "Authorization Determination Notices and Grievances & Appeals"
        private const val DIGITAL_ID_CARD = "Digital ID Card"
        private const val WELLNESS_SAVINGS_AND_MORE = "Wellness, Savings, and More"

        /**
         * The match is exact and case-sensitive: "Invoice" gives Invoice, but "invoice" or
         * "Invoice " gives Unknown carrying that text.
         */
        fun findType(value: String): PreferenceType = when (value) {
            INVOICE -> Invoice
            MEMBER_NEWSLETTER -> MemberNewsLetter
            EXPLANATION_OF_BENEFITS -> ExplanationOfBenefits
            HEALTH_STATEMENT -> HealthStatement
            HEALTH_COACH -> HealthCoach
            OTHER_PRODUCTS_AND_SERVICES -> OtherProductsAndService
            INSURANCE_PLAN_NOTICES -> InsurancePlanNotices
            AUTHORIZATION_DETERMINATION_NOTICES_AND_GRIEVANCES_APPEALS -> AuthorizationDeterminationNoticesAndGrievancesAppeals
            DIGITAL_ID_CARD -> DigitalIdCard
            WELLNESS_SAVINGS_AND_MORE -> WellnessSavingsAndMore
            else -> Unknown(value = value)
        }
    }
}
