/*
 * Holds four theme attribute references for top, bottom, left and right spacing, each defaulting
 * to the spacing_none attribute.
 */
package life.league.genesis.commons.widget.model

import androidx.annotation.AttrRes
import life.league.genesis.commons.ResourceIds

data class SpacingAttrRes(
    @AttrRes val topSpacingResId: Int = ResourceIds.attr.spacing_none,
    @AttrRes val bottomSpacingResId: Int = ResourceIds.attr.spacing_none,
    @AttrRes val leftSpacingResId: Int = ResourceIds.attr.spacing_none,
    @AttrRes val rightSpacingResId: Int = ResourceIds.attr.spacing_none,
)
