/*
 * Builds a view background from a vector drawable resource and recolors named paths inside it. The
 * four light paths get lightColor as their fill, and the two dark paths get color as their stroke.
 * A null resId clears the background.
 */
package life.league.genesis.commons.widget.question

import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import life.league.genesis.commons.internal.thirdparty.vectorchildfinder.VectorDrawableCompat

data class TintedBackgroundResource(

    @DrawableRes
    var resId: Int? = null,


    @ColorInt
    val color: Int? = null,
    @ColorInt
    val lightColor: Int? = null
) {
    /**
     * Each color is applied only when it is non-null. Names that are not found, or that are not
     * full paths, are skipped by the safe cast. If create returns null, the background becomes
     * null.
     */
    fun applyToBackground(view: View) {
        view.background = if (resId != null) {
            VectorDrawableCompat.create(view.resources, resId!!, null).apply {
                if (lightColor != null)
                    lightVectorNames.forEach {
                        (this?.getTargetByName(it) as? VectorDrawableCompat.VFullPath)?.fillColor = lightColor
                    }
                if (color != null)
                    darkVectorNames.forEach {
                        (this?.getTargetByName(it) as? VectorDrawableCompat.VFullPath)?.strokeColor = color
                    }
            }
        }
        else null
    }

    companion object {
        /**
         * These strings must match path names defined in the vector resource; a name with no match
         * is ignored.
         */
        val lightVectorNames = listOf(
                "light_one",
                "light_two",
                "light_three",
                "light_four"
        )

        val darkVectorNames = listOf(
                "dark_one",
                "dark_two"
        )
    }
}
