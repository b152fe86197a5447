/*
 * Converts a pattern to its string of dot ids and back; each id from 0 to 8 is one digit, equal to
 * row * 3 + column.
 */
package com.mileza.applocker.widget.pattrern;

import java.util.ArrayList;
import java.util.List;

/** A pattern as text: the ids of its dots in order, e.g. "21478". */
public final class PatternLockUtils {
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            // An empty pattern gives an empty string.
            text.append(dot.getId());
        }
        return text.toString();
    }

    public static List<PatternLockView.Dot> stringToPattern(PatternLockView view, String text) {
        ArrayList<PatternLockView.Dot> dots = new ArrayList<>();
        for (char c : text.toCharArray()) {
            int id = Character.getNumericValue(c);
            // Inverse of getId: '7' gives row 7 / 3 = 2 and column 7 % 3 = 1, so "21478" becomes
            // (0,2), (0,1), (1,1), (2,1), (2,2).
            dots.add(new PatternLockView.Dot(id / 3, id % 3));
        }
        return dots;
    }
}
