/*
 * Captures every argument of a confirmation dialog call and replays them as a composable
 * two-argument lambda. The constructor stores seventeen values in final fields. invoke forwards
 * them in the same order, together with the composer and change flags it receives, to
 * ConfirmationAlertDialogKt.invokeConfirmationAlertDialog. An instance therefore always draws with
 * the same arguments, and different arguments need a new instance.
 */
package life.league.dashboard.presentation.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

public final class ConfirmationAlertDialogContent implements Function2 {
	public final boolean visible;
	public final int titleRes;
	public final int messageRes;
	public final int confirmRes;
	public final Function0 onDismiss;
	public final Modifier modifier;
	/**
	 * Boxed Integer, unlike the other resource ids, so it can hold null; it is forwarded as is.
	 */
	public final Integer iconRes;
	public final Function0 onConfirm;
	public final boolean enabled;
	public final boolean loading;
	public final GenesisTextStyle textStyle;
	public final long textColor;
	public final GenesisHeadingTextStyle headingStyle;
	public final long headingColor;
	public final int paddingStart;
	public final int paddingTop;
	public final int paddingEnd;

	/**
	 * Parameter order here must match the order invoke passes them on, since several neighbours
	 * share a type (three ints, two Function0, two booleans, two longs) and a swap would still
	 * compile.
	 */
	public ConfirmationAlertDialogContent(boolean visible, int titleRes, int messageRes, int confirmRes, Function0 onDismiss, Modifier modifier, Integer iconRes, Function0 onConfirm, boolean enabled, boolean loading, GenesisTextStyle textStyle, long textColor, GenesisHeadingTextStyle headingStyle, long headingColor, int paddingStart, int paddingTop, int paddingEnd) {
		super();
		this.visible = visible;
		this.titleRes = titleRes;
		this.messageRes = messageRes;
		this.confirmRes = confirmRes;
		this.onDismiss = onDismiss;
		this.modifier = modifier;
		this.iconRes = iconRes;
		this.onConfirm = onConfirm;
		this.enabled = enabled;
		this.loading = loading;
		this.textStyle = textStyle;
		this.textColor = textColor;
		this.headingStyle = headingStyle;
		this.headingColor = headingColor;
		this.paddingStart = paddingStart;
		this.paddingTop = paddingTop;
		this.paddingEnd = paddingEnd;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Both arguments arrive as Object and are cast to Composer and Integer, so any other
		// argument type fails with a ClassCastException.
		return ConfirmationAlertDialogKt.invokeConfirmationAlertDialog(this.visible, this.titleRes, this.messageRes, this.confirmRes, this.onDismiss, this.modifier, this.iconRes, this.onConfirm, this.enabled, this.loading, this.textStyle, this.textColor, this.headingStyle, this.headingColor, this.paddingStart, this.paddingTop, this.paddingEnd, (Composer) composer, (Integer) changed);
	}
}
