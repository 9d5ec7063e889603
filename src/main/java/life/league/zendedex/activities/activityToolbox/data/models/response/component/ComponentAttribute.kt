package life.league.zendedex.activities.activityToolbox.data.models.response.component

/**
 * The attributes object of a toolbox component; each component type carries its own kind.
 */
interface ComponentAttribute
