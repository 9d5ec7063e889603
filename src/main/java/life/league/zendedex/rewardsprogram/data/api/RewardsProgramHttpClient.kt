/*
 * Returns a new client derived from the receiver through newBuilder, with no settings changed.
 */
package life.league.zendedex.rewardsprogram.data.api

import okhttp3.OkHttpClient

fun OkHttpClient.createRewardsProgramHttpClient(
): OkHttpClient {
    return this.newBuilder()
        .build()
}
