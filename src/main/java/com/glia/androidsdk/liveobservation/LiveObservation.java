package com.glia.androidsdk.liveobservation;

/**
 * Written from its callers (GliaLiveObservation, LiveObservationController, EngagementImpl):
 * pauses and resumes live observation of the visitor's screen.
 */
public interface LiveObservation {
    void pause();

    void resume();
}
