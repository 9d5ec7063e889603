/*
 * Resolves a theme attribute to a drawable, giving null when the theme does not define that
 * attribute.
 */
package life.league.wallet.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.res.ResourcesCompat

class ResourceProvider(val resources: Resources, val theme: Resources.Theme) {
    fun getAttrDrawableOrNull(@AttrRes attr: Int): Drawable? {
        val value = TypedValue()
        // Passing true follows attribute references until a concrete resource id is reached.
        return if (theme.resolveAttribute(attr, value, true)) {
            ResourcesCompat.getDrawable(resources, value.resourceId, theme)
        } else {
            null
        }
    }
}
