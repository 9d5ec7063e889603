package life.league.genesis.commons.compose.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Makes the element one tap target that calls [onTap], announced as a button. */
fun Modifier.tappable(onTap: () -> Unit): Modifier = clickable(role = Role.Button, onClick = onTap)
