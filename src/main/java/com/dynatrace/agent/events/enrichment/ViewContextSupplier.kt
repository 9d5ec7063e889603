/*
 * Builds view enrichment attributes from a ViewContext: the instance id is always added, then the
 * detected and assigned names pass through a null-checking helper.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.view.ViewContext

class ViewContextSupplier(private val viewContext: ViewContext) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> =
        buildList {
            addAttribute("view.instance_id", viewContext.id)
            addAttributeIfValueNotNull("view.detected_name", viewContext.detectedName)
            addAttributeIfValueNotNull("view.name", viewContext.name)
        }
}
