package life.league.genesis.core.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/*******************************************************************
 * Compose extensions for TestTags
 *******************************************************************
 */

/**
 * Sets a tag on the compose view that can be used for e.g. UI testing.
 */
fun Modifier.setTestTagId(tag: String): Modifier = this.testTag(tag)

/**
 * Sets a tag on the compose view that can be used for e.g. UI testing, if the tag is provided.
 * If the tag is not provided, returns self without any tag set.
 */
fun Modifier.setTestTagIdIfProvided(tag: String?): Modifier {
    // Null, empty and whitespace-only tags leave the modifier unchanged, so no blank test tag is
    // ever set.
    if (tag.isNullOrBlank()) {
        return this
    }

    return this.then(Modifier.testTag(tag))
}
