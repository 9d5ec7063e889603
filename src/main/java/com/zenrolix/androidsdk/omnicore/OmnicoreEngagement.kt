package com.zenrolix.androidsdk.omnicore

import com.zenrolix.EngagementImpl
import com.zenrolix.EngagementInfo
import com.zenrolix.BaseEnvironment
import com.zenrolix.androidsdk.internal.GliaCore

class OmnicoreEngagement(engagement: EngagementInfo, env: BaseEnvironment, apiDeps: GliaCore) :
    EngagementImpl(engagement, env, apiDeps) {

    /**
     * The prefix tells this subclass apart from other EngagementImpl types in logs.
     */
    override fun toString(): String {
        return "OmnicoreEngagement() ${super.toString()}"
    }
}
