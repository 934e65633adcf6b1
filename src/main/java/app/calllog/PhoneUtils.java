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
import java.util.regex.Pattern;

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
        StringBuilder tl = new StringBuilder();
        int length = number.length();
        for (int i = 0; i < length; i++) {
            char ch = number.charAt(i);
            if (isDigit(ch)) {
                tl.append(ch);
            }
        }

        String sb = tl.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        String output = PhoneNumberUtils.formatNumberToE164("+".concat(sb), region);
        return (output == null) || !hasValidDigitCount(output) ? null : output;
    }

    public static String truncate(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return text.length() <= 4096 ? text.toString() : text.subSequence(0, Character.isHighSurrogate(text.charAt(4096 - 1)) ? 4095 : 4096).toString();
    }

    public static List findNumbers(CharSequence text, String region) {
        String input = truncate(text);
        String nn = normalizeDigits(input);
        CharSequence input2 = urlPattern.toPattern().matcher(nn).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(input2, "replaceAll(...)");
        String nr = normalizeRegion(region);
        LinkedHashSet linkedHashSet = new LinkedHashSet();

        List list;
        Regex pn = separatorPattern;
        pn.getClass();
        Intrinsics.checkNotNullParameter(input2, "input");
        Matcher m = pn.toPattern().matcher(input2);
        if (!m.find()) {
           list = CountryCodeLists.wrapInList(input2.toString());
        } else {
            ArrayList segments = new ArrayList(10);
            int last = 0;
            do {
                segments.add(input2.subSequence(last, m.start()).toString());
                last = m.end();
            } while (m.find());
            segments.add(input2.subSequence(last, input2.length()).toString());
            list = segments;
        }

        Iterator it = list.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            Regex pat = phonePattern;
            pat.getClass();
            Intrinsics.checkNotNullParameter(segment, "input");
            if (segment.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + segment.length());
            }
            Matcher match = pat.toPattern().matcher(segment);
            while (match.find()) {

                int start = match.start();
                int end = match.end();
                IntRange appearanceRange = end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
                int i = appearanceRange.getFirst();
                Character beforeChar = ((i - 1) < 0 || (i - 1) > StringsKt.getLastIndex(segment)) ? null : segment.charAt(i - 1);
                int i2 = appearanceRange.getLast();
                Character afterChar = ((i2 + 1) < 0 || (i2 + 1) > StringsKt.getLastIndex(segment)) ? null : segment.charAt(i2 + 1);

                if ((beforeChar == null || beforeChar != 0x23) && !isNumberChar(beforeChar) && !isNumberChar(afterChar)) {
                    String candidate = match.group();
                    Intrinsics.checkNotNullExpressionValue(candidate, "group(...)");

                    List pieces;
                    String separator = String.valueOf((new char[]{' '})[0]);
                    int c = StringsKt.indexOf(candidate, separator, 0, false);
                    if (c != -1) {
                        ArrayList parts = new ArrayList(10);
                        int last2 = 0;
                        do {
                            parts.add(candidate.subSequence(last2, c).toString());
                            last2 = c + separator.length();
                            c = StringsKt.indexOf(candidate, separator, last2, false);
                        } while (c != -1);
                        parts.add(candidate.subSequence(last2, candidate.length()).toString());
                        pieces = parts;
                    } else {
                        pieces = CountryCodeLists.wrapInList(candidate.toString());
                    }

                    ArrayList words = new ArrayList();
                    Iterator pieceIterator = pieces.iterator();
                    while (pieceIterator.hasNext()) {
                        Object obj = pieceIterator.next();
                        if (((String) obj).length() > 0) {
                            words.add(obj);
                        }
                    }

                    int startIndex = 0;
                    while (startIndex < words.size()) {
                        ArrayList candidates = new ArrayList();
                        int count = 0;
                        int size = words.size();
                        for (int i3 = startIndex; i3 < size; i3++) {
                            String word = (String) words.get(i3);
                            Regex dp = datePattern;
                            dp.getClass();
                            Intrinsics.checkNotNullParameter(word, "input");

                            Matcher dateMatcher = dp.toPattern().matcher(word);
                            Intrinsics.checkNotNullExpressionValue(dateMatcher, "matcher(...)");
                            MatchResult dateMatch = dp.matchEntire(word);

                            // Stop at tokens that look like a date.
                            if (dateMatch != null) {
                                List groups = dateMatch.getGroupValues();
                                Intrinsics.checkNotNull(groups);
                                Pair dateParts = ((CharSequence) groups.get(1)).length() > 0 ? new Pair(groups.get(2), groups.get(3)) : new Pair(groups.get(4), groups.get(5));
                                String first = (String) dateParts.getFirst();
                                String second = (String) dateParts.getSecond();
                                int parseInt = Integer.parseInt(first);
                                int parseInt2 = Integer.parseInt(second);
                                if (1 <= parseInt && parseInt < 32 && 1 <= parseInt2 && parseInt2 < 32 && (parseInt <= 12 || parseInt2 <= 12)) {
                                    break;
                                }
                            }

                            CharSequence wordChars = (CharSequence) words.get(i3);
                            int t = 0;
                            for (int b = 0; b < wordChars.length(); b++) {
                                if (isDigit(wordChars.charAt(b))) {
                                    t++;
                                }
                            }

                            count += t;
                            if (count > 19) {
                                break;
                            }
                            if (count >= 7) {
                                String joined = String.join(" ", words.subList(startIndex, i3 + 1));
                                candidates.add(new Pair(joined, i3 + 1));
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
                                            String p = (String) candidatePair.getFirst();
                                            int intValue = ((Number) candidatePair.getSecond()).intValue();
                                            String e = toInternational(p);
                                            if (e != null) {
                                                phonePair = new Pair(e, Integer.valueOf(intValue));
                                                break loop3;
                                            }
                                        }
                                    } else {
                                        Pair localCandidate = (Pair) listIterator2.previous();
                                        String localText = (String) localCandidate.getFirst();
                                        int localEnd = ((Number) localCandidate.getSecond()).intValue();
                                        String e2 = formatToE164(localText, nr);
                                        if (e2 != null) {
                                            phonePair = new Pair(e2, Integer.valueOf(localEnd));
                                            break loop3;
                                        }
                                    }
                                }
                            } else {
                                Pair prefixCandidate = (Pair) listIterator.previous();
                                String prefixText = (String) prefixCandidate.getFirst();
                                int prefixEnd = ((Number) prefixCandidate.getSecond()).intValue();
                                String e3 = formatWithPrefix(prefixText, nr);
                                if (e3 != null) {
                                    phonePair = new Pair(e3, Integer.valueOf(prefixEnd));
                                    break;
                                }
                            }
                        }

                        if (phonePair != null) {
                            linkedHashSet.add((String) phonePair.getFirst());
                            startIndex = ((Number) phonePair.getSecond()).intValue();
                        } else {
                            startIndex++;
                        }
                    }
                }
            }

        }
        return CollectionsKt.toList(linkedHashSet);
    }

    public static boolean hasValidDigitCount(String str) {
        int t = 0;
        for (int i = 0; i < str.length(); i++) {
            if (isDigit(str.charAt(i))) {
                t++;
            }
        }

        return t <= 15;
    }

    public static boolean isDigit(char c) {
        return '0' <= c && c < ':';
    }

    public static boolean isNumberChar(Character ch) {
        return ch != null && (Character.isLetterOrDigit(ch) || ch == '_' || ch == '@');
    }

    public static String toInternational(String str) {
        if (!internationalPattern.matches(str)) {
            return null;
        }

        String g = StringsKt.replace(str, "(0)", "", false);

        StringBuilder tl = new StringBuilder();
        int length = g.length();
        for (int i = 0; i < length; i++) {
            char ch = g.charAt(i);
            if (isDigit(ch)) {
                tl.append(ch);
            }
        }
        String sb = tl.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        int n = sb.length();
        if (!(8 <= n && n < 16)) {
            return null;
        }

        String findCallingCode = CountryCodes.findCallingCode(sb);
        if (findCallingCode == null) {
            return null;
        }

        if (findCallingCode.equals("1") && !mobilePattern.matches(sb)) {
            return null;
        }

        return "+".concat(sb);
    }

    public static String parseNumber(CharSequence raw, String region) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String digits = StringsKt.trim((CharSequence) normalizeDigits(raw)).toString();
        if (digits.length() == 0) {
            return null;
        }

        String nr = normalizeRegion(region);
        String x = formatWithPrefix(digits, nr);
        if (x == null) {
            x = formatToE164(digits, nr);
            if (x == null) {
                x = toInternational(digits);
            }
        }

        return x;
    }

    public static String normalizeRegion(String region) {
        String str;
        String nr = null;
        if (region != null && (str = StringsKt.trim((CharSequence) region).toString()) != null) {
            str = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
            boolean z = str.length() == 2;
            if (z) {
                int count = str.length();
                int i = 0;
                while (true) {
                    if (i < count) {
                        char charAt = str.charAt(i);
                        if ('A' > charAt || charAt >= '[') {
                            break;
                        }
                        i++;
                    } else {
                        nr = str;
                        break;
                    }
                }
            }
        }

        return nr == null ? "ZZ" : nr;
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

        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    public static String formatWithPrefix(String number, String region) {
        String e164 = PhoneNumberUtils.formatNumberToE164(number, region);
        if (e164 != null) {
            return !hasValidDigitCount(e164) ? null : e164;
        }

        String sub = StringsKt.trimStart(number, new char[]{'(', ' '});
        if (!sub.startsWith("00")) {
            return null;
        }

        String substring = sub.substring(2);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        e164 = PhoneNumberUtils.formatNumberToE164("+".concat(substring), region);
        return (e164 == null) || !hasValidDigitCount(e164) ? null : e164;
    }
}
