/*
 * Sets the total page count to 3, switching to the main dispatcher first.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.setInitialPageCount() {
    withContext(Dispatchers.Main) {
        setTotalPageCount(3)
    }
}
