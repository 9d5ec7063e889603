/*
 * Declares an empty final class with no members or behavior.
 */
package life.league.home.v2data.model.node.component.radiogroup;

public final class MasonryRadioGroupFormFieldRequestKt {
}
