package life.league.genesis.core.component.typography.paragraph.html.tags

/**
 * Marks the start of an open list item in the text being parsed (see ListTag.start and getLast).
 */
interface Tag
