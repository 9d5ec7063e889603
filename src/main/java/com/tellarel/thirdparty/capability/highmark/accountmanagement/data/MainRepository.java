/*
 * Contract with one call, getBrandUbk, in Kotlin suspend form, so its String result reaches the
 * caller through the continuation.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.data;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainRepository {

    @Nullable
    Object getBrandUbk(@NotNull Continuation<? super String> continuation);
}
