/*
 * Renders the health program categories section as a lazy list item. When Compose invokes it, it
 * passes the stored state, click handler and spacing values to CategoriesSection.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.zendedex.programs.models.HealthProgramsCategory

internal class CategoriesSectionItem(
    private val categories: State<HealthProgramsCategories>,
    private val onCategoryClick: (HealthProgramsCategory) -> Unit,
    private val halfSpacing: Float,
    private val spacingOneAndHalf: Float,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Callers must pass a Loaded state, since any other State makes this cast throw at
        // runtime. halfSpacing is used for both the vertical and the horizontal spacing.
        CategoriesSection(
            categories = categories as Loaded<HealthProgramsCategories>,
            onCategoryClick = onCategoryClick,
            spacingVertical = halfSpacing,
            spacingHorizontal = halfSpacing,
            spacingOneAndHalf = spacingOneAndHalf,
        )
    }
}
