package life.league.masonry.ux.engine.event.type

/**
 * When an event listener is called for an action: as it starts, as it ends, or both ([ALL]).
 */
enum class MasonryEngineEventType {
    ACTION_STARTED,
    ACTION_ENDED,
    ALL,
}
