package life.league.devices.configuration

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController

import life.league.core.navigation.CoreNavigation
import life.league.devices.injection.DevicesComponent
import life.league.devicescontract.DevicesAdapter

/**
 * Built once per initialize call and read only through Devices.configuration.
 */
internal class DevicesConfiguration(
  val devicesComponent: DevicesComponent,
  val belnovelOrgId: String,
  val applicationContext: Context,
  val devicesCustomData: DevicesCustomizations,
  val devicesAdapter: DevicesAdapter,
  val coreNavigation: CoreNavigation
)

internal inline fun <reified VM : ViewModel> Fragment.devicesComponentViewModel(): Lazy<VM> =
    createViewModelLazy(
        VM::class,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { devicesComponent.viewModelFactory }
    )

internal inline fun <reified VM : ViewModel> Fragment.devicesComponentViewModel(@IdRes navGraphId: Int): Lazy<VM> {
    // Resolved lazily, so the nav controller is looked up only when the ViewModel is first used.
    // getBackStackEntry throws if navGraphId is not on the back stack at that moment.
    val backStackByNavId by lazy { findNavController().getBackStackEntry(navGraphId) }

    // The ViewModel is scoped to the nav graph's back stack entry, so fragments in that graph
    // share one instance until the graph is popped.
    return createViewModelLazy(
        VM::class,
        { backStackByNavId.viewModelStore },
        { backStackByNavId.defaultViewModelCreationExtras },
        { devicesComponent.viewModelFactory }
    )
}

internal val devicesComponent: DevicesComponent
    get() = Devices.configuration.devicesComponent
