package com.tellarel.thirdparty.valrevio.forms

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.LocalBackend
import androidx.compose.ui.semantics.getOrNull
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the forms library on test services (a fixed partner token) against the backend replacement,
 * for the forms' own rules; the app's start joins it on its own services (FormsLibraryFromStartTest).
 */
internal fun startForms(application: Application, backend: LocalBackend) {
    FormsLibrary.initialize(context = application, leagueCommonServices = testCommonServices(application))
    FormsLibrary.baseURL = backend.restUrl
}

/** A view model as the forms fragments get it: from the library component's factory. */
internal inline fun <reified VM : ViewModel> formsViewModel(): VM =
    ViewModelProvider(ViewModelStore(), FormsLibrary.component.viewModelFactory)[VM::class.java]

/** Runs the main looper until [done] holds or the deadline passes. */
internal fun awaitState(millis: Long = 20_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

internal const val MEMBER_PROFILE = """{"demographics":{"firstName":"Ada","lastName":"Byron","gender":"F",
"dateOfBirth":"1985-03-07","memberId":"M100","pin":"1","relationship":"self","ecId":"E1",
"address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
"postalCode":"15222","countryCode":"US","county":"Allegheny"},
"contactPoints":[{"type":"phone","use":"mobile","value":"4125551234"},{"type":"email","use":"home","value":"ada@example.com"}],
"dependents":[{"firstName":"Kit","lastName":"Byron","gender":"M","dateOfBirth":"2015-06-01","pin":"2","ecId":"E2","relationship":"child"}],"csPhoneNumber":"8005550000"}}"""

/**
 * Opens the forms library's graph in an activity and goes to one form the way FormsLibraryFragment
 * does: its action, with the plan's values in the bundle for the claim forms.
 */
internal fun openForm(backend: LocalBackend, action: Int, args: android.os.Bundle? = null): androidx.appcompat.app.AppCompatActivity {
    storeRestBody(backend.restUrl, "v1/members/benefits/plans", """{"plans":[]}""")
    storeRestBody(backend.restUrl, "v1/members/health/services", "{}")
    val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        .setup().get()
    startForms(activity.application, backend)
    val host = androidx.navigation.fragment.NavHostFragment.create(R.xml.forms_library_nav_graph)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    host.navController.navigate(action, args)
    ShadowLooper.idleMainLooper()
    return activity
}

private fun semanticsNodes(activity: android.app.Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
    fun roots(view: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
        listOf(node) + node.children.flatMap(::all)
    return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Taps the node tagged [tag] (or the clickable node inside it, or failing that its nearest clickable parent). */
internal fun clickTag(activity: android.app.Activity, tag: String) =
    clickNode(activity) { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.TestTag) == tag }

/** Taps the node (an icon, say) described as [description], the same way as [clickTag]. */
internal fun clickDescription(activity: android.app.Activity, description: String) =
    clickNode(activity) { description in it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty() }

/** Taps the node (a button, say) that shows [text], the same way as [clickTag]. */
internal fun clickText(activity: android.app.Activity, text: String) =
    clickNode(activity) { node -> node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == text } }

private fun clickNode(activity: android.app.Activity, match: (androidx.compose.ui.semantics.SemanticsNode) -> Boolean) {
    val click = androidx.compose.ui.semantics.SemanticsActions.OnClick
    fun inside(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
        if (click in n.config) n else n.children.firstNotNullOfOrNull(::inside)
    var node = semanticsNodes(activity).first(match)
    node = inside(node) ?: node
    while (click !in node.config) node = node.parent!!
    node.config[click].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/** Types [text] into the [index]th editable field the screen shows. */
internal fun typeInto(activity: android.app.Activity, index: Int, text: String) {
    val field = semanticsNodes(activity).filter { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config }[index]
    field.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}

/** What the screen shows: its texts and the values of its fields. */
internal fun formTexts(activity: android.app.Activity): List<String> = semanticsNodes(activity).flatMap { node ->
    node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text)
}

/** Runs the main looper until the screen shows [text] or the deadline passes. */
internal fun awaitFormText(activity: android.app.Activity, text: String, millis: Long = 20_000): Boolean =
    awaitState(millis) { formTexts(activity).any { it.contains(text) } } || run { println("shown: " + formTexts(activity)); false }
