package com.tellarel.thirdparty.capability.highmark.hig

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.awaitText
import com.tellarel.thirdparty.capability.highmark.shownTexts
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import life.league.iel.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The glossary graph, started as the app starts the glossary library, lists the terms the backend
 * keeps; tapping a term opens its definition, and only that term's.
 */
@RunWith(RobolectricTestRunner::class)
class HIGMainFragmentTest {

    @Test
    fun listsTheBackendsTermsAndOpensTheTappedOnesDefinition() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(
                backend.restUrl, "members/benefits/glossary-terms",
                """{"glossaryTerms":[{"term":"Deductible","definition":"The amount you pay first."},
                   {"term":"Copay","definition":"A fixed amount per visit."}]}"""
            )
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            HIGLibrary.initialize(context = activity.application, leagueCommonServices = testCommonServices(activity.application))
            HIGLibrary.baseURL = backend.restUrl
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NavHostFragment.create(R.xml.hig_library_nav_graph)).commitNow()

            assertTrue(awaitShown(activity) { it.containsAll(listOf("Deductible", "Copay")) })
            assertFalse(texts(activity).contains("The amount you pay first."))

            val term = nodes(activity).first { "Deductible" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            var row: SemanticsNode? = term
            while (row != null && !row.config.contains(SemanticsActions.OnClick)) row = row.parent
            row!!.config[SemanticsActions.OnClick].action!!.invoke()

            assertTrue(awaitShown(activity) { "The amount you pay first." in it })
            assertFalse(texts(activity).contains("A fixed amount per visit."))
        } finally {
            backend.stop()
        }
    }

    /** Compose texts and the definitions' TextViews. */
    private fun texts(activity: AppCompatActivity) = shownTexts(activity) + textViews(activity.window.decorView)

    /** The list is lazy: its rows are composed only when the screen is measured at a size. */
    private fun awaitShown(activity: AppCompatActivity, shown: (List<String>) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            activity.window.decorView.run {
                measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            awaitText(activity, "", 50)
            if (shown(texts(activity))) return true
        }
        return false
    }

    private fun textViews(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
