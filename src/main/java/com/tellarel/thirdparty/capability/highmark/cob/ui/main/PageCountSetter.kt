/*
 * Switches to the main dispatcher and sets the total page count to count.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.setPageCount(count: Int) {
    withContext(Dispatchers.Main) {
        setTotalPageCount(count)
    }
}
