@file:JvmName("DiExtensionsKt")

package life.league.zendedex.challenges.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import life.league.zendedex.challenges.Challenges

/**
 * This can be used to create and inject this module's ViewModel object.
 *
 * The ViewModel is created by the challenges component's view model factory.
 */
internal inline fun <reified VM : ViewModel> Fragment.challengesViewModel(): Lazy<VM> = createViewModelLazy(
    VM::class,
    { viewModelStore },
    { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
    { Challenges.challengesComponent.viewModelModule.viewModelFactory },
)
