/*
 * Declares one entry point that takes any number of custom widget feature modules at once.
 */
package life.league.home.contract;

import life.league.home.contract.configuration.CustomWidgetFeatureModule;

import org.jetbrains.annotations.NotNull;

public interface MasonryRegistry {

    void registerCustomWidgetModule(@NotNull CustomWidgetFeatureModule... modules);
}
