/*
 * Helpers that run fragment transactions and show an action bottom sheet through a
 * FragmentManager. The two fragment helpers differ in how they place the fragment: one adds it
 * over a container with vertical slide animations, the other replaces the container's content with
 * horizontal slides. Each builds one transaction and commits it straight away.
 */
package life.league.genesis.commons.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog

private const val TAG_IMAGE_PICKER = "TAG_IMAGE_PICKER"

fun FragmentManager.presentModal(parent: View, fragment: Fragment, animated: Boolean = true) {
    // The parent view's id is used as the container id, so the parent needs an id set.
    presentModal(parent.id, fragment, animated)
}

fun FragmentManager.presentModal(containerId: Int, fragment: Fragment, animated: Boolean = true) {
    beginTransaction().apply {
        // Despite its name, animated only decides whether the transaction goes on the back stack,
        // keyed by the fragment's class name; the animations below are set either way.
        if (animated) {
            addToBackStack(fragment::class.java.name)
        }

        val noAnim = ResourceIds.anim.no_anim
        setCustomAnimations(ResourceIds.anim.slide_up, noAnim, noAnim, ResourceIds.anim.slide_down)
        // add places the fragment over the container's current content instead of removing it.
        add(containerId, fragment)
    }.commit()
}

@JvmOverloads
fun FragmentManager.promptForActions(
    title: String,
    showCloseButton: Boolean = true,
    actions: Array<ActionBottomSheetDialog.Action>,
    cancelListener: (() -> Unit)? = null
) {
    ActionBottomSheetDialog.Builder()
        .setTitle(title)
        .showCloseButton(showCloseButton)
        .addOnCancelListener(cancelListener)
        .apply {
            actions.forEach {
                addAction(it)
            }
        }
        .show(this, TAG_IMAGE_PICKER)
}

fun FragmentManager.pushFragment(parent: View, fragment: Fragment, animated: Boolean? = null) {
    beginTransaction().apply {
        // Any non-null value, true or false, puts the transaction on the back stack; only null
        // leaves it off.
        if (animated != null) {
            addToBackStack(fragment::class.java.name)
        }
        setCustomAnimations(
            ResourceIds.anim.slide_in_right, ResourceIds.anim.slide_out_left,
            ResourceIds.anim.slide_in_left, ResourceIds.anim.slide_out_right)
        // replace removes the fragments already in the container before adding this one.
        replace(parent.id, fragment)
    }.commit()
}
