package com.tellarel.sdk.platform.contract;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeaguePlatformAuthentication {
    /**
     * Suspending call. The token, or the failure to get it, comes back wrapped in a kotlin Result.
     */
    @Nullable
    Object fetchPartnerToken_gIAlu_s(@NotNull String partnerId, @NotNull Continuation<? super Result<String>> continuation);
}
