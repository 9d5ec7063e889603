package life.league.core.image.selection

import androidx.fragment.app.Fragment

/**
 * Creates an [ImageSelectionLauncherObserver] for this fragment and adds it as an observer
 * of the fragment's lifecycle.
 */
fun Fragment.addImageSelectionLauncher() =
    ImageSelectionLauncherObserver(this).also { lifecycle.addObserver(it) }
