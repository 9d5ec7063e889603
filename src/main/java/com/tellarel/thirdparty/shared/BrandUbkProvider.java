package com.tellarel.thirdparty.shared;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared provider interface for apps that need a brand UBK value.
 */
public interface BrandUbkProvider {
    /**
     * JVM form of a suspend function: the value returns directly or arrives through the
     * continuation.
     */
    @Nullable
    Object getBrandUbk_IoAF18A(@NotNull Continuation<? super Result<String>> continuation);

    final class DefaultImpls {
        @Nullable
        public static Object getBrandUbk_IoAF18A(@NotNull BrandUbkProvider brandUbkProvider,
                                                 @NotNull Continuation<? super Result<String>> continuation) {
            // Completes immediately with success and never suspends.
            return Result.constructor_impl("");
        }
    }
}
