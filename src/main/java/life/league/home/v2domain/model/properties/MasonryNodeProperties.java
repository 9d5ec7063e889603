/*
 * An empty marker type implemented by the form, hidden-node and engine-wrapping property classes.
 */
package life.league.home.v2domain.model.properties;

public interface MasonryNodeProperties {
}
