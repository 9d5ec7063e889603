package life.league.home.contract.data;

/**
 * These models are data transfer objects for switching masonry widget types. These models basically represent
 * the data for the widgets that can exist
 */

public interface MasonryWidgetData {}
