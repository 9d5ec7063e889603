/*
 * Gives fragments lazily created view models, built by the factory of HealthNeedsPages.component.
 */
package life.league.healthneedspages

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

internal inline fun <reified VM : ViewModel> Fragment.healthNeedsPagesViewModel(): Lazy<VM> =
    viewModels { HealthNeedsPages.component.viewModelFactory }
