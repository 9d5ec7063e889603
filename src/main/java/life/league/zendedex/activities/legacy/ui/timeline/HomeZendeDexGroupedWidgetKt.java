package life.league.zendedex.activities.legacy.ui.timeline;

/**
 * Declares no members and holds no behaviour of its own.
 */
public final class HomeZendeDexGroupedWidgetKt {
}
