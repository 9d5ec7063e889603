/*
 * Contract exposing one ViewModelProvider.Factory, through which androidx lifecycle code builds
 * ViewModel instances.
 */
package life.league.zendedex.experience.di.modules;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public interface ExperiencePresentationModule {
    @NotNull
    ViewModelProvider.Factory getViewModelFactory();
}
