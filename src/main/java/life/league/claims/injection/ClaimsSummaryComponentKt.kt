package life.league.claims.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.claims.configuration.ClaimsSummary

/**
 * Creates a viewModel from a Fragment using the [ClaimsSummaryComponent] as the injection
 */
inline fun <reified VM : ViewModel> Fragment.claimsComponentViewModel() =
    viewModels<VM> { claimsSummaryComponent.viewModelFactory }

/**
 * Read on every access rather than stored, so it always reflects whatever ClaimsSummary currently
 * holds.
 */
val claimsSummaryComponent: ClaimsSummaryComponent
    get() = ClaimsSummary.claimsSummaryComponent
