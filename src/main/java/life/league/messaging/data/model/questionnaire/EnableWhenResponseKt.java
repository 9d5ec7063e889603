/*
 * Empty holder class that declares no members.
 */
package life.league.messaging.data.model.questionnaire;

public final class EnableWhenResponseKt {
}
