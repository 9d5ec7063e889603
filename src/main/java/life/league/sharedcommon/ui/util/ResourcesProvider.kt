/*
 * Gives injected code dimension sizes in pixels, read from the application context's resources.
 */
package life.league.sharedcommon.ui.util

import android.content.Context

import androidx.annotation.DimenRes

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getDimensionPixelSize(@DimenRes resId: Int): Int {
        return context.resources.getDimensionPixelSize(resId)
    }
}
