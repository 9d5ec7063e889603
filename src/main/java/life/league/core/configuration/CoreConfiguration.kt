package life.league.core.configuration

import androidx.compose.runtime.internal.StabilityInferred

import life.league.core.injection.CoreComponent

/**
 * Held in Core.nullableConfiguration. Core.commonData reads its settings.
 */
@StabilityInferred(parameters = 0)
class CoreConfiguration(
    val settings: CoreSettings,
    val coreComponent: CoreComponent,
)

/**
 * The component of the initialized core. Throws CoreNotInitializedExpection until
 * Core.initializeInternal has stored its configuration.
 */
fun getCoreComponent(): CoreComponent = Core.configuration.coreComponent

val coreComponent: CoreComponent
    @JvmName("requireCoreComponent") get() = getCoreComponent()
