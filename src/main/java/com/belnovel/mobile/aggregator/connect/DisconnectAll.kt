/*
 * Forwards a disconnect request to the given BelnovelHealthConnect instance, returning its result.
 */
package com.belnovel.mobile.aggregator.connect

internal suspend fun disconnectAll(connect: BelnovelHealthConnect) = connect.disconnect()
