/*
 * Maps a Flow of the enableNavDrawerV2 flag to a Flow of settings group lists.
 */
package life.league.sharedcommon.ui.menuitems.settings.items;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface SettingItemsProvider {
    @NotNull
    Flow<List<SettingsGroup>> getSettingsGroup(@NotNull Flow<Boolean> enableNavDrawerV2);
}
