/*
 * Marker types for the three main COB screen actions: load the initial form data, load the
 * demographics, and submit. None of them carries fields, so the event's type is its whole meaning,
 * and each type exposes one shared INSTANCE.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.event;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface COBMainUIEvent {
    /** Event to get the initial COB form data */
    @StabilityInferred(parameters = 0)
    public static final class GetInitialCOBDataEvent implements COBMainUIEvent {
        public static final int $stable = 0;

        /**
         * The constructor stays public and equals is not overridden, so a freshly built event is
         * not identical to INSTANCE; match on type with instanceof, not on identity.
         */
        @NotNull
        public static final GetInitialCOBDataEvent INSTANCE = new GetInitialCOBDataEvent();

        public GetInitialCOBDataEvent() {
        }
    }

    /** Event to get the demographic data */
    @StabilityInferred(parameters = 0)
    public static final class GetDemographicsDataEvent implements COBMainUIEvent {
        public static final int $stable = 0;

        @NotNull
        public static final GetDemographicsDataEvent INSTANCE = new GetDemographicsDataEvent();

        public GetDemographicsDataEvent() {
        }
    }

    /** Event to submit the COB data */
    @StabilityInferred(parameters = 0)
    public static final class SubmitCOBDataEvent implements COBMainUIEvent {
        public static final int $stable = 0;

        @NotNull
        public static final SubmitCOBDataEvent INSTANCE = new SubmitCOBDataEvent();

        public SubmitCOBDataEvent() {
        }
    }
}
