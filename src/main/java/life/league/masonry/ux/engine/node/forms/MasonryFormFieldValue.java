package life.league.masonry.ux.engine.node.forms;

import org.jetbrains.annotations.Nullable;

/**
 * This contract, purpose is to let the field be able to receive and return a value
 * representation to be added to the Form entry.
 */
public interface MasonryFormFieldValue {

    /**
     * The value to be sent to the form. Depending of the field implementation type,
     * this value should respect the format required by the field implementation.
     */
    @Nullable
    Object getValue();

    /**
     * Whether the value is empty or not. This depends of the field value representation and
     * must be implemented according to that.
     */
    boolean isEmpty();

}
