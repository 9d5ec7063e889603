/*
 * Holds two stored composable lambdas, each laying out a Column of two
 * ActivityToolboxBannerComponent calls built from fixed BannerComponent values, with
 * OneVerticalSpacer called between them. lambda1 pairs two SUBTLE banners whose text carries
 * inline tags such as <i>, <br> and <a>. lambda2 pairs a PRIMARY banner with a SECONDARY one whose
 * content differs only by a <u> tag, so the two types can be compared on nearly identical text.
 * Neither lambda reads or writes shared state.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.core.OneVerticalSpacer
import life.league.zendedex.activities.activityToolbox.domain.models.components.BannerComponent

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsActivityToolboxBannerComponent {
    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each text goes through trimIndent, which drops the blank first and last lines of the
            // raw string and the 24-space common indent, leaving only the single line of content.
            ActivityToolboxBannerComponent(
                BannerComponent(
                    id = "component_id",
                    type = BannerComponent.BannerComponentType.SUBTLE,
                    headline = "DISCLAIMER",
                    banner = "",
                    text = """
                        This program is for informational purposes only and is not intended as medical advice. Individual needs vary based on your <i>unique circumstances</i> and medical conditions, so it’s best to work with a dietitian or other healthcare professional ot determine the right plan for you.
                    """.trimIndent(),
                ),
            )
            OneVerticalSpacer()
            // Both banners here, and both in lambda2, use the same id, so the id cannot tell them
            // apart.
            ActivityToolboxBannerComponent(
                BannerComponent(
                    id = "component_id",
                    type = BannerComponent.BannerComponentType.SUBTLE,
                    headline = "REFERENCES",
                    banner = "",
                    text = """
                        Jordan Sample, “Why is Diet So Important for Athletes?,” Medical News Today, last accessed April 19, 2022<br><br>"<a href="example.com">Nutrition and Athletic Performance" MedlinePlus, last accessed April 19, 2022</a>
                    """.trimIndent(),
                ),
            )
        }
    }

    @JvmField
    internal var lambda2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ActivityToolboxBannerComponent(
                BannerComponent(
                    id = "component_id",
                    type = BannerComponent.BannerComponentType.PRIMARY,
                    headline = "TITLE",
                    banner = "",
                    text = """
                        Whatever is going on with you today, we want to work with it, not against it.
                    """.trimIndent(),
                ),
            )
            OneVerticalSpacer()
            ActivityToolboxBannerComponent(
                BannerComponent(
                    id = "component_id",
                    type = BannerComponent.BannerComponentType.SECONDARY,
                    headline = "TITLE",
                    banner = "",
                    text = """
                        Whatever is going on with you today, we want to work with it, <u>not</u> against it.
                    """.trimIndent(),
                ),
            )
        }
    }
}
