/*
 * Contract whose initialize call hands a capability its platform, typed as T.
 */
package com.tellarel.sdk.platform.contract;

import org.jetbrains.annotations.NotNull;

public interface LeagueCapability<T extends LeaguePlatform> {

    void initialize(@NotNull T platform);
}
