/*
 * Adds no state or behavior to its base class: the constructor forwards the engagement info,
 * environment and core dependencies unchanged, and toString only prefixes the base description
 * with a type label.
 */
package com.glia.androidsdk.omnibrowse

import com.glia.EngagementImpl
import com.glia.EngagementInfo
import com.glia.BaseEnvironment
import com.glia.androidsdk.internal.GliaCore

/**
 * An [EngagementImpl] for Omnibrowse engagements.
 */
internal class OmnibrowseEngagement : EngagementImpl {

    constructor(
        engagement: EngagementInfo,
        environment: BaseEnvironment,
        apiDeps: GliaCore
    ) : super(engagement, environment, apiDeps)

    override fun toString(): String {
        return "OmnibrowseEngagement() ${super.toString()}"
    }
}
