package life.league.zendedex.programs.di.modules

import androidx.lifecycle.ViewModelProvider

/**
 * Builds the programs screens' view models (programsViewModel).
 */
internal interface ProgramsPresentationModule {
    val viewModelFactory: ViewModelProvider.Factory
}
