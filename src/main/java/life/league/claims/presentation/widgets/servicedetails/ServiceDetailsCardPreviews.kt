/*
 * Supplies Compose previews for the claim service details widgets, each rendering one component
 * with fixed sample models and no-op callbacks. Every preview gets a GDSTheme from
 * ThemePreviewProvider through @PreviewParameter and wraps its content in GenesisTheme with that
 * theme, so the tooling draws one copy per theme the provider supplies. Two file-level sample
 * models, serviceDetailsItem and claimDetails, are shared across previews. The other previews
 * build their models inline so each one changes a single thing, such as claim status, pharmacy
 * flag, an empty breakdown, or missing amounts. No state passes between previews.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.claims.data.models.claimsdetail.CostBreakDownCode
import life.league.claims.presentation.claimdetails.models.AmountOwedUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsAttrServiceUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.claimdetails.models.ClaimUiAmount
import life.league.claims.presentation.claimdetails.models.LineItemUiModel
import life.league.claims.presentation.claimdetails.models.RejectionDetailsUiModel
import life.league.claims.presentation.claimdetails.models.ServiceNetwork
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fullest sample of a single service, with every optional part filled in. The breakdown has one
 * LineItemUiModel for each of thirteen CostBreakDownCode values. Their owed amounts rise by ten
 * cents, from $1.00 for DEDUCTIBLE to $2.20 for OTHER, so each row can be told apart on screen.
 * None of these strings is computed, so totalAmount ($123) is not the sum of the rows and need not
 * match them.
 */
private val serviceDetailsItem = ClaimDetailsAttrServiceUiModel(
    mainTitle = "Office Visit",
    accountNumber = "123456",
    dateOfService = "Feb 12 2023",
    youOwedInCopayOrCo = "\$34.56",
    amountOwedUiModel = AmountOwedUiModel(
        totalAmount = "\$123",
        id = "",
        breakdownList = listOf(
            LineItemUiModel(
                type = CostBreakDownCode.DEDUCTIBLE,
                owed = "\$1.00"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.CO_PAYMENT,
                owed = "\$1.10"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.CO_INSURANCE,
                owed = "\$1.20"
            ),
            LineItemUiModel(
                type =  CostBreakDownCode.NON_COVERED,
                owed =  "\$1.30"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.MAY_BE_BILLED,
                owed = "\$1.40"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.AMOUNT_EXCEEDING_MAXIMUM,
                owed = "\$1.50"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.ADDITIONAL_MEMBER_LIABILITY,
                owed = "\$1.60"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.SPECIAL_PROCESSING,
                owed = "\$1.70"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.MEDICARE_PAID,
                owed = "\$1.80"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.PAID_TO_MEMBER,
                owed = "\$1.90"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.PAID_BY_OTHER_INSURANCE,
                owed = "\$2.00"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.PLAN_PAID_TO_YOU,
                owed = "\$2.10"
            ),
            LineItemUiModel(
                type = CostBreakDownCode.OTHER,
                owed = "\$2.20"
            )
        )
    ),
    leagueAdjustment = "\$45.20",
    totalAllowedCost = "\$67.89",
    totalPharmacyCost = ClaimUiAmount(
        amount = 23.45,
        display = "\$23.45",
        sideNote = ""
    ),
    rejectionDetailsUiModel = RejectionDetailsUiModel(
        details = "This is the details",
        denialCode = "123456"
    ),
    serviceTypeName = "Mar 30, 2023"
)

/**
 * Shared claim for the pharmacy and non-pharmacy card previews: APPROVED, pharmacy = true, fully
 * covered. It has no attribute services and a null totalPharmacyCost, so it shows how the card
 * looks with no per-service content.
 */
private val claimDetails = ClaimDetailsUiModel(
    claimId = "claim-01",
    patientName = "patient test",
    accountNumber = "123456",
    claimStatus = ClaimStatus.APPROVED,
    serviceDate = "Feb 12, 2023",
    claimSubmittedDate = "Feb 12, 2023",
    statusDate = "Feb 12, 2023",
    providerName = "provider test",
    pharmacyIcon = "pharmacy",
    isFullyCoveredInsurance = true,
    insuranceContact = "1",
    networkStatus = ServiceNetwork.IN_NETWORK,
    totalPharmacyCost = null,
    getAttrServices = emptyList(),
    pharmacy = true
)

/**
 * Renders one service row from the fully populated serviceDetailsItem, so every breakdown code and
 * the rejection details appear together.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsItemComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Each preview applies the theme supplied by ThemePreviewProvider this way, so the content
    // below is drawn once per supplied theme.
    GenesisTheme(
        theme
    ) {
        // linkListener is a no-op and showWebView is false, so tapping a link in the preview does
        // nothing. serviceContact is left empty.
        ServiceDetailsItemComponent(
            claimDetailsAttrServiceUiModel = serviceDetailsItem,
            linkListener = {},
            serviceContact = "",
            showWebView = false
        )
    }
}

/**
 * Pairs with ServiceDetailsCardNonPharmacyPreview: both pass the same claimDetails and differ only
 * in the isFullyCovered argument.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsCardPharmacyPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        // The card receives isFullyCovered separately from the model's isFullyCoveredInsurance.
        // Here both are true.
        ServiceDetailsCard(
            claimDetails = claimDetails,
            isSingleService = true,
            index = 0,
            isFullyCovered = true,
            strings = LeagueStrings.dummyValue()
        )
    }
}

/**
 * Same claimDetails as the pharmacy preview but with isFullyCovered = false, so any difference
 * between the two renders comes from that argument alone.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsCardNonPharmacyPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        // The model still carries isFullyCoveredInsurance = true and pharmacy = true. Only the
        // parameter changes.
        ServiceDetailsCard(
            claimDetails = claimDetails,
            isSingleService = true,
            index = 0,
            isFullyCovered = false,
            strings = LeagueStrings.dummyValue()
        )
    }
}

/**
 * Shows a PENDING, non-pharmacy claim built inline rather than from the shared claimDetails.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsCardPendingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        // The model's isFullyCoveredInsurance is false while the isFullyCovered argument below is
        // true. The two are set independently, so this preview renders that combination.
        ServiceDetailsCard(
            claimDetails = ClaimDetailsUiModel(
                claimId = "claim-01",
                patientName = "patient test",
                accountNumber = "123456",
                claimStatus = ClaimStatus.PENDING,
                serviceDate = "Feb 12, 2023",
                claimSubmittedDate = "Feb 12, 2023",
                statusDate = "Feb 12, 2023",
                providerName = "provider test",
                pharmacyIcon = "pharmacy",
                isFullyCoveredInsurance = false,
                insuranceContact = "1",
                networkStatus = ServiceNetwork.IN_NETWORK,
                totalPharmacyCost = null,
                getAttrServices = emptyList(),
                pharmacy = false
            ),
            isSingleService = true,
            index = 0,
            isFullyCovered = true,
            strings = LeagueStrings.dummyValue()
        )
    }
}

/**
 * The only card preview with isSingleService = false and a non-zero index. It shows the card as
 * the second entry, index 1, of a multi-service claim.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        // totalPharmacyCost is set here, unlike in the shared claimDetails. Its amount, 100.5, and
        // its display text, $100.50, are typed by hand to match, since nothing in this file
        // derives one from the other.
        ServiceDetailsCard(
            claimDetails = ClaimDetailsUiModel(
                claimId = "claim-01",
                patientName = "patient test",
                accountNumber = "123456",
                claimStatus = ClaimStatus.APPROVED,
                serviceDate = "Feb 12, 2023",
                claimSubmittedDate = "Feb 12, 2023",
                statusDate = "Feb 12, 2023",
                providerName = "provider test",
                pharmacyIcon = "pharmacy",
                isFullyCoveredInsurance = false,
                insuranceContact = "1",
                networkStatus = ServiceNetwork.IN_NETWORK,
                totalPharmacyCost = ClaimUiAmount(
                    amount = 100.5,
                    display = "\$100.50",
                    sideNote = ""
                ),
                getAttrServices = emptyList(),
                pharmacy = true
            ),
            isSingleService = false,
            index = 1,
            isFullyCovered = true,
            strings = LeagueStrings.dummyValue()
        )
    }
}

/**
 * Expanded content for an APPROVED pharmacy service whose amount owed has a total but an empty
 * breakdown list and no rejection details.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsCardExpandedContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        // toggleRejectionDialog is a no-op, and rejectionDetailsUiModel is null, so no rejection
        // dialog can be shown from this preview.
        ServiceDetailsCardExpandedContent(
            claimDetailsAttrServiceUiModel = ClaimDetailsAttrServiceUiModel(
                mainTitle = "Office Visit",
                accountNumber = "123456",
                dateOfService = "Feb 12 2023",
                youOwedInCopayOrCo = "\$34.56",
                amountOwedUiModel = AmountOwedUiModel(
                    totalAmount = "\$123",
                    id = "",
                    breakdownList = emptyList()
                ),
                leagueAdjustment = "\$45.20",
                totalAllowedCost = "\$67.89",
                totalPharmacyCost = ClaimUiAmount(
                    amount = 23.45,
                    display = "\$23.45",
                    sideNote = ""
                ),
                rejectionDetailsUiModel = null,
            ),
            claimStatus = ClaimStatus.APPROVED,
            isPharmacy = true,
            toggleRejectionDialog = {},
            strings = LeagueStrings.dummyValue()
        )
    }
}

/**
 * Exercises the missing-value path: amountOwedUiModel and totalPharmacyCost are null, and the
 * owed, adjustment and allowed-cost strings are empty, while the title, account and date stay
 * filled in.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsCardExpandedContentNullValuesPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        // Only mainTitle, accountNumber and dateOfService carry text. Every money field is empty
        // or null, so this shows the bare layout.
        ServiceDetailsCardExpandedContent(
            claimDetailsAttrServiceUiModel = ClaimDetailsAttrServiceUiModel(
                mainTitle = "Office Visit",
                accountNumber = "123456",
                dateOfService = "Feb 12 2023",
                youOwedInCopayOrCo = "",
                amountOwedUiModel = null,
                leagueAdjustment = "",
                totalAllowedCost = "",
                totalPharmacyCost = null,
                rejectionDetailsUiModel = null,
            ),
            claimStatus = ClaimStatus.APPROVED,
            isPharmacy = true,
            toggleRejectionDialog = {},
            strings = LeagueStrings.dummyValue()
        )
    }
}

/**
 * Covers an empty youOwedInCopayOrCo next to a present amount owed, with an empty breakdown,
 * present rejection details and isPharmacy = false, so the rejection part appears without a
 * pharmacy cost section.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ServiceDetailsCardEmptyOwedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        // In AmountOwedUiModel the empty string is passed positionally between named arguments.
        // This compiles only while it stays in the same slot that the other previews fill with id
        // =, so reordering that constructor's parameters would break this call.
        ServiceDetailsCardExpandedContent(
            claimDetailsAttrServiceUiModel = ClaimDetailsAttrServiceUiModel(
                mainTitle = "Office Visit",
                accountNumber = "123456",
                dateOfService = "Feb 12 2023",
                youOwedInCopayOrCo = "",
                amountOwedUiModel = AmountOwedUiModel(
                    totalAmount = "\$123",
                    "",
                    breakdownList = emptyList()
                ),
                leagueAdjustment = "\$45.20",
                totalAllowedCost = "\$67.89",
                totalPharmacyCost = ClaimUiAmount(
                    amount = 23.45,
                    display = "\$23.45",
                    sideNote = ""
                ),
                rejectionDetailsUiModel = RejectionDetailsUiModel(
                    details = "This is the details",
                    denialCode = "123456"
                ),
            ),
            claimStatus = ClaimStatus.APPROVED,
            isPharmacy = false,
            toggleRejectionDialog = {},
            strings = LeagueStrings.dummyValue()
        )
    }
}
