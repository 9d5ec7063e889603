package life.league.core.navigation;

import androidx.navigation.NavDirections;

import life.league.core.base.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Marked deprecated and unmaintained, so new screens should not build on this interface.
 */
@kotlin.Deprecated(message = "Utility Class that is no longer maintained")
public interface NavViewModel {
    @NotNull
    SingleLiveEvent<NavigationCommand> getNavCommand();

    void navigate(@NotNull NavDirections directions);
}
