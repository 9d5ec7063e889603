/*
 * Forwards each OnSignOut callback given to addOnSignOutListener into SessionUtils, passing the
 * sign-out context and reason through unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.utils

import life.league.core.util.SessionUtils

class DefaultSignOutListener(val sessionUtils: SessionUtils) : SignOutListener {

    @Synchronized
    override fun addOnSignOutListener(signOut: OnSignOut) {
        sessionUtils.addSignOutListener { context, reason -> signOut(context, reason) }
    }
}
