package life.league.benefits.presentation.component.coveragedetailswidget

/**
 * Written from its callers (the coverage details widget and its renderer): told the accordion's
 * analytics id and whether it is now expanded.
 */
typealias OnAccordionClick = (String, Boolean) -> Unit
