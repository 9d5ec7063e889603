/*
 * Empty marker type for node state; it declares no members to implement.
 */
package life.league.masonry.ux.engine.node.state;

public interface MasonryEngineNodeState {

    // marker interface

}
