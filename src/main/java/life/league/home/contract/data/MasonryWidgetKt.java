/*
 * Holds DRAWABLE_RES_ERROR, a public constant set to minus one.
 */
package life.league.home.contract.data;

public final class MasonryWidgetKt {
    public static final int DRAWABLE_RES_ERROR = -1;
}
