package com.zenrolix.androidsdk.omnicore

import com.zenrolix.EngagementImpl
import com.zenrolix.EngagementInfo
import com.zenrolix.RegionConfig
import com.zenrolix.androidsdk.internal.GliaCore

class OmnicoreEngagement(engagement: EngagementInfo, env: RegionConfig, apiDeps: GliaCore) :
    EngagementImpl(engagement, env, apiDeps) {

    /**
     * The prefix tells this subclass apart from other EngagementImpl types in logs.
     */
    override fun toString(): String {
        return "OmnicoreEngagement() ${super.toString()}"
    }
}
