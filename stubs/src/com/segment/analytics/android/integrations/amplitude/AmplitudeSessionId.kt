// Stand-in for Segment's Amplitude session-id middleware (com.segment.analytics.android.integrations:amplitude,
// not served). Amplitude is an outside analytics service: this middleware hands every payload on
// unchanged.
package com.segment.analytics.android.integrations.amplitude

import com.segment.analytics.Middleware

class AmplitudeSessionId : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        chain.proceed(chain.payload())
    }
}
