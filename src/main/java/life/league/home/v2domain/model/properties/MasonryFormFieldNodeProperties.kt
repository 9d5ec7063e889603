/*
 * Node properties for a form field: an optional field configuration and a current value that is
 * always present.
 */
package life.league.home.v2domain.model.properties

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

interface MasonryFormFieldNodeProperties : MasonryNodeProperties {
    val formFieldProperties: MasonryFormFieldProperties?

    val formFieldValue: MasonryFormFieldValue
}
