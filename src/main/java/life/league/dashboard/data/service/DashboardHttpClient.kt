/*
 * Returns a new client that keeps this client's configuration unchanged.
 */
package life.league.dashboard.data.service

import okhttp3.OkHttpClient

fun OkHttpClient.createDashboardHttpClient(): OkHttpClient = newBuilder().build()
