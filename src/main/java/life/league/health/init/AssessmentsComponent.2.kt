package life.league.health.init

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController

/**
 * Scopes the ViewModel to the nav graph's back stack entry, so every fragment inside that graph
 * shares one instance.
 */
inline fun <reified VM : ViewModel> Fragment.assessmentsNavGraphViewModel(
    @IdRes navGraphId: Int
): Lazy<VM> {
    // Lookup is deferred until the store or extras are first needed, so the graph must be on the
    // back stack by then or getBackStackEntry throws.
    val backStackEntry by lazy {
        findNavController().getBackStackEntry(navGraphId)
    }
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { Assessments.component.viewModelFactory },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras }
    )
}

inline fun <reified VM : ViewModel> Fragment.assessmentsViewModel(): Lazy<VM>  {
    val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    return createViewModelLazy(
        VM::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { Assessments.component.viewModelFactory },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )
}
