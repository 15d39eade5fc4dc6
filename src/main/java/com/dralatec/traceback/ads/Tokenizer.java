/*
 * Splits a source string into a list of Token objects, each holding a type, its text and a
 * zero-based line number. tokenize walks the string with an index. It handles newlines, fixed one-
 * and two-char symbols, and quoted char and string literals directly, and tries a fixed order of
 * regex patterns for everything else. The patterns, the keyword list and the log messages are
 * built in the static initializer from a char table via decodeString, so initKeys must run before
 * any of them. Input that matches nothing is logged under the caller's tag and id and skipped one
 * char at a time, so tokenizing always reaches the end of the input.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tokenizer {
    private final static Pattern identifierPattern;
    private final static Pattern stringPattern;
    private final static Pattern charPattern;
    private final static Pattern numberPattern;
    private final static Pattern integerPattern;
    private final static Pattern classLiteralPattern;
    private final static Pattern punctuationPattern;
    private final static Pattern otherPattern;

    /**
     * Words that turn an identifier match into a KEYWORD token; seven entries, built once in the
     * static initializer.
     */
    private final static List<String> keywords;

    /**
     * tag and id appear only in error logs; code must not be null, since its length is read at
     * once, and the returned tokens keep source order.
     */
    public static List<Token> tokenize(String tag, String id, String code) {
        List<Token> tokens = new ArrayList<>();

        // Counts only the newlines met at the top of the loop, so a newline inside a matched
        // literal does not advance it.
        int line = 0;
        for (int i = 0; i < code.length();) {
            // Set to zero when the current char is the last one, so the two-char check below never
            // reads past the end.
            char nextChar = i + 1 < code.length() ? code.charAt(i + 1) : 0;
            char currentChar = code.charAt(i);

            switch(currentChar) {
                case '\n': {
                    line++;
                    i++;
                    break;
                }
                case '(':
                case ')':
                case '{':
                case '}':
                case '[':
                case ']':
                case ',':
                case ';':
                case '.':
                case '-':
                case '+':
                case '*':
                case '/':
                case '%':
                case ':': {
                    tokens.add(new Token(Token.TokenType.SYMBOL, String.valueOf(code.charAt(i)), line));
                    i++;
                    break;
                }
                case '>':
                case '<':
                case '=':
                case '!':
                {
                    // A following '=' is taken together with the operator as one token: from index
                    // 5, i jumps to 7. Otherwise only the operator itself is emitted.
                    if (nextChar == '=') {
                        tokens.add(new Token(Token.TokenType.SYMBOL, code.charAt(i) +
                                decodeString(0, 1, '\0').intern(), line));
                        i += 2;
                    } else {
                        tokens.add(new Token(Token.TokenType.SYMBOL, String.valueOf(code.charAt(i)), line));
                        i++;
                    }
                    break;
                }
                case '\'': {
                    // Matches against the rest of the text from i; the matched text includes both
                    // quotes, which are stripped below.
                    Matcher matcher = charPattern.matcher(code.substring(i));
                    String match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;
                    if (match == null) {
                        LogHelper.logError(decodeString(1, 6, '\0').intern() + tag,
                                decodeString(7, 33, '\0').intern() + i + decodeString(40, 4, '\uec77').intern() + id, null);
                        // On no match only the quote is skipped, so scanning resumes at the next
                        // char.
                        i++;
                        break;
                    }

                    String val = match.substring(1, match.length() - 1);
                    if (val.length() == 1) {
                        // a single character becomes its character code
                        char c = val.charAt(0);
                        // For example, 'A' yields the INTEGER token "65".
                        tokens.add(new Token(Token.TokenType.INTEGER, String.valueOf((int)c), line));
                    } else {
                        tokens.add(new Token(Token.TokenType.STRING, val, line)); // String literal
                    }
                    // Moves past the contents plus both quotes, so 'A' advances i by 3.
                    i += val.length() + 2;
                    break;
                }
                case '"': {
                    Matcher matcher = stringPattern.matcher(code.substring(i));
                    String match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;
                    if (match == null) {
                        LogHelper.logError(decodeString(1, 6, '\0').intern() + tag,
                                decodeString(7, 33, '\0').intern() + i + decodeString(40, 4, '\uec77').intern() + id, null);
                        i++;
                    } else {
                        String val = match.substring(1, match.length() - 1);
                        tokens.add(new Token(Token.TokenType.STRING, val, line));
                        i += val.length() + 2;
                    }
                    break;
                }
                default: {
                    // Whitespace other than a newline is skipped without producing a token.
                    if (Character.isWhitespace(code.charAt(i))) {
                        i++;
                        continue;
                    }

                    Token.TokenType type;
                    Matcher matcher;
                    String match;

                    // first check if this is a class literal
                    type = Token.TokenType.LITERAL;
                    matcher = classLiteralPattern.matcher(code.substring(i));
                    match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;

                    // now check if this is an identifier/keyword
                    if (TextUtils.isEmpty(match)) {
                        type = Token.TokenType.IDENTIFIER;
                        matcher = identifierPattern.matcher(code.substring(i));
                        match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;
                        if (!TextUtils.isEmpty(match)) {
                            // Two specific words become CONSTANT before the keyword list is
                            // checked.
                            if (match.equals(decodeString(44, 4, '\u23c8').intern())
                                    || match.equals(decodeString(48, 5, '\0').intern())) {
                                type = Token.TokenType.CONSTANT;
                            } else if (keywords.contains(match)) {
                                type = Token.TokenType.KEYWORD;
                            }
                        }
                    }

                    // now check if this is a number
                    if (TextUtils.isEmpty(match)) {
                        type = Token.TokenType.NUMBER;
                        matcher = numberPattern.matcher(code.substring(i));
                        match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;
                    }

                    if (TextUtils.isEmpty(match)) {
                        type = Token.TokenType.INTEGER;
                        matcher = integerPattern.matcher(code.substring(i));
                        match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;
                    }

                    // Both remaining fallbacks produce SYMBOL tokens, differing only in which
                    // pattern matches.
                    if (TextUtils.isEmpty(match)) {
                        type = Token.TokenType.SYMBOL;
                        matcher = otherPattern.matcher(code.substring(i));
                        match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;
                    }

                    if (TextUtils.isEmpty(match)) {
                        type = Token.TokenType.SYMBOL;
                        matcher = punctuationPattern.matcher(code.substring(i));
                        match = matcher.find() ? code.substring(i + matcher.start(), i + matcher.end()) : null;
                    }

                    if (!TextUtils.isEmpty(match)) {
                        Token token = new Token(type, match, line);
                        tokens.add(token);
                        // Moves i by the matched length, so the next pass starts right after this
                        // token.
                        i += match.length();
                        continue;
                    }

                    // Nothing matched: the offending char and its index are logged and a single
                    // char is skipped.
                    LogHelper.logError(decodeString(1, 6, '\0').intern() + tag,
                            decodeString(53, 18, '\0').intern() + code.charAt(i) + decodeString(71, 13, '\0').intern()
                                    + i + decodeString(40, 4, '\uec77').intern() + id, null);
                    i++;
                }
            }
        }

        return tokens;
    }

    //region patterns

    private static char[] encodedChars;
    private static long xorKey;

    /**
     * Rebuilds count chars from encodedChars starting at start. Each char is XORed with xorKey
     * times its position and with init, and the cast keeps the low 16 bits. At position 0 the
     * product is zero, so the first char is the table entry XOR init. start plus count must stay
     * within the table's 233 entries.
     */
    private static String decodeString(int start, int count, char init) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char) (encodedChars[start + i] ^ (xorKey * i) ^ init);
        }

        return new String(chars);
    }

    /**
     * Allocates the 233-char table and sets the key that decodeString reads.
     */
    static void initKeys() {
        encodedChars = new char[233];
        xorKey = -8126458158790031416L;
    }

    static {
        // Must come before every decodeString call below, since each one reads the table and key.
        initKeys();

        identifierPattern = Pattern.compile(decodeString(84, 25, '\uee89').intern());

        stringPattern = Pattern.compile(decodeString(109, 16, '\0').intern());
        charPattern = Pattern.compile(decodeString(125, 16, '\uddb8').intern());

        numberPattern = Pattern.compile(decodeString(141, 15, '\0').intern());

        integerPattern = Pattern.compile(decodeString(156, 7, '\0').intern());

        classLiteralPattern = Pattern.compile(decodeString(163, 33, '\ucd59')
                .intern());

        punctuationPattern = Pattern.compile(decodeString(196, 3, '\0').intern());

        otherPattern = Pattern.compile(decodeString(199, 5, '\0').intern());

        // Arrays.asList gives a fixed-size list, so keywords cannot be added or removed later.
        keywords = Arrays.asList(decodeString(204, 2, '\0').intern(),decodeString(206, 4, '\u90b2').intern(),decodeString(210, 4, '\u2828').intern(),decodeString(214, 6, '\0').intern(),decodeString(220, 5, '\0')
                .intern(),decodeString(225, 3, '\0').intern(),decodeString(228, 5, '\u61e1').intern());

    }

    //endregion patterns

}
