package com.zenrolix.androidsdk.omnibrowse

import com.zenrolix.EngagementImpl
import com.zenrolix.EngagementInfo
import com.zenrolix.BaseEnvironment
import com.zenrolix.androidsdk.internal.GliaCore

/**
 * An [EngagementImpl] for Omnibrowse engagements.
 */
internal class OmnibrowseEngagement : EngagementImpl {

    /**
     * Adds no state; everything except toString comes from EngagementImpl.
     */
    constructor(
        engagement: EngagementInfo,
        environment: BaseEnvironment,
        apiDeps: GliaCore
    ) : super(engagement, environment, apiDeps)

    override fun toString(): String {
        return "OmnibrowseEngagement() ${super.toString()}"
    }
}
