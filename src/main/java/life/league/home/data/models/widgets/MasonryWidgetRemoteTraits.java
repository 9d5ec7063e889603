package life.league.home.data.models.widgets;

/**
 * These models are data transfer objects for switching masonry widget types. These models basically represent
 * the data for the widget that is not visible to the user, but can change general UI
 */
public interface MasonryWidgetRemoteTraits {}
