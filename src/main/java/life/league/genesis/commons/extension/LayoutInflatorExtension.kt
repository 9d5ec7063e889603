package life.league.genesis.commons.extension

import android.view.LayoutInflater
import android.view.View

/**
 * The inflater of this view's context, as a property (getLayoutInflator() in ViewExtension.kt is
 * the same look-up as a function).
 */
val View.layoutInflator: LayoutInflater
    get() = LayoutInflater.from(context)
