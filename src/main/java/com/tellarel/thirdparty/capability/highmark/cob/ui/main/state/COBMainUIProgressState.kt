/*
 * Holds one loading flag; a default instance means not loading.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.state

data class COBMainUIProgressState(
    val isLoading: Boolean = false
)
