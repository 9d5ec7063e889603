/*
 * Provides extension functions that get ViewModels from various scopes, always built by the
 * factory from Benefits.component. The scopes are a fragment's own or custom owner, its activity,
 * its parent fragment, an activity, a navigation back-stack entry and Compose. An optional builder
 * lambda fills a fresh MutableCreationExtras that is handed to the factory. The Lazy variants read
 * the store, factory and extras only when value is first read, so they can be declared as
 * properties before the fragment or activity is attached.
 */
package life.league.benefits.presentation.extensions

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import life.league.benefits.configuration.Benefits

inline fun <reified VM : ViewModel> Fragment.benefitsComponentViewModel(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline function: (MutableCreationExtras.() -> Unit)? = null,
): Lazy<VM> {
    // Kept as a lambda so the extras are built only when the lazy resolves, not when the property
    // is declared.
    val extrasProducer = if (function != null) {
        { MutableCreationExtras().apply(function) }
    } else {
        null
    }
    // Resolving the owner once keeps the store and the fallback extras tied to the same owner;
    // NONE skips locking.
    val ownerProducerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    return createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { ownerProducerLazy.value.viewModelStore },
        extrasProducer = {
            extrasProducer?.invoke()
                ?: ownerProducerLazy.value.let { owner ->
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                } ?: CreationExtras.Empty
        },
        factoryProducer = { Benefits.component.viewModelFactory }
    )
}

inline fun <reified VM : ViewModel> ComponentActivity.benefitsComponentViewModel(
    noinline function: (MutableCreationExtras.() -> Unit)? = null,
): Lazy<VM> {
    val extrasProducer = if (function != null) {
        { MutableCreationExtras().apply(function) }
    } else {
        null
    }
    // Without a builder, the activity's default extras are used, so values such as intent
    // arguments stay available to the factory.
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        { Benefits.component.viewModelFactory },
        { extrasProducer?.invoke() ?: defaultViewModelCreationExtras }
    )
}

@Composable
inline fun <reified VM : ViewModel> benefitsComponentViewModel(
    owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    noinline function: (MutableCreationExtras.() -> Unit)? = null,
): VM {
    // With no builder, CreationExtras.Empty is passed, so the owner's default extras do not reach
    // the factory.
    val factory = Benefits.component.viewModelFactory
    val extras = if (function != null) {
        MutableCreationExtras().apply(function)
    } else {
        CreationExtras.Empty
    }
    return viewModel(owner, factory = factory, extras = extras)
}

/**
 * Unlike the Lazy variants, this resolves immediately and returns the instance; an existing
 * ViewModel of the same class in the entry's store is reused.
 */
inline fun <reified VM : ViewModel> NavBackStackEntry.benefitsComponentViewModel(
    noinline function: (MutableCreationExtras.() -> Unit)? = null,
): VM {
    val store = this.viewModelStore
    val factory = Benefits.component.viewModelFactory
    val extras = if (function != null) {
        MutableCreationExtras().apply(function)
    } else {
        CreationExtras.Empty
    }
    val provider = ViewModelProvider(store, factory, extras)
    return provider[VM::class.java]
}

/**
 * Returns an existing ViewModel or creates a new one in the scope of the given owner.
 *
 * @param key The key to use to identify the ViewModel.
 * @param owner The ViewModelStoreOwner.
 *
 * @return A ViewModel that is an instance of the given [VM] type.
 */
@Composable
inline fun <reified VM : ViewModel> benefitsComponentViewModel(
    key: String? = null,
    owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    noinline function: (MutableCreationExtras.() -> Unit)? = null,
): VM {
    val factory = Benefits.component.viewModelFactory
    val extras = if (function != null) {
        MutableCreationExtras().apply(function)
    } else {
        CreationExtras.Empty
    }
    // The key lets two ViewModels of the same class live in one owner; a null key uses the default
    // key for the class.
    return viewModel(owner, key, factory = factory, extras = extras)
}

inline fun <reified VM : ViewModel> Fragment.benefitsComponentActivityViewModel(
    noinline function: (MutableCreationExtras.() -> Unit)? = null,
): Lazy<VM> {
    val extrasProducer = if (function != null) {
        { MutableCreationExtras().apply(function) }
    } else {
        null
    }
    // requireActivity runs inside the lambdas, so it throws only if value is first read while
    // detached; the ViewModel is shared with other users of that activity's store.
    return createViewModelLazy(
        VM::class,
        { requireActivity().viewModelStore },
        { extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras },
        { Benefits.component.viewModelFactory }
    )
}

inline fun <reified VM : ViewModel> Fragment.benefitsComponentParentViewModel(
    noinline function: (MutableCreationExtras.() -> Unit)? = null,
): Lazy<VM> {
    val extrasProducer = if (function != null) {
        { MutableCreationExtras().apply(function) }
    } else {
        null
    }
    // requireParentFragment throws on first read of value when this fragment has no parent
    // fragment.
    val ownerProducerLazy = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    return createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { ownerProducerLazy.value.viewModelStore },
        extrasProducer = {
            extrasProducer?.invoke()
                ?: ownerProducerLazy.value.let { owner ->
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                } ?: CreationExtras.Empty
        },
        factoryProducer = { Benefits.component.viewModelFactory }
    )
}
