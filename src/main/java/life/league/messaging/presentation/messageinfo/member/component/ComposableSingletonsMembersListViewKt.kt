/*
 * Supplies three fixed composable bodies that each call MembersListView with a MutableStateFlow
 * already holding one observable state and a Modifier.fillMaxSize() that lets the list take all
 * available space. The flows are built inside the lambdas without remember, so every composition
 * creates a new flow. Nothing emits to them afterwards, so each body shows a single state for as
 * long as it is displayed.
 */
package life.league.messaging.presentation.messageinfo.member.component

import android.graphics.Color

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.MutableStateFlow

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.messaging.domain.model.Avatar
import life.league.messaging.presentation.messageinfo.member.MessageInfoMembersState
import life.league.messaging.presentation.messageinfo.member.model.MemberUIModel

/**
 * Sample content rendering [MembersListView] in its failed, loading and loaded states.
 */
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMembersListViewKt {
    /**
     * Wraps a Failed value carrying a short message string, so MembersListView takes its failure
     * branch with that message available.
     */
    val lambda_1: @Composable () -> Unit =
        @Composable {
            MembersListView(
                MutableStateFlow(Failed("tst message")),
                Modifier.fillMaxSize(),
            )
        }

    /**
     * Loading is built with no arguments, which gives the in-progress state with no member data.
     */
    val lambda_2: @Composable () -> Unit =
        @Composable {
            MembersListView(
                MutableStateFlow(Loading()),
                Modifier.fillMaxSize(),
            )
        }

    /**
     * Gives a Loaded MessageInfoMembersState with three members whose ids "001" to "003" are
     * distinct. Only the first member has a title, so the list shows rows both with and without a
     * title line.
     */
    val lambda_3: @Composable () -> Unit =
        @Composable {
            // Every avatar colour comes from Color.parseColor on a six-digit hex string, which
            // returns a fully opaque ARGB int. It would throw IllegalArgumentException if a string
            // were malformed.
            MembersListView(
                MutableStateFlow(
                    Loaded(
                        MessageInfoMembersState(
                            members =
                                listOf(
                                    MemberUIModel(
                                        id = "001",
                                        fullname = "Robin R",
                                        avatar =
                                            Avatar(
                                                avatarText = "RR",
                                                avatarColor = Color.parseColor("#993A1A"),
                                                avatarTextColor = Color.parseColor("#222222"),
                                            ),
                                        title = "Care Advisor",
                                    ),
                                    MemberUIModel(
                                        id = "002",
                                        fullname = "Alex Morgan",
                                        avatar =
                                            Avatar(
                                                avatarText = "AM",
                                                avatarColor = Color.parseColor("#993A1A"),
                                                avatarTextColor = Color.parseColor("#222222"),
                                            ),
                                        title = null,
                                    ),
                                    MemberUIModel(
                                        id = "003",
                                        fullname = "Jane Smith",
                                        avatar =
                                            Avatar(
                                                avatarText = "RR",
                                                avatarColor = Color.parseColor("#993A1A"),
                                                avatarTextColor = Color.parseColor("#222222"),
                                            ),
                                        title = null,
                                    ),
                                ),
                        ),
                    ),
                ),
                Modifier.fillMaxSize(),
            )
        }
}
