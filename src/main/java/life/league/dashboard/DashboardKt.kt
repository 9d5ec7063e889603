@file:JvmName("DashboardKt")

package life.league.dashboard

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.dashboard.injection.DashboardComponent

/**
 * ViewModel scoped to the fragment, created with the dashboard view model factory.
 */
inline fun <reified VM : ViewModel> Fragment.dashboardViewModels(): Lazy<VM> =
    viewModels(factoryProducer = { getDashboardComponent().presentationModule.viewModelFactory })

/**
 * ViewModel from the current ViewModelStoreOwner, created with the dashboard view model factory.
 * Valid only for compose screens.
 */
@Composable
inline fun <reified VM : ViewModel> dashboardViewModels(key: String? = null): VM =
    viewModel(
        key = key,
        factory = getDashboardComponent().presentationModule.viewModelFactory,
    )

/**
 * Throws IllegalStateException until Dashboard.initialize has run.
 */
fun getDashboardComponent(): DashboardComponent =
    Dashboard.component

/** The same component under the property name the dashboard's Kotlin screens read. */
@get:JvmName("dashboardComponent")
val dashboardComponent: DashboardComponent
    get() = Dashboard.component
