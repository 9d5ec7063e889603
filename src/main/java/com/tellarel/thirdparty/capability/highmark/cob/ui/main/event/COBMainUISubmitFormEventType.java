/*
 * Marker types for what follows a form submit step: no action, go to the other-insurance pages, go
 * to the Medicare pages, or submit the COB form. Each of the four is field-less with one shared
 * INSTANCE, so only its type distinguishes it.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.event;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface COBMainUISubmitFormEventType {
    @StabilityInferred(parameters = 0)
    public static final class None implements COBMainUISubmitFormEventType {
        public static final int $stable = 0;

        /**
         * The constructor stays public and equals is the default identity check, so comparing
         * against INSTANCE with == misses separately built objects; test with instanceof instead.
         */
        @NotNull
        public static final None INSTANCE = new None();

        public None() {
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateToOtherInsurance implements COBMainUISubmitFormEventType {
        public static final int $stable = 0;

        @NotNull
        public static final NavigateToOtherInsurance INSTANCE = new NavigateToOtherInsurance();

        public NavigateToOtherInsurance() {
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateToMedicare implements COBMainUISubmitFormEventType {
        public static final int $stable = 0;

        @NotNull
        public static final NavigateToMedicare INSTANCE = new NavigateToMedicare();

        public NavigateToMedicare() {
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubmitCOBFormType implements COBMainUISubmitFormEventType {
        public static final int $stable = 0;

        @NotNull
        public static final SubmitCOBFormType INSTANCE = new SubmitCOBFormType();

        public SubmitCOBFormType() {
        }
    }
}
