package life.league.zendedex.activities.activityToolbox.data.models.request

/**
 * The attributes of an answer sent for an input component; each answer type carries its own kind.
 */
interface AnswerComponentAttributes
