package life.league.sharedcommon.ui.menuitems.settings.items;

/**
 * Handles the reaction to a click event on a [SettingsItem].
 */
public interface SettingsClickHandler {
}
