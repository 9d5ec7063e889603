package life.league.masonry.ux.engine.node.forms;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Properties of a [MasonryEngineNode] that is a Form field instance, having
 * label, value, validation, type, etc.
 */
public interface MasonryFormFieldProperties {

    /**
     * The id used internally by the Form engine to identify the form to which the field is attached.
     */
    @NotNull
    String getFormId();

    /**
     * The id used internally by the engine to identify this field and the components associated to
     * this field.
     */
    @NotNull
    String getFormFieldId();

    /**
     * The type of the field expressed as a string.
     */
    @NotNull
    String getFormFieldType();

    /**
     * The label for the field
     */
    @NotNull
    String getLabel();

    /**
     * The tooltip label used for the field tooltip.
     */
    @NotNull
    String getTooltipLabel();

    /**
     * The content used to display on the tooltip associated to this field.
     */
    @Nullable
    String getTooltipContent();

    /**
     * The icon used for the tooltip icon.
     */
    @Nullable
    String getTooltipIcon();

    /**
     * The name of the field.
     */
    @Nullable
    String getName();

    /**
     * The hint of the field (optional).
     */
    @Nullable
    String getHint();

    /**
     * The list of all the validation rules associated to the field.
     */
    @NotNull
    List<MasonryFormValidationRule> getValidationRules();

    /**
     * Whether we should show or not on field title the optional label.
     */
    boolean getShowOptionalFlag();

    /**
     * Whether we should hide or not the label assigned to the field.
     */
    boolean getHideLabel();

    /**
     * The input status for the field underline and value.
     */
    @NotNull
    MasonryFormFieldInputStatus getInputStatus();

}
