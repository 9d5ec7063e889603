/*
 * Builds one sample claim-details state and renders ClaimDetailScreen in four Compose previews,
 * each drawn once per theme that ThemePreviewProvider supplies. All four start from the same
 * private state. The last two copy it with the disclaimer flag off and wrap the screen in a
 * CompositionLocalProvider that supplies a registry owner whose launches do nothing. The previews
 * differ only in the flags, extensions and callbacks passed, so each shows one variant of the
 * screen.
 */
package life.league.claims.presentation.claimdetails

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.app.ActivityOptionsCompat
import life.league.claims.configuration.ClaimsExtensions
import life.league.claims.data.models.claimsdetail.CostBreakDownCode
import life.league.claims.presentation.claimdetails.models.AmountOwedUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailAttrTotalUiModel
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
 * Shared by every preview. hasDisclaimer starts true, and the last two previews override it. Each
 * ClaimUiAmount pairs a number with a display string typed by hand, so changing one value means
 * editing both.
 */
private val claimDetailsState = ClaimDetailsState(
    claimDetails = ClaimDetailsUiModel(
        claimMemberId = "claim-01",
        title = "patient test",
        claimNumber = "123456",
        claimStatus = ClaimStatus.APPROVED,
        serviceDate = "Feb 12, 2023",
        processedDate = "Feb 12, 2023",
        receivedDate = "Feb 12, 2023",
        providerName = "provider test",
        providerPlacesOfService = "pharmacy",
        isOutOfPocketVisible = true,
        providerId = "1",
        serviceNetwork = ServiceNetwork.IN_NETWORK,
        totals = ClaimDetailAttrTotalUiModel(
            amountCharged = ClaimUiAmount(154.00, "$154.00", ""),
            planPaid = ClaimUiAmount(15.00, "$15.00", ""),
            totalDeductible = ClaimUiAmount(14.00, "$14.00", ""),
            companyAdjustment = ClaimUiAmount(15.00, "$15.00", ""),
            youMayOwe = ClaimUiAmount(10.00, "$10.00", "")
        ),
        serviceDetails = listOf(
            serviceDetailsItem()
        ),
        hasDisclaimer = true,
    ),
)

// No-op registry so previews can provide a LocalActivityResultRegistryOwner.
private val registryOwner = object : ActivityResultRegistryOwner {
    // Because onLaunch returns Unit, registering a launcher still works, but launching it never
    // dispatches anything, so result callbacks wired to it never fire in a preview.
    override val activityResultRegistry = object : ActivityResultRegistry() {
        override fun <I : Any?, O : Any?> onLaunch(
            requestCode: Int,
            contract: ActivityResultContract<I, O>,
            input: I,
            options: ActivityOptionsCompat?
        ) = Unit
    }
}

/**
 * A single service line with one PLAN_PAID_TO_YOU line item and a rejection, so both the breakdown
 * and rejection fields hold data. The amounts are independent strings and do not sum to one
 * another.
 */
private fun serviceDetailsItem() = ClaimDetailsAttrServiceUiModel(
    title = "Title",
    billCode = "3420897",
    dateOfService = "Jan 1, 2023",
    youMayOwe = "$3.54",
    amountBreakdown = AmountOwedUiModel(
        description = "$34.65",
        amount = "",
        lineItems = listOf(
            LineItemUiModel(
                type = CostBreakDownCode.PLAN_PAID_TO_YOU,
                amount = "$32.54",
            )
        ),
    ),
    totalCharges = "$45.65",
    networkDiscounts = "$5.23",
    planPaidToYou = ClaimUiAmount(
        amount = 34.50,
        display = "$34.5",
        ""
    ),
    rejection = RejectionDetailsUiModel(
        title = "Description",
        code = "309",
    ),
    serviceDate = "May 1st, 2023",
)

/**
 * The canvas is 1950dp tall, more than double the 900dp used by the other previews.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    heightDp = 1950
)
@Composable
fun ClaimDetailScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Every ClaimDetailScreen parameter other than state and onNavigateUp falls back to its
        // default.
        ClaimDetailScreen(
            state = claimDetailsState,
            onNavigateUp = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    heightDp = 900
)
@Composable
fun ClaimDetailScreenWithHideTotalCostAndResourcesPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Uses the same state as the full preview, with showTotalCost and showHelpfulResources set
        // to false.
        ClaimDetailScreen(
            state = claimDetailsState,
            showTotalCost = false,
            showHelpfulResources = false,
            onNavigateUp = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    heightDp = 900
)
@Composable
fun ClaimDetailScreenWithInjectedDisclaimerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {

    // with() lets copy and claimDetails refer to the shared state. The safe call leaves
    // claimDetails null if it were null, and the shared fixture itself stays unchanged.
    val claimDetailsStateNoDisclaimer = with(claimDetailsState) {
        copy(
            claimDetails = claimDetails?.copy(
                hasDisclaimer = false
            )
        )
    }

    GenesisTheme(theme = theme) {
        // Any lookup of LocalActivityResultRegistryOwner inside this block resolves to the no-op
        // owner above.
        CompositionLocalProvider(
            LocalActivityResultRegistryOwner provides registryOwner
        ) {
            // The arguments are positional and bind by ClaimDetailScreen's parameter order: the
            // state, extensions whose injected disclaimer draws nothing, seven empty callbacks,
            // three booleans, then a trailing lambda for the last parameter. Reordering that
            // signature would silently rebind them.
            ClaimDetailScreen(
                claimDetailsStateNoDisclaimer,
                ClaimsExtensions(injectedClaimCostDisclaimer = {}),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                true,
                true
            ) {}
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    heightDp = 900
)
@Composable
fun ClaimDetailScreenWithLowDataStatePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {

    // Same derivation as in the injected-disclaimer preview, repeated locally.
    val claimDetailsStateNoDisclaimer = with(claimDetailsState) {
        copy(
            claimDetails = claimDetails?.copy(
                hasDisclaimer = false
            )
        )
    }

    GenesisTheme(theme = theme) {
        CompositionLocalProvider(
            LocalActivityResultRegistryOwner provides registryOwner
        ) {
            // Identical to the injected-disclaimer call except that the extensions argument is
            // null, so no injected disclaimer is supplied.
            ClaimDetailScreen(
                claimDetailsStateNoDisclaimer,
                null,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                true,
                true
            ) {}
        }
    }
}
