/*
 * Maps a claim details response and its metadata into the ClaimDetailsUiModel shown on the details
 * screen. mapToClaimDetailsUiModel is the only public entry; it fills the header text itself and
 * hands totals and service lines to private helpers, passing each the same locale and conversion
 * flag. Missing strings become empty, missing money blocks become null, and other-insurance
 * amounts appear only when positive. The mapper holds no fields, so its results depend only on the
 * arguments passed.
 */
package life.league.claims.data.mapper

import java.util.Locale

import life.league.claims.data.models.Amount
import life.league.claims.data.models.toFormattedCurrency
import life.league.claims.data.models.claimsdetail.ClaimDetails
import life.league.claims.data.models.claimsdetail.ClaimDetailsAttrService
import life.league.claims.data.models.claimsdetail.ClaimDetailsAttrTotal
import life.league.claims.data.models.claimsdetail.CostBreakDownCode
import life.league.claims.data.models.claimsdetail.meta.ClaimDetailsMetaData
import life.league.claims.presentation.claimdetails.models.AmountOwedUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailAttrTotalUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsAttrServiceUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.claimdetails.models.ClaimUiAmount
import life.league.claims.presentation.claimdetails.models.LineItemUiModel
import life.league.claims.presentation.claimdetails.models.RejectionDetailsUiModel
import life.league.claims.presentation.claimdetails.models.toServiceNetwork
import life.league.claims.presentation.claimsummary.models.toClaimStatus
import life.league.claims.utils.toClaimsDate
import life.league.claims.utils.toFHIRType
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.commons.extension.capitalizeFirstLetterOfEveryWordCompact

class ClaimDetailsMapper {

    /**
     * Builds one UI row per service line; a null list gives an empty list rather than null, so the
     * screen always receives a list.
     */
    private fun claimDetailsServicesUiModel(
        list: List<ClaimDetailsAttrService>?,
        locale: Locale,
        shouldConvertCurrencyToUserPreference: Boolean
    ): List<ClaimDetailsAttrServiceUiModel> {
        return list?.map {
            // Charged and owed are formatted with the locale alone, while planPaid, memberDiscount
            // and otherInsurancePaid also pass the conversion flag. Other insurance is dropped
            // unless its amount is above zero, so 0.0 gives null and 12.5 gives a ClaimUiAmount. A
            // RejectionDetailsUiModel is built even when the service has no rejection details,
            // with both of its fields null.
            ClaimDetailsAttrServiceUiModel(
                serviceName = it.name?.capitalizeFirstLetterOfEveryWordCompact(locale).orEmpty(),
                procedureCode = it.code.orEmpty(),
                serviceDate = it.serviceDate?.toClaimsDate(locale).orEmpty(),
                charged = it.charged?.toFormattedCurrency(
                    locale
                ),
                owed = it.claimsServiceAmountOwed(locale),
                planPaid = it.planPaid?.toFormattedCurrency(
                    locale,
                    shouldConvertCurrencyToUserPreference
                ),
                memberDiscount = it.memberDiscount?.toFormattedCurrency(
                    locale,
                    shouldConvertCurrencyToUserPreference
                ),
                otherInsurancePaid = it.otherInsurancePaid
                    ?.takeIf { otherInsurancePaid -> otherInsurancePaid.amount > 0.0 }
                    ?.let { otherInsurancePaid ->
                        ClaimUiAmount(
                            amount = otherInsurancePaid.amount,
                            amountFormatted = otherInsurancePaid.toFormattedCurrency(
                                locale,
                                shouldConvertCurrencyToUserPreference
                            ),
                            label = otherInsurancePaid.label
                        )
                    },
                rejectionDetailsUiModel = it.rejectionDetails.let { rejectionDetails ->
                    RejectionDetailsUiModel(
                        code = rejectionDetails?.code,
                        description = rejectionDetails?.description,
                    )
                },
                paidDate = it.paidDate?.toClaimsDate(locale)
            )
        }.orEmpty()
    }

    /**
     * Builds the owed section of a service line: a formatted total, its label, and one line item
     * per cost breakdown. With no owed block, the total and label are empty strings and the item
     * list is empty.
     */
    private fun ClaimDetailsAttrService.claimsServiceAmountOwed(
        locale: Locale
    ): AmountOwedUiModel {
        val amountOwedTotal = this.owed?.total?.toFormattedCurrency(locale).orEmpty()
        val amountOwedLabel = this.owed?.total?.label.orEmpty()
        // Each breakdown's raw fields are rewrapped in an Amount so they share the same currency
        // formatting, and costDescription is turned into a CostBreakDownCode by fromApiString.
        val amountOwedCostBreakdowns = this.owed?.costBreakDowns?.map {
            LineItemUiModel(
                titleCode = CostBreakDownCode.fromApiString(it.costDescription),
                amount = Amount(amount = it.amount, currencyCode = it.currencyCode, label = it.label)
                    .toFormattedCurrency(locale)
            )
        }.orEmpty()
        return AmountOwedUiModel(
            totalOwed = amountOwedTotal,
            amountOwedLabel = amountOwedLabel,
            lineItemsUiModel = amountOwedCostBreakdowns
        )
    }

    /**
     * Converts the claim totals into UI amounts that keep both the raw number and its formatted
     * text; a null totals block gives null.
     */
    private fun claimsTotalToUiModel(
        total: ClaimDetailsAttrTotal?,
        locale: Locale,
        shouldConvertCurrencyToUserPreference: Boolean
    ): ClaimDetailAttrTotalUiModel? {
        // Charged is read without a null check, while the other four amounts are null when absent
        // from the response.
        return total?.let {
            ClaimDetailAttrTotalUiModel(
                charged = ClaimUiAmount(
                    amount = total.charged.amount,
                    amountFormatted = total.charged.toFormattedCurrency(locale),
                    label = total.charged.label
                ),
                planPaid = total.planPaid?.let { planPaid ->
                    ClaimUiAmount(
                        amount = planPaid.amount,
                        amountFormatted = planPaid.toFormattedCurrency(
                            locale,
                            shouldConvertCurrencyToUserPreference
                        ),
                        label = planPaid.label
                    )
                },
                memberDiscount = total.memberDiscount?.let { memberDiscount ->
                    ClaimUiAmount(
                        amount = memberDiscount.amount,
                        amountFormatted = memberDiscount.toFormattedCurrency(
                            locale,
                            shouldConvertCurrencyToUserPreference
                        ),
                        label = memberDiscount.label
                    )
                },
                otherInsurancePaid = total.otherInsurancePaid?.let { otherInsurancePaid ->
                    if (otherInsurancePaid.amount > 0) {
                        // Only a positive other-insurance amount is shown; 0 or a negative value
                        // maps to null, the same rule as for service lines.
                        ClaimUiAmount(
                            amount = otherInsurancePaid.amount,
                            amountFormatted = otherInsurancePaid.toFormattedCurrency(
                                locale,
                                shouldConvertCurrencyToUserPreference
                            ),
                            label = otherInsurancePaid.label
                        )
                    } else {
                        null
                    }
                },
                owed = total.owed?.let { owed ->
                    ClaimUiAmount(
                        amount = owed.amount,
                        amountFormatted = owed.toFormattedCurrency(locale),
                        label = owed.label
                    )
                },
            )
        }
    }

    /**
     * Public entry point, with the locale defaulting to the device default. The conversion flag is
     * passed to the paid-amount formatting and also sets shouldShowGraph. showDownloadButton is
     * false when the metadata has no eob block. createdDate stays nullable, while paidDate and
     * serviceDate fall back to empty strings. The claim type goes through toFHIRType before its
     * first letter is capitalized.
     */
    fun mapToClaimDetailsUiModel(
        claimDetails: ClaimDetails,
        claimDetailsMetaData: ClaimDetailsMetaData,
        shouldConvertCurrencyToUserPreference: Boolean,
        locale: Locale = Locale.getDefault()
    ) = ClaimDetailsUiModel(
        identifier = claimDetails.identifier.orEmpty(),
        groupId = claimDetails.groupId.orEmpty(),
        patientName = claimDetails.patientName?.capitalizeFirstLetter(locale).orEmpty(),
        claimStatus = claimDetails.status.toClaimStatus(),
        providerName = claimDetails.providerName?.capitalizeFirstLetterOfEveryWordCompact(
            locale
        ).orEmpty(),
        createdDate = claimDetails.createdDate?.toClaimsDate(locale),
        paidDate = claimDetails.paidDate?.toClaimsDate(locale).orEmpty(),
        serviceDate = claimDetails.serviceDate?.toClaimsDate(locale).orEmpty(),
        totals = claimsTotalToUiModel(
            total = claimDetails.totals,
            locale = locale,
            shouldConvertCurrencyToUserPreference = shouldConvertCurrencyToUserPreference
        ),
        type = claimDetails.claimType?.toFHIRType()?.capitalizeFirstLetter(locale).orEmpty(),
        showDownloadButton = claimDetailsMetaData.eob?.showDownloadButton ?: false,
        benefitId = claimDetailsMetaData.benefit?.id.orEmpty(),
        providerServiceNetwork = claimDetails.providerServiceNetwork.toServiceNetwork(),
        services = claimDetailsServicesUiModel(
            list = claimDetails.services,
            locale = locale,
            shouldConvertCurrencyToUserPreference = shouldConvertCurrencyToUserPreference
        ),
        shouldShowGraph = shouldConvertCurrencyToUserPreference
    )
}
