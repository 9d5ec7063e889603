package life.league.home.data.models.widgets;

/**
 * This is an interface that intakes the actual raw data from our masonry widgets.
 */
public interface MasonryWidgetRemoteAttributes {}
