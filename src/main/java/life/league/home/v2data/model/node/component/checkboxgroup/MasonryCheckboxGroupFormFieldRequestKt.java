/*
 * Declares a final class with no members, so it provides no behavior.
 */
package life.league.home.v2data.model.node.component.checkboxgroup;

public final class MasonryCheckboxGroupFormFieldRequestKt {
}
