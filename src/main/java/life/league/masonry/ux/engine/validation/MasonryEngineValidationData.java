package life.league.masonry.ux.engine.validation;

/**
 * Represents all the data involved in a validation check; containing all values that must be
 * inspected to provide a validation success/failed result.
 */
public interface MasonryEngineValidationData {
}
