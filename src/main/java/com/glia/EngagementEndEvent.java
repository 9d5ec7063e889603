/*
 * Engagement event descriptor named "engagement-end" whose payload type is kotlin Unit, so a
 * listener receives only the signal and no data.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.Engagement;

import kotlin.Unit;

public class EngagementEndEvent implements Engagement.EngagementEvent<Unit> {
    @NonNull
    @Override
    public String getName() {
        return "engagement-end";
    }

    @NonNull
    @Override
    public Class<Unit> getType() {
        return Unit.class;
    }
}
