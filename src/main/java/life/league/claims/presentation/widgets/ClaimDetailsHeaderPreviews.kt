/*
 * Renders the claim details header and its label-value row in Compose previews, each once for
 * every theme that ThemePreviewProvider supplies, wrapped in GenesisTheme. All header previews
 * start from one shared private claimDetailsState and use copy to change only the status, group id
 * or some totals, so any field they leave out keeps the base value. Every header preview also
 * passes the shared registryOwner, whose registry drops launch requests, so the header gets an
 * ActivityResultRegistryOwner without a real activity. Both shared values are top-level
 * properties, initialized with the file before any preview function runs, so their place below the
 * functions does not matter.
 */
package life.league.claims.presentation.widgets

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.app.ActivityOptionsCompat
import life.league.claims.presentation.claimdetails.models.ClaimDetailAttrTotalUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.claimdetails.models.ClaimUiAmount
import life.league.claims.presentation.claimdetails.models.ServiceNetwork
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Pending case renders the base state unchanged, with status PENDING and all five totals filled:
 * services 250.00, allowed 100.00, plan paid 34.14, individual paid 54.50 and owed 61.36.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderPendingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(claimDetailsState, registryOwner)
    }
}

/**
 * Approved case replaces three totals, while totalServicesCost and totalIndividualPaid stay from
 * the base state, so the amounts add up: 195.50 plan paid plus the inherited 54.50 individual paid
 * gives the 250.00 approved charges, with 0.00 owed.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderApprovedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(
            claimDetailsState.copy(
                status = ClaimStatus.APPROVED,
                totals = claimDetailsState.totals.copy(
                    totalOwed = ClaimUiAmount(
                        value = 0.0,
                        display = "$0.00",
                        label = "Amount owed",
                    ),
                    totalAllowedCost = ClaimUiAmount(
                        value = 250.0,
                        display = "$250.00",
                        label = "Approved charges",
                    ),
                    totalCoverPlanPaid = ClaimUiAmount(
                        value = 195.5,
                        display = "$195.50",
                        label = "Covered by EHBP",
                    ),
                ),
            ),
            registryOwner
        )
    }
}

/**
 * Adjusted case: 100.00 covered plus 100.00 owed matches the 200.00 approved charges, while the
 * base 250.00 services cost and 54.50 individual paid are left in place.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderAdjustedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(
            claimDetailsState.copy(
                status = ClaimStatus.ADJUSTED,
                totals = claimDetailsState.totals.copy(
                    totalOwed = ClaimUiAmount(
                        value = 100.0,
                        display = "$100.00",
                        label = "Amount owed",
                    ),
                    totalAllowedCost = ClaimUiAmount(
                        value = 200.0,
                        display = "$200.00",
                        label = "Approved charges",
                    ),
                    totalCoverPlanPaid = ClaimUiAmount(
                        value = 100.0,
                        display = "$100.00",
                        label = "Covered by EHBP",
                    ),
                ),
            ),
            registryOwner
        )
    }
}

/**
 * Partially paid case: 200.00 covered plus 50.00 owed equals the 250.00 approved charges, which
 * also equals the unchanged base services cost.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderPartiallyPaidPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(
            claimDetailsState.copy(
                status = ClaimStatus.PARTIALLY_PAID,
                totals = claimDetailsState.totals.copy(
                    totalOwed = ClaimUiAmount(
                        value = 50.0,
                        display = "$50.00",
                        label = "Amount owed",
                    ),
                    totalAllowedCost = ClaimUiAmount(
                        value = 250.0,
                        display = "$250.00",
                        label = "Approved charges",
                    ),
                    totalCoverPlanPaid = ClaimUiAmount(
                        value = 200.0,
                        display = "$200.00",
                        label = "Covered by EHBP",
                    ),
                ),
            ),
            registryOwner
        )
    }
}

/**
 * Not covered case sets every replaced amount to 0.00 and labels the allowed total "Ineligible
 * charges"; isCovered is not overridden, so it keeps true from the base state.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderNotCoveredPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(
            claimDetailsState.copy(
                status = ClaimStatus.NOT_COVERED,
                totals = claimDetailsState.totals.copy(
                    totalOwed = ClaimUiAmount(
                        value = 0.0,
                        display = "$0.00",
                        label = "Amount owed",
                    ),
                    totalAllowedCost = ClaimUiAmount(
                        value = 0.0,
                        display = "$0.00",
                        label = "Ineligible charges",
                    ),
                    totalCoverPlanPaid = ClaimUiAmount(
                        value = 0.0,
                        display = "$0.00",
                        label = "Covered by EHBP",
                    ),
                ),
            ),
            registryOwner
        )
    }
}

/**
 * Status is not overridden, so this stays PENDING; the three replaced amounts have a null value
 * with empty display and label, while totalServicesCost and totalIndividualPaid keep their base
 * values, giving a mix of present and missing totals.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderPendingMissingTotalsValuePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(
            claimDetailsState.copy(
                totals = claimDetailsState.totals.copy(
                    totalOwed = ClaimUiAmount(
                        value = null,
                        display = "",
                        label = "",
                    ),
                    totalAllowedCost = ClaimUiAmount(
                        value = null,
                        display = "",
                        label = "",
                    ),
                    totalCoverPlanPaid = ClaimUiAmount(
                        value = null,
                        display = "",
                        label = "",
                    ),
                ),
            ), registryOwner
        )
    }
}

/**
 * UNKNOWN status with only totalOwed replaced: its value is null and its display empty but its
 * label is kept, so a label comes with no amount; the other totals keep base values.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderUnknownPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(
            claimDetailsState.copy(
                status = ClaimStatus.UNKNOWN,
                totals = claimDetailsState.totals.copy(
                    totalOwed = ClaimUiAmount(
                        value = null,
                        display = "",
                        label = "Amount owed",
                    ),
                ),
            ),
            registryOwner
        )
    }
}

/**
 * Renders the label-value row by itself, with no claim state or registry owner, so it can be
 * checked apart from the full header.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderLabelValuePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeaderLabelValue(
            label = "Claim number",
            value = "123456789",
        )
    }
}

/**
 * Only groupId changes, to an empty string; every other field, including the PENDING status and
 * all totals, comes from the base state.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderEmptyGroupIdPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(claimDetailsState.copy(groupId = ""), registryOwner)
    }
}

/**
 * Unlike the missing-totals case, totalOwed here has a real 0.0 value but empty display and label,
 * so a zero amount with no text is rendered, not a null one.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimDetailsHeaderEmptyTotalOwedValuePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimDetailsHeader(
            claimDetailsState.copy(
                totals = claimDetailsState.totals.copy(
                    totalOwed = ClaimUiAmount(
                        value = 0.0,
                        display = "",
                        label = "",
                    ),
                )
            ), registryOwner
        )
    }
}

// Registry that ignores launches, so previews never start an activity
private val registryOwner = object : ActivityResultRegistryOwner {
    // Built once when the file's properties are initialized and shared by every header preview.
    override val activityResultRegistry: ActivityResultRegistry =
        object : ActivityResultRegistry() {
            // onLaunch is the only member overridden; with its empty body nothing is started and
            // this code never dispatches a result, so no launch from the header gets a callback in
            // a preview.
            override fun <I : Any?, O : Any?> onLaunch(
                requestCode: Int,
                contract: ActivityResultContract<I, O>,
                input: I,
                options: ActivityOptionsCompat?
            ) {
            }
        }
}

/**
 * Base state for every header preview; since variants come from copy, changing a field here
 * changes every preview that does not override it. services is an empty list, so no service
 * entries are supplied, and every total label is empty, so the variants that need labels set their
 * own.
 */
private val claimDetailsState = ClaimDetailsUiModel(
    id = "12345",
    providerName = "Mr. Anderson",
    patientName = "67890",
    status = ClaimStatus.PENDING,
    dos = "Jan 2, 2023",
    claimReceivedDate = "Jan 5, 2023",
    claimProcessedDate = "Dec 26, 2022",
    groupId = "My Massage Therapist",
    service = "Massage Therapist",
    serviceIsOutNetworkInt = false,
    claimNumber = "10293",
    serviceNetwork = ServiceNetwork.IN_NETWORK,
    totals = ClaimDetailAttrTotalUiModel(
        totalServicesCost = ClaimUiAmount(
            value = 250.0,
            display = "$250.00",
            label = "",
        ),
        totalAllowedCost = ClaimUiAmount(
            value = 100.0,
            display = "$100.00",
            label = "",
        ),
        totalCoverPlanPaid = ClaimUiAmount(
            value = 34.14,
            display = "$34.14",
            label = "",
        ),
        totalIndividualPaid = ClaimUiAmount(
            value = 54.50,
            display = "$54.50",
            label = "",
        ),
        totalOwed = ClaimUiAmount(
            value = 61.36,
            display = "$61.36",
            label = "",
        ),
    ),
    services = listOf(),
    isCovered = true,
)
