/*
 * Declares a sign-out callback in the shape Kotlin gives a suspend function: a nullable context
 * and reason, a Continuation, and an Object result that may be the suspension marker.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.utils;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.core.model.SignOutReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnSignOut {
    @Nullable
    Object invoke(@Nullable Context context, @Nullable SignOutReason reason, @NotNull Continuation<? super Unit> continuation);
}
