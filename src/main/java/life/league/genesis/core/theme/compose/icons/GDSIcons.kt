/*
 * Bundles seven icon categories into one immutable value, each built from its own defaults, so a
 * theme can replace one category and keep the rest.
 */
package life.league.genesis.core.theme.compose.icons

import androidx.compose.runtime.Immutable

/**
 * The backticks are required because interface is a Kotlin keyword; ReplaceWith lets the IDE
 * rewrite uses of illustrative to descriptive.
 */
@Immutable
data class GDSIcons(
	val `interface`: GDSInterfaceIcons = GDSInterfaceIcons(),
	val status: GDSStatusIcons = GDSStatusIcons(),
	val capability: GDSCapabilityIcons = GDSCapabilityIcons(),
	@Deprecated(
		message = "Use `descriptive` instead. `illustrative` will be removed in a future release.",
		replaceWith = ReplaceWith(expression = "descriptive")
    )
    val illustrative: GDSIllustrativeIcons = GDSIllustrativeIcons(),
	val social: GDSSocialIcons = GDSSocialIcons(),
	val biometric: GDSBiometricIcons = GDSBiometricIcons(),
	val descriptive: GDSDescriptiveIcons = GDSDescriptiveIcons(),
)

