/*
 * Appends the challenge nav model's string form and then the separator to the caller's builder,
 * and returns all the text that builder now holds.
 */
package life.league.zendedex;

import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel;

public final class ChallengeNavFormatter {
    public static String appendNavModel(StringBuilder builder, ChallengeDetailsNavModel model, char separator) {
        builder.append(model);
        builder.append(separator);
        return builder.toString();
    }
}
