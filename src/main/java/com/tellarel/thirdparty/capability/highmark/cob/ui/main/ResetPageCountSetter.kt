/*
 * Restores the total page count to 3 on the main dispatcher.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.resetPageCount() {
    withContext(Dispatchers.Main) {
        setTotalPageCount(3)
    }
}
