/*
 * Empty marker type; MasonryEngineFormFieldNodeProperties extends it to add form field data.
 */
package life.league.masonry.ux.engine.node.properties;

public interface MasonryEngineNodeProperties {

    // Marker interface

}
