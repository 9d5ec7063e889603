/*
 * Maps the cost-breakdown code strings from the API to a fixed set of categories, each carrying
 * the string resource id for its display title. fromApiString is the only conversion from raw
 * text. It matches exact strings and returns OTHER for anything it does not recognise, so an
 * unfamiliar code never throws.
 */
package life.league.claims.data.models.claimsdetail

import life.league.claims.R as ClaimsResources

/**
 * Represents a cost breakdown category of a claim line item
 * (deductible, coinsurance), with its display string resource.
 */
enum class CostBreakDownCode(val uiNameRes: Int) {
    DEDUCTIBLE(
        uiNameRes = ClaimsResources.string.claims_line_item_deductible_title
    ),

    /**
     * The API string for this constant is "copayment", with no underscore, although the constant
     * name splits the word.
     */
    CO_PAYMENT(
        uiNameRes = ClaimsResources.string.claims_line_item_co_payment_title
    ),

    CO_INSURANCE(
        uiNameRes = ClaimsResources.string.claims_line_item_coinsurance_title
    ),

    NON_COVERED(
        uiNameRes = ClaimsResources.string.claims_line_item_not_covered_title
    ),

    MAY_BE_BILLED(
        uiNameRes = ClaimsResources.string.claims_line_item_may_be_billed_title
    ),

    AMOUNT_EXCEEDING_MAXIMUM(
        uiNameRes = ClaimsResources.string.claims_line_item_amount_exceeding_maximum_title
    ),

    ADDITIONAL_MEMBER_LIABILITY(
        uiNameRes = ClaimsResources.string.claims_line_item_additional_member_liability_title
    ),

    SPECIAL_PROCESSING(
        uiNameRes = ClaimsResources.string.claims_line_item_special_processing_title
    ),

    MEDICARE_PAID(
        uiNameRes = ClaimsResources.string.claims_line_item_medicare_paid_title
    ),

    PAID_TO_MEMBER(
        uiNameRes = ClaimsResources.string.claims_line_item_paid_to_member_title
    ),

    PAID_BY_OTHER_INSURANCE(
        uiNameRes = ClaimsResources.string.claims_line_item_paid_by_other_insurance_title
    ),

    PLAN_PAID_TO_YOU(
        uiNameRes = ClaimsResources.string.claims_line_item_plan_paid_to_you_title
    ),

    /**
     * OTHER is the fallback for every string without a mapping, including empty text and
     * differently cased spellings such as "Deductible".
     */
    OTHER(
        uiNameRes = ClaimsResources.string.claims_line_item_other
    );

    companion object {
        /**
         * Matching is exact and case-sensitive, so passing an enum name such as "DEDUCTIBLE"
         * returns OTHER rather than DEDUCTIBLE.
         */
        fun fromApiString(apiString: String): CostBreakDownCode {
            // A new enum constant is never returned from here unless a matching string is also
            // added to this when.
            return when (apiString) {
                "copayment" -> CO_PAYMENT
                "deductible" -> DEDUCTIBLE
                "coinsurance" -> CO_INSURANCE
                "non_covered" -> NON_COVERED
                "may_be_billed" -> MAY_BE_BILLED
                "amount_exceeding_maximum" -> AMOUNT_EXCEEDING_MAXIMUM
                "additional_member_liability" -> ADDITIONAL_MEMBER_LIABILITY
                "special_processing" -> SPECIAL_PROCESSING
                "medicare_paid" -> MEDICARE_PAID
                "paid_to_member" -> PAID_TO_MEMBER
                "paid_by_other_insurance" -> PAID_BY_OTHER_INSURANCE
                "plan_paid_to_you" -> PLAN_PAID_TO_YOU
                else -> OTHER
            }
        }
    }
}
