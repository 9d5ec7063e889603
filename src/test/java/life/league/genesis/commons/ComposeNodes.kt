package life.league.genesis.commons

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import life.league.health.awaitOnMainLooper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Test helpers: read and tap what Compose shows inside a view tree, through its semantics. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Frames come on the main looper's clock, 16 ms apart, as a display paces them. Unpaused, Robolectric
 * runs each vsync inside the call that asks for it, and an endless animation (a spinner, a popup
 * that polls its place every frame) never lets an idle end.
 */
fun paceFrames() {
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

private fun View.composeRoots(): List<SemanticsNode> = when {
    this is ViewRootForTest -> listOf(semanticsOwner.unmergedRootSemanticsNode)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
    else -> emptyList()
}

/** This node and every node under it. */
fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

private fun SemanticsNode.labels(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Every text and content description that Compose shows under this view. */
fun View.composeLabels(): List<String> = composeRoots().flatMap { it.all() }.flatMap { it.labels() }

/** The Compose nodes under this view that carry [tag] as their test tag. */
fun View.composeTagged(tag: String): List<SemanticsNode> =
    composeRoots().flatMap { it.all() }.filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

/** The innermost clickable node that holds [label], or null. */
fun View.composeClickable(label: String): SemanticsNode? = composeRoots().flatMap { it.all() }
    .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    .lastOrNull { n -> n.all().any { label in it.labels() } }

/** Taps the innermost clickable node that holds [label]. */
fun View.tapCompose(label: String) {
    val node = composeClickable(label)
        ?: error("no clickable node shows \"$label\"; shown: ${composeLabels()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types [text] into the first Compose text field under this view, as the keyboard does. */
fun View.typeCompose(text: String) {
    composeRoots().flatMap { it.all() }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idle()
}

/** Taps the first node with [role], such as a drop-down whose field shows no text yet. */
fun View.tapComposeRole(role: Role) {
    composeRoots().flatMap { it.all() }.first { it.config.getOrNull(SemanticsProperties.Role) == role }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** The root view of every window shown (activities, dialogs, popups), oldest first, as WindowManagerGlobal holds them. */
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    return (global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
}

/** Taps [label] in the newest window that shows it: an open menu shows in a popup window of its own. */
fun tapInPopup(label: String) {
    awaitOnMainLooper { windowRoots().any { label in it.composeLabels() } }
    windowRoots().last { label in it.composeLabels() }.tapCompose(label)
}
