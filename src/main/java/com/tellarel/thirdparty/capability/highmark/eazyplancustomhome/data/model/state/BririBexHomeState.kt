/*
 * Pairs an optional BririBexHome with a loading flag; the defaults mean loading with no data yet.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.state

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.BririBexHome

data class BririBexHomeState(
    val data: BririBexHome? = null,
    val isLoading: Boolean = true,
)
