package life.league.sharedcommon.ui.menuitems.settings.items;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * A settings click handler that navigates to a new screen.
 */
public interface NavigationSettingsClickHandler extends SettingsClickHandler {
    /**
     * Handles the reaction to a click event on the [SettingsItem] associated with this handler.
     */
    @MainThread
    void onClick(@NotNull FragmentActivity fragmentActivity, @NotNull NavController navController);
}
