/*
 * Models which dialog a screen shows as three stateless nested singletons behind one marker
 * interface. Each state carries only a shared INSTANCE, so states can be compared by identity. The
 * $stable = 0 field and StabilityInferred(parameters = 0) are Compose stability metadata for each
 * class.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.states;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface PCPDialogState {

    @StabilityInferred(parameters = 0)
    final class APIError implements PCPDialogState {
        public static final int $stable = 0;
        @NotNull
        public static final PCPDialogState.APIError INSTANCE = new PCPDialogState.APIError();
    }

    @StabilityInferred(parameters = 0)
    final class NoDialog implements PCPDialogState {
        public static final int $stable = 0;
        @NotNull
        public static final PCPDialogState.NoDialog INSTANCE = new PCPDialogState.NoDialog();
    }

    @StabilityInferred(parameters = 0)
    final class SSODialog implements PCPDialogState {
        public static final int $stable = 0;
        @NotNull
        public static final PCPDialogState.SSODialog INSTANCE = new PCPDialogState.SSODialog();
    }
}
