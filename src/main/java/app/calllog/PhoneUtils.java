package app.calllog;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

public abstract class PhoneUtils {
    public static final Regex separatorPattern = new Regex("[\\n\\r\\u000B\\u000C\\u0085\\u2028\\u2029,;\\u060C\\u061B\\u3001\\uFF0C\\uFF1B]");
    public static final Regex phonePattern = new Regex("\\(?\\+?\\(?\\d(?:[\\d ().\\-/]*\\d)?");
    public static final Regex urlPattern = new Regex("(?i)\\b(?:[a-z][a-z\\d+.\\-]*://|www\\.)\\S*");
    public static final Regex datePattern = new Regex("(\\d{4})[./\\-](\\d{1,2})[./\\-](\\d{1,2})|(\\d{1,2})[./\\-](\\d{1,2})[./\\-](\\d{4})");
    public static final Regex localNumberPattern = new Regex("\\(?[1-9][\\d ().\\-/]*");
    public static final Regex mobilePattern = new Regex("1[2-9]\\d{9}");
    public static final Regex internationalPattern = new Regex("\\(?\\+[\\d ().\\-/]*");

    public static String formatToE164(String number, String region) {
        if (!localNumberPattern.matches(number)) {
            return null;
        }
        StringBuilder digitBuilder = new StringBuilder();
        int length = number.length();
        for (int i = 0; i < length; i++) {
            char ch = number.charAt(i);
            if (isDigit(ch)) {
                digitBuilder.append(ch);
            }
        }

        String digits = digitBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        String output = PhoneNumberUtils.formatNumberToE164("+".concat(digits), region);
        return (output == null) || !hasValidDigitCount(output) ? null : output;
    }

    public static String truncate(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return text.length() <= 4096 ? text.toString() : text.subSequence(0, Character.isHighSurrogate(text.charAt(4096 - 1)) ? 4095 : 4096).toString();
    }

    public static List findNumbers(CharSequence text, String region) {
        String input = truncate(text);
        String normalized = normalizeDigits(input);
        CharSequence withoutUrls = urlPattern.toPattern().matcher(normalized).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(withoutUrls, "replaceAll(...)");
        String normalizedRegion = normalizeRegion(region);
        LinkedHashSet found = new LinkedHashSet();

        List list;
        Regex separatorRegex = separatorPattern;
        separatorRegex.getClass();
        Intrinsics.checkNotNullParameter(withoutUrls, "input");
        Matcher m = separatorRegex.toPattern().matcher(withoutUrls);
        if (!m.find()) {
           list = CountryCodeLists.wrapInList(withoutUrls.toString());
        } else {
            ArrayList segments = new ArrayList(10);
            int last = 0;
            do {
                segments.add(withoutUrls.subSequence(last, m.start()).toString());
                last = m.end();
            } while (m.find());
            segments.add(withoutUrls.subSequence(last, withoutUrls.length()).toString());
            list = segments;
        }

        Iterator it = list.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            Regex phoneRegex = phonePattern;
            phoneRegex.getClass();
            Intrinsics.checkNotNullParameter(segment, "input");
            if (segment.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + segment.length());
            }
            Matcher match = phoneRegex.toPattern().matcher(segment);
            while (match.find()) {

                int start = match.start();
                int end = match.end();
                IntRange appearanceRange = end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
                int i = appearanceRange.getFirst();
                Character beforeChar = ((i - 1) < 0 || (i - 1) > StringsKt.getLastIndex(segment)) ? null : segment.charAt(i - 1);
                int lastIndex = appearanceRange.getLast();
                Character afterChar = ((lastIndex + 1) < 0 || (lastIndex + 1) > StringsKt.getLastIndex(segment)) ? null : segment.charAt(lastIndex + 1);

                if ((beforeChar == null || beforeChar != 0x23) && !isNumberChar(beforeChar) && !isNumberChar(afterChar)) {
                    String candidate = match.group();
                    Intrinsics.checkNotNullExpressionValue(candidate, "group(...)");

                    List pieces;
                    String separator = String.valueOf((new char[]{' '})[0]);
                    int index = StringsKt.indexOf(candidate, separator, 0, false);
                    if (index != -1) {
                        ArrayList parts = new ArrayList(10);
                        int pieceStart = 0;
                        do {
                            parts.add(candidate.subSequence(pieceStart, index).toString());
                            pieceStart = index + separator.length();
                            index = StringsKt.indexOf(candidate, separator, pieceStart, false);
                        } while (index != -1);
                        parts.add(candidate.subSequence(pieceStart, candidate.length()).toString());
                        pieces = parts;
                    } else {
                        pieces = CountryCodeLists.wrapInList(candidate.toString());
                    }

                    ArrayList words = new ArrayList();
                    Iterator pieceIterator = pieces.iterator();
                    while (pieceIterator.hasNext()) {
                        Object piece = pieceIterator.next();
                        if (((String) piece).length() > 0) {
                            words.add(piece);
                        }
                    }

                    int startIndex = 0;
                    while (startIndex < words.size()) {
                        ArrayList candidates = new ArrayList();
                        int count = 0;
                        int size = words.size();
                        for (int wordIndex = startIndex; wordIndex < size; wordIndex++) {
                            String word = (String) words.get(wordIndex);
                            Regex dateRegex = datePattern;
                            dateRegex.getClass();
                            Intrinsics.checkNotNullParameter(word, "input");

                            Matcher dateMatcher = dateRegex.toPattern().matcher(word);
                            Intrinsics.checkNotNullExpressionValue(dateMatcher, "matcher(...)");
                            MatchResult dateMatch = dateRegex.matchEntire(word);

                            // Stop at tokens that look like a date.
                            if (dateMatch != null) {
                                List groups = dateMatch.getGroupValues();
                                Intrinsics.checkNotNull(groups);
                                Pair dateParts = ((CharSequence) groups.get(1)).length() > 0 ? new Pair(groups.get(2), groups.get(3)) : new Pair(groups.get(4), groups.get(5));
                                String first = (String) dateParts.getFirst();
                                String second = (String) dateParts.getSecond();
                                int firstNumber = Integer.parseInt(first);
                                int secondNumber = Integer.parseInt(second);
                                if (1 <= firstNumber && firstNumber < 32 && 1 <= secondNumber && secondNumber < 32 && (firstNumber <= 12 || secondNumber <= 12)) {
                                    break;
                                }
                            }

                            CharSequence wordChars = (CharSequence) words.get(wordIndex);
                            int wordDigits = 0;
                            for (int j = 0; j < wordChars.length(); j++) {
                                if (isDigit(wordChars.charAt(j))) {
                                    wordDigits++;
                                }
                            }

                            count += wordDigits;
                            if (count > 19) {
                                break;
                            }
                            if (count >= 7) {
                                String joined = String.join(" ", words.subList(startIndex, wordIndex + 1));
                                candidates.add(new Pair(joined, wordIndex + 1));
                            }
                        }

                        // Longest candidate first: prefixed E.164, then local formatting, then plain international.
                        Iterator firstPass = candidates.listIterator(candidates.size());
                        Pair phonePair = null;
                        loop3:
                        while (true) {
                            ListIterator listIterator = (ListIterator) firstPass;
                            if (!listIterator.hasPrevious()) {
                                Iterator secondPass = candidates.listIterator(candidates.size());
                                while (true) {
                                    ListIterator listIterator2 = (ListIterator) secondPass;
                                    if (!listIterator2.hasPrevious()) {
                                        Iterator thirdPass = candidates.listIterator(candidates.size());
                                        while (true) {
                                            ListIterator listIterator3 = (ListIterator) thirdPass;
                                            if (!listIterator3.hasPrevious()) {
                                                break loop3;
                                            }
                                            Pair candidatePair = (Pair) listIterator3.previous();
                                            String candidateText = (String) candidatePair.getFirst();
                                            int candidateEnd = ((Number) candidatePair.getSecond()).intValue();
                                            String international = toInternational(candidateText);
                                            if (international != null) {
                                                phonePair = new Pair(international, Integer.valueOf(candidateEnd));
                                                break loop3;
                                            }
                                        }
                                    } else {
                                        Pair localCandidate = (Pair) listIterator2.previous();
                                        String localText = (String) localCandidate.getFirst();
                                        int localEnd = ((Number) localCandidate.getSecond()).intValue();
                                        String local = formatToE164(localText, normalizedRegion);
                                        if (local != null) {
                                            phonePair = new Pair(local, Integer.valueOf(localEnd));
                                            break loop3;
                                        }
                                    }
                                }
                            } else {
                                Pair prefixCandidate = (Pair) listIterator.previous();
                                String prefixText = (String) prefixCandidate.getFirst();
                                int prefixEnd = ((Number) prefixCandidate.getSecond()).intValue();
                                String prefixed = formatWithPrefix(prefixText, normalizedRegion);
                                if (prefixed != null) {
                                    phonePair = new Pair(prefixed, Integer.valueOf(prefixEnd));
                                    break;
                                }
                            }
                        }

                        if (phonePair != null) {
                            found.add((String) phonePair.getFirst());
                            startIndex = ((Number) phonePair.getSecond()).intValue();
                        } else {
                            startIndex++;
                        }
                    }
                }
            }

        }
        return CollectionsKt.toList(found);
    }

    public static boolean hasValidDigitCount(String number) {
        int digitCount = 0;
        for (int i = 0; i < number.length(); i++) {
            if (isDigit(number.charAt(i))) {
                digitCount++;
            }
        }

        return digitCount <= 15;
    }

    public static boolean isDigit(char c) {
        return '0' <= c && c < ':';
    }

    public static boolean isNumberChar(Character ch) {
        return ch != null && (Character.isLetterOrDigit(ch) || ch == '_' || ch == '@');
    }

    public static String toInternational(String number) {
        if (!internationalPattern.matches(number)) {
            return null;
        }

        String withoutZero = StringsKt.replace(number, "(0)", "", false);

        StringBuilder digitBuilder = new StringBuilder();
        int length = withoutZero.length();
        for (int i = 0; i < length; i++) {
            char ch = withoutZero.charAt(i);
            if (isDigit(ch)) {
                digitBuilder.append(ch);
            }
        }
        String digits = digitBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        int n = digits.length();
        if (!(8 <= n && n < 16)) {
            return null;
        }

        String callingCode = CountryCodes.findCallingCode(digits);
        if (callingCode == null) {
            return null;
        }

        if (callingCode.equals("1") && !mobilePattern.matches(digits)) {
            return null;
        }

        return "+".concat(digits);
    }

    public static String parseNumber(CharSequence raw, String region) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String digits = StringsKt.trim((CharSequence) normalizeDigits(raw)).toString();
        if (digits.length() == 0) {
            return null;
        }

        String normalizedRegion = normalizeRegion(region);
        String number = formatWithPrefix(digits, normalizedRegion);
        if (number == null) {
            number = formatToE164(digits, normalizedRegion);
            if (number == null) {
                number = toInternational(digits);
            }
        }

        return number;
    }

    public static String normalizeRegion(String region) {
        String upper;
        String normalizedRegion = null;
        if (region != null && (upper = StringsKt.trim((CharSequence) region).toString()) != null) {
            upper = upper.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            boolean twoLetters = upper.length() == 2;
            if (twoLetters) {
                int count = upper.length();
                int i = 0;
                while (true) {
                    if (i < count) {
                        char charAt = upper.charAt(i);
                        if ('A' > charAt || charAt >= '[') {
                            break;
                        }
                        i++;
                    } else {
                        normalizedRegion = upper;
                        break;
                    }
                }
            }
        }

        return normalizedRegion == null ? "ZZ" : normalizedRegion;
    }

    public static String normalizeDigits(CharSequence raw) {
        Intrinsics.checkNotNullParameter(raw, "text");
        StringBuilder stringBuilder = new StringBuilder(raw.length());
        int i = 0;
        while (i < raw.length()) {
            int codePoint = Character.codePointAt(raw, i);
            i += Character.charCount(codePoint);
            int digit = Character.digit(codePoint, 10);
            int type = Character.getType(codePoint);
            if (digit >= 0) {
                stringBuilder.append((char) (digit + 0x30));
            } else if (type == 16) {
                // Format characters are dropped.
                continue;
            } else if (codePoint == 0xFF0B || codePoint == 0xFE62) {
                stringBuilder.append('+');
            } else if (type == 12 || codePoint == 9) {
                stringBuilder.append(' ');
            } else if (type == 20 || codePoint == 0x2212) {
                stringBuilder.append('-');
            } else {
                stringBuilder.appendCodePoint(codePoint);
            }
        }

        String normalized = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(normalized, "toString(...)");
        return normalized;
    }

    public static String formatWithPrefix(String number, String region) {
        String e164 = PhoneNumberUtils.formatNumberToE164(number, region);
        if (e164 != null) {
            return !hasValidDigitCount(e164) ? null : e164;
        }

        String trimmed = StringsKt.trimStart(number, new char[]{'(', ' '});
        if (!trimmed.startsWith("00")) {
            return null;
        }

        String afterPrefix = trimmed.substring(2);
        Intrinsics.checkNotNullExpressionValue(afterPrefix, "substring(...)");
        e164 = PhoneNumberUtils.formatNumberToE164("+".concat(afterPrefix), region);
        return (e164 == null) || !hasValidDigitCount(e164) ? null : e164;
    }
}
