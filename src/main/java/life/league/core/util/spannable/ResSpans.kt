package life.league.core.util.spannable

import android.content.Context

/**
 * The spans of one text, built against [context]'s resources (see Context.resSpans).
 */
class ResSpans(val context: Context)
