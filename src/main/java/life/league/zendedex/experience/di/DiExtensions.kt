/*
 * Builds a lazily created, fragment-scoped view model whose factory comes from the presentation
 * module of the shared Experience component.
 */
package life.league.zendedex.experience.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import life.league.zendedex.experience.Experience

/**
 * Lazily provides a fragment-scoped view model created by the factory of [Experience.component].
 */
internal inline fun <reified VM : ViewModel> Fragment.journeyExperienceViewModel(): Lazy<VM> {
    // The factory lambda runs only when the view model is first created, so Experience.component
    // is read on first access to the delegate, not when it is declared.
    val factoryProducer: (() -> ViewModelProvider.Factory)? = {
        Experience.component.presentationModule.viewModelFactory
    }
    // The fragment itself is the store owner; NONE mode skips locking, so the delegate is meant to
    // be read on one thread.
    val owned: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    // The store and creation extras come from the fragment, with empty extras used when it offers
    // no defaults.
    return createViewModelLazy(
        VM::class,
        { owned.value.viewModelStore },
        {
            (owned.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer ?: {
            (owned.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )
}
