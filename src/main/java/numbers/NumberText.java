/*
 * Reads the dial screen's fields: whether a number is written internationally (a leading '+' or
 * "00"), and the digits alone of a field's text.
 */
package numbers;

public abstract class NumberText {
    public static boolean isInternational(CharSequence text) {
        String trimmed = text.toString().trim();
        return trimmed.startsWith("+") || trimmed.startsWith("00");
    }

    public static String digits(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.isDigit(text.charAt(i))) {
                    digits.append(text.charAt(i));
                }
            }
        }
        return digits.toString();
    }
}
