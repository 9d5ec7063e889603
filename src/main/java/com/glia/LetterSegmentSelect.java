/*
 * Redacts sensitive text in three passes. Caller-supplied patterns are masked with one asterisk
 * per character; Luhn-valid runs of 12 or more digits are then replaced with a credit card notice;
 * SSN-shaped numbers separated by dashes or spaces are then replaced with their own notice.
 * Pattern masking collects every match range, merges overlaps and rebuilds the string. The two
 * replacement passes find candidate strings and substitute them in the current text through the
 * pattern TextPatterns.fuzzyPattern builds from each one. MatchRange holds offsets as Matcher
 * reports them, with start inclusive and end exclusive.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class LetterSegmentSelect {
  public static int getRangeStart(LetterSegmentSelect.MatchRange o1) {
    return o1.start;
  }

  /**
   * Equality and hash cover both offsets, so ranges compare by value inside lists.
   */
  @VisibleForTesting
  public static class MatchRange {
    final int start;
    final int end;

    public MatchRange(int start, int end) {
      this.start = start;
      this.end = end;
    }

    @NonNull
    @Override
    public String toString() {
      return "(" +
          start +
          ", " +
          end +
          ')';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      MatchRange that = (MatchRange) o;
      return start == that.start &&
          end == that.end;
    }

    @Override
    public int hashCode() {
      return Objects.hash(start, end);
    }
  }

  /**
   * Greedy matching makes a run of 20 digits one candidate that is checked as a whole, not several
   * 12-digit windows.
   */
  private static final Pattern creditCardPattern = Pattern.compile("(\\d{12,})");
  /**
   * Group 1 excludes the preceding non-digit and the lookahead consumes nothing, so two numbers
   * separated by one character can both match. Separators may be mixed, as in 123-45 6789.
   */
  private static final Pattern ssnPattern = Pattern.compile("(?:^|\\D)(\\d{3}(-| )\\d{2}(-| )\\d{4})(?=\\D|$)");

  @Nullable
  public static String redactPatterns(@Nullable String input, @Nullable List<Pattern> patterns) {
    // A null input gives null. Caller patterns run first, so digits they mask become asterisks and
    // no longer reach the card and SSN checks.
    return Optional.ofNullable(input)
        .map(value -> applyPatterns(patterns, value))
        .map(LetterSegmentSelect::redactCreditCardNumber)
        .map(LetterSegmentSelect::redactSocialSecurityNumber)
        .orElse(null);
  }

  @VisibleForTesting
  public static String redact(@NonNull String input, @Nullable List<Pattern> patterns) {
    // With no patterns, the input is returned as it is.
    if(patterns == null || patterns.isEmpty()) {
      return input;
    }

    List<MatchRange> ranges = new ArrayList<>();
    String copyInput = input;
    patterns.forEach(pattern -> collectMatches(copyInput, ranges, pattern));

    return maskRanges(input, ranges);
  }

  private static String applyPatterns(List<Pattern> patterns, String value) {
    return redact(value, patterns);
  }

  private static void collectMatches(final String copyInput, final List<MatchRange> ranges, final Pattern pattern) {
    Matcher matcher = pattern.matcher(copyInput);
    // Every match of every pattern is recorded, so ranges from different patterns may overlap;
    // mergeRanges resolves that.
    while (matcher.find()) {
      MatchResult match = matcher.toMatchResult();
      ranges.add(new MatchRange(match.start(), match.end()));
    }
  }

  private static String redactCreditCardNumbers(String text) {
    // Removing separators first lets a number written in groups divided by spaces or dashes form
    // one digit run; letters are kept and still break a run.
    String numbersOnlyText = stripNonAlphanumeric(text);
    List<String> matches = findGroups(numbersOnlyText, creditCardPattern);
    List<String> validCreditCards = matches.stream().filter(LetterSegmentSelect::containsCreditCardNumber).collect(Collectors.toList());
    // The notice is substituted in the original text, not in the stripped copy.
    return replaceAllOccurrences(text, validCreditCards, "***Credit Card Number Not Allowed***");
  }

  @VisibleForTesting
  public static String maskRanges(@NonNull String original, @NonNull List<MatchRange> ranges) {
    // Example: "abc123def" with range (3, 6) becomes "abc***def", so the masked part keeps its
    // length.
    List<LetterSegmentSelect.MatchRange> mergedRanges = mergeRanges(ranges);
    if(mergedRanges.isEmpty()) {
      return original;
    }

    final StringBuilder maskedInput = new StringBuilder();
    LetterSegmentSelect.MatchRange lastMatch = null;
    for(LetterSegmentSelect.MatchRange match : mergedRanges) {
      // Gaps between merged ranges are copied unchanged, which depends on the ranges being sorted
      // and disjoint.
      final int from = lastMatch != null ? lastMatch.end : 0;
      final int to = match.start;
      final String str = original.substring(from, to);
      maskedInput.append(str);
      for (int i = 0; i < match.end - match.start; i++) {
        maskedInput.append("*");
      }
      lastMatch = match;
    }
    if (lastMatch != null) {
      maskedInput.append(original.substring(lastMatch.end));
    }

    return maskedInput.toString();
  }

  private static String redactSocialSecurityNumbers(String text) {
    List<String> matches = findGroups(text, ssnPattern);
    return replaceAllOccurrences(text, matches, "***Social Security Number Not Allowed***");
  }

  private static String stripNonAlphanumeric(String text) {
    return Pattern.compile("[^a-zA-Z0-9]").matcher(text).replaceAll("");
  }

  private static String replaceAllOccurrences(String input, List<String> matches, String replacement) {
    return matches.stream().reduce(
        input,
        (modifiedInput, match) -> replaceOccurrences(replacement, modifiedInput, match));
  }

  private static List<String> findGroups(String input, Pattern pattern) {
    List<String> result = new ArrayList<>();
    Matcher m = pattern.matcher(input);
    while (m.find()) {
      result.add(m.group(1));
    }
    return result;
  }

  @VisibleForTesting
  public static List<MatchRange> mergeRanges(List<MatchRange> ranges) {
    // Zero or one range is returned as the same list instance, unsorted and uncopied.
    if (ranges.size() < 2) {
      return ranges;
    }

    List<MatchRange> sortedRanges = ranges
        .stream()
        .sorted(Comparator.comparingInt(LetterSegmentSelect::getRangeStart))
        .collect(Collectors.toList());
    List<MatchRange> mergedRanges = new ArrayList<>();

    MatchRange current = sortedRanges.get(0);
    for (int i = 1; i < sortedRanges.size(); i++) {
      MatchRange next = sortedRanges.get(i);
      // Touching ranges merge too: (0, 3) and (3, 5) become (0, 5), while (0, 4) with (2, 3) stays
      // (0, 4).
      if (next.start <= current.end) {
        current = new MatchRange(current.start, Math.max(current.end, next.end));
      } else {
        mergedRanges.add(current);
        current = next;
      }
    }

    mergedRanges.add(current);

    return mergedRanges;
  }

  private static String replaceOccurrences(String replacement, String modifiedInput, String match) {
    return modifiedInput.replaceAll(TextPatterns.fuzzyPattern(match), replacement);
  }

  // Luhn checksum
  private static boolean containsCreditCardNumber(String number) {
    int sum = 0;
    int length = number.length();

    boolean isSecond = false;
    // Doubles every second digit counting from the right: for "18", 8 adds 8 and 1 doubles to 2,
    // so the sum is 10 and the check passes.
    for (int i = length - 1; i >= 0; i--) {

      // Expects only digits; any other character makes parseInt throw NumberFormatException.
      int digit = Integer.parseInt(number.substring(i, i + 1));

      if (isSecond)
        digit = digit * 2;

      // A doubled digit above 9 adds the sum of its digits: 7 doubles to 14, which adds 1 + 4 = 5.
      sum += digit / 10;
      sum += digit % 10;

      isSecond = !isSecond;
    }
    return sum % 10 == 0;
  }

  public static String redactCreditCardNumber(String text) {
    return redactCreditCardNumbers(text);
  }

  public static String redactSocialSecurityNumber(String text) {
    return redactSocialSecurityNumbers(text);
  }

  /**
   * Runs only the Luhn check, with no length or prefix rule.
   */
  public static boolean isValidCreditCardNumber(String number) {
    return containsCreditCardNumber(number);
  }
}
