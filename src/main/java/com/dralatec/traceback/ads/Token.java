package com.dralatec.traceback.ads;

/**
 * A token of a script, made by the Tokenizer and read by the ExpressionParser.
 */
public final class Token {
    /** The kinds of tokens. */
    public enum TokenType {
        /** A name: a variable, a function or a member. */
        IDENTIFIER,
        /** A reference to a class. */
        LITERAL,
        /** A word of the language. */
        KEYWORD,
        /** A boolean value. */
        CONSTANT,
        /** A decimal number. */
        NUMBER,
        /** A whole number. */
        INTEGER,
        /** A quoted string. */
        STRING,
        /** Punctuation or an operator. */
        SYMBOL
    }

    private final TokenType type;
    private final String text;
    private final int position;

    public Token(TokenType type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    public TokenType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    /** @return The line the token is on. */
    public int getPosition() {
        return position;
    }

    /** @return Whether this is the given word or symbol; a quoted string is neither. */
    public boolean matches(String word) {
        return type != TokenType.STRING && text.equals(word);
    }

    public boolean isName() {
        return type == TokenType.IDENTIFIER;
    }

    public boolean isString() {
        return type == TokenType.STRING;
    }

    public boolean isNumber() {
        return type == TokenType.INTEGER;
    }

    public boolean isDecimal() {
        return type == TokenType.NUMBER;
    }

    public boolean isBoolean() {
        return type == TokenType.CONSTANT;
    }

    @Override
    public String toString() {
        return text;
    }
}
