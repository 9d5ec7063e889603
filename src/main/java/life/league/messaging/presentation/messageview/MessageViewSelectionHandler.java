/*
 * Binds the message view's state, coroutine scope, file restrictions, action callback, bottom
 * sheet and snackbar host into a Kotlin Function1 that takes a Selection. Each invoke passes the
 * six stored values plus the Selection to MessageViewScreenKt.handleSelection and returns its
 * result.
 */
package life.league.messaging.presentation.messageview;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import life.league.messaging.presentation.messageview.model.Selection;

public final class MessageViewSelectionHandler implements Function1 {

	/**
	 * This is the Compose runtime State, not the project's own observable State.
	 */
	public final State state;
	public final CoroutineScope scope;
	public final FileRestrictions fileRestrictions;
	public final Function1 onActions;
	public final ModalBottomSheetState sheetState;
	public final SnackbarHostState snackbarHostState;

	/**
	 * References are stored as given, so handleSelection sees the sheet, snackbar and state
	 * contents as they are at call time.
	 */
	public MessageViewSelectionHandler(State state, CoroutineScope scope, FileRestrictions fileRestrictions, Function1 onActions, ModalBottomSheetState sheetState, SnackbarHostState snackbarHostState) {
		this.state = state;
		this.scope = scope;
		this.fileRestrictions = fileRestrictions;
		this.onActions = onActions;
		this.sheetState = sheetState;
		this.snackbarHostState = snackbarHostState;
	}

	/**
	 * An argument that is not a Selection throws ClassCastException before handleSelection runs.
	 */
	@Override
	public final Object invoke(Object p0) {
		return MessageViewScreenKt.handleSelection(state,scope, fileRestrictions, onActions,sheetState,snackbarHostState, (Selection) p0);
	}
}
