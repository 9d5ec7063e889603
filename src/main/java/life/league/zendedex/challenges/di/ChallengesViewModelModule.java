/*
 * Contract for supplying a non-null ViewModelProvider.Factory to code that builds view models.
 */
package life.league.zendedex.challenges.di;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public interface ChallengesViewModelModule {
    @NotNull
    ViewModelProvider.Factory getViewModelFactory();
}
