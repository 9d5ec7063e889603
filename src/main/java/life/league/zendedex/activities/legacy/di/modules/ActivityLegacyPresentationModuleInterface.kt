package life.league.zendedex.activities.legacy.di.modules

import androidx.lifecycle.ViewModelProvider

// The Kotlin form of ActivityLegacyPresentationModule.java: its module overrides this as a property.
/**
 * Supplies the ViewModelProvider.Factory for this feature.
 */
interface ActivityLegacyPresentationModule {
    val viewModelFactory: ViewModelProvider.Factory
}
