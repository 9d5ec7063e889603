/*
 * Gives fragments a lazily created ViewModel of type VM, kept in the fragment's own ViewModelStore
 * and built by the factory of the shared programs presentation module.
 */
package life.league.zendedex.programs.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import life.league.zendedex.programs.Programs

/**
 * The factory is read from Programs.component when the lazy value is first accessed, and the
 * creation extras fall back to CreationExtras.Empty when the fragment lacks
 * HasDefaultViewModelProviderFactory.
 */
internal inline fun <reified VM : ViewModel> Fragment.programsViewModel() = createViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        Programs.component.presentationModule.viewModelFactory
    },
    extrasProducer = {
        (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
)
