/*
 * Exposes a single ViewModelProvider.Factory, the object ViewModelProvider uses to create view
 * models.
 */
package life.league.zendedex.activities.legacy.di.modules;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public interface ActivityLegacyPresentationModule {
    @NotNull
    ViewModelProvider.Factory getViewModelFactory();
}
