/*
 * Event descriptor pairing the name "omnicore-engagement" with the OmnicoreEngagement payload
 * class, so subscribers receive typed engagement objects.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.Glia;
import com.glia.androidsdk.omnicore.OmnicoreEngagement;

public class OmnicoreEngagementEvent implements Glia.OmnicoreEvent<OmnicoreEngagement> {

    @NonNull
    @Override
    public String getName() {
        return "omnicore-engagement";
    }

    @NonNull
    @Override
    public Class<OmnicoreEngagement> getType() {
        return OmnicoreEngagement.class;
    }
}
