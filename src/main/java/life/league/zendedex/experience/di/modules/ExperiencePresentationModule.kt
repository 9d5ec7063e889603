package life.league.zendedex.experience.di.modules

import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the single ViewModelProvider.Factory used to build this feature's view models. The
 * Kotlin form of the interface whose compiled Java copy is ExperiencePresentationModule.java
 * (ExperiencePresentationModuleImpl overrides it as a property).
 */
interface ExperiencePresentationModule {
    val viewModelFactory: ViewModelProvider.Factory
}
