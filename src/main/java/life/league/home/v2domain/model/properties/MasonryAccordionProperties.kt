/*
 * Holds the accordion's heading text and size, its expanded flag and its divider position, as node
 * properties.
 */
package life.league.home.v2domain.model.properties

data class MasonryAccordionProperties(val headingText: String, val headingSize: String, val isExpanded: Boolean, val dividerPosition: String): MasonryNodeProperties
