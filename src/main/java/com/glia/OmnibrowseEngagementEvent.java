/*
 * Event key for omnibrowse engagements: the name "omnibrowse-engagement" with OmnibrowseEngagement
 * as the payload type, which an event hub can match by name and type.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.omnibrowse.Omnibrowse;
import com.glia.androidsdk.omnibrowse.OmnibrowseEngagement;

public class OmnibrowseEngagementEvent implements Omnibrowse.OmnibrowseEvent<OmnibrowseEngagement> {

    @NonNull
    @Override
    public String getName() {
        return "omnibrowse-engagement";
    }

    @NonNull
    @Override
    public Class<OmnibrowseEngagement> getType() {
        return OmnibrowseEngagement.class;
    }
}
