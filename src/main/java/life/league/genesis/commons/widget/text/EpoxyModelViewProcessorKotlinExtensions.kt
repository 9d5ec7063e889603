/*
 * Adds a RichTextModel_, configured by the builder lambda, to an Epoxy ModelCollector.
 */
package life.league.genesis.commons.widget.text

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.richText(modelInitializer: RichTextModelBuilder.() -> Unit) {
    add(
        RichTextModel_()
            .apply(modelInitializer)
    )
}
