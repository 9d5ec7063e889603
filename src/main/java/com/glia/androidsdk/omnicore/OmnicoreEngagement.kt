/*
 * Public engagement type that passes its constructor arguments straight to EngagementImpl and
 * overrides only toString, prefixing the base text with a label.
 */
package com.glia.androidsdk.omnicore

import com.glia.EngagementImpl
import com.glia.EngagementInfo
import com.glia.BaseEnvironment
import com.glia.androidsdk.internal.GliaCore

class OmnicoreEngagement(engagement: EngagementInfo, env: BaseEnvironment, apiDeps: GliaCore) :
    EngagementImpl(engagement, env, apiDeps) {

    override fun toString(): String {
        return "OmnicoreEngagement() ${super.toString()}"
    }
}
