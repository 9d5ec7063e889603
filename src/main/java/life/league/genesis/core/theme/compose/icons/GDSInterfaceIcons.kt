package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R

/**
 * Interface icons.
 */
@Immutable
data class GDSInterfaceIcons(
	@DrawableRes val chevronLeft: Int = R.drawable.ic_wireframe_chevron_left,
	@DrawableRes val chevronUp: Int = R.drawable.ic_wireframe_chevron_up,
	@DrawableRes val chevronRight: Int = R.drawable.ic_wireframe_chevron_right,
	@DrawableRes val chevronDown: Int = R.drawable.ic_wireframe_chevron_down,

	@DrawableRes val arrowLeft: Int = R.drawable.ic_wireframe_arrow_left,
	@DrawableRes val arrowRight: Int = R.drawable.ic_wireframe_arrow_right,

	@DrawableRes val close: Int = R.drawable.ic_wireframe_close,

	@DrawableRes val questionCircle: Int = R.drawable.ic_wireframe_question_circle,
	@DrawableRes val delete: Int = R.drawable.ic_wireframe_delete,

	@DrawableRes val questionCircleFilled: Int = R.drawable.ic_wireframe_question_circle_filled,
	@DrawableRes val checkmark: Int = R.drawable.ic_wireframe_checkmark,
	@DrawableRes val star: Int = R.drawable.ic_wireframe_star,
	@DrawableRes val menu: Int = R.drawable.ic_wireframe_menu,
	@DrawableRes val search: Int = R.drawable.ic_wireframe_search,
	@DrawableRes val externalShare: Int = R.drawable.ic_wireframe_external_share,
	@DrawableRes val visible: Int = R.drawable.ic_wireframe_visible,
	@DrawableRes val hidden: Int = R.drawable.ic_wireframe_hidden,
	@DrawableRes val meatballs: Int = R.drawable.ic_wireframe_meatballs,

	@DrawableRes val homeKey: Int = R.drawable.ic_wireframe_home_key,
	@DrawableRes val endKey: Int = R.drawable.ic_wireframe_end_key,
	@DrawableRes val plus: Int = R.drawable.ic_wireframe_plus,
	@DrawableRes val minus: Int = R.drawable.ic_wireframe_minus,
	@DrawableRes val refresh: Int = R.drawable.ic_wireframe_refresh,
	@DrawableRes val url: Int = R.drawable.ic_wireframe_url,

	@Deprecated("Use `externalLink` instead. This will be removed in a future release.", ReplaceWith("externalLink"))
	@DrawableRes val extraLink: Int = R.drawable.ic_wireframe_external_link,
	@DrawableRes val edit: Int = R.drawable.ic_wireframe_edit,
	@DrawableRes val download: Int = R.drawable.ic_wireframe_download,
	@DrawableRes val indeterminate: Int = R.drawable.ic_wireframe_indeterminate,
	@DrawableRes val signOut: Int = R.drawable.ic_wireframe_sign_out,
	@DrawableRes val checkbox: Int = R.drawable.ic_wireframe_checkbox,
	@DrawableRes val print: Int = R.drawable.ic_wireframe_print,
	@DrawableRes val copy: Int = R.drawable.ic_wireframe_copy,
	@DrawableRes val first: Int = R.drawable.ic_wireframe_first,
	@DrawableRes val last: Int = R.drawable.ic_wireframe_last,

	@DrawableRes val arrowUp: Int = R.drawable.ic_wireframe_arrow_up,
	@DrawableRes val arrowDown: Int = R.drawable.ic_wireframe_arrow_down,
	@DrawableRes val stop: Int = R.drawable.ic_wireframe_stop,
	@DrawableRes val play: Int = R.drawable.ic_wireframe_play,
	// Defaults to whatever extraLink resolved to
	@DrawableRes val externalLink: Int = extraLink
)
