package com.tellarel.sdk.platform.contract;

import org.jetbrains.annotations.NotNull;

public interface LeaguePlatform {

    @NotNull
    LeaguePlatformAuthentication getAuthentication();

    @NotNull
    LeaguePlatformAnalytics getAnalytics();

    @NotNull
    LeaguePlatformLogging getLogging();
}
