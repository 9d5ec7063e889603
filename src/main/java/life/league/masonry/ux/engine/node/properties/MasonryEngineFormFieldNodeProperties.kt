package life.league.masonry.ux.engine.node.properties

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

/**
 * Properties of a [life.league.masonry.ux.engine.node.MasonryEngineNode] that is a Form Field
 * instance.
 */
interface MasonryEngineFormFieldNodeProperties : MasonryEngineNodeProperties {

    /**
     * The form field related properties.
     */
    val formFieldProperties: MasonryFormFieldProperties?

    /**
     * The field related value representation.
     */
    val formFieldValue: MasonryFormFieldValue?
}
