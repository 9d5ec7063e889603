/*
 * Declares an empty class with no fields or methods.
 */
package life.league.home.v2data.model.node.component.selectinput;

public final class MasonrySelectInputFormFieldRequestKt {
}
