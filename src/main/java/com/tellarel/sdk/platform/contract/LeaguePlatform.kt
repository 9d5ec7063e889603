/*
 * Exposes the platform's authentication, analytics and logging services through one interface.
 */
package com.tellarel.sdk.platform.contract

interface LeaguePlatform {

    val authentication: LeaguePlatformAuthentication

    val analytics: LeaguePlatformAnalytics

    val logging: LeaguePlatformLogging
}
