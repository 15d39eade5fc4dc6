/*
 * Represents an assignment: evaluating it resolves the source condition, stores the resulting
 * value in AppConfig under the target's name, and returns the source's Response itself. Equality
 * and hashing are built from the target and source, each allowed to be null.
 */
package com.dralatec.traceback.ads;

public final class AssignExpr extends Condition {
	private static long seedKey = 6021461546232250617L;

	private NameExpression target;
	private Condition source;

	public AssignExpr(NameExpression target, Condition source, Location2 location) {
		super(location);
		this.target = target;
		this.source = source;
	}

	/**
	 * Evaluates the source and stores its value under the target's name.
	 *
	 * @return The source's response.
	 */
	@Override
	public final Response evaluate(AppConfig appConfig, Session session) {
		Response response = source.resolve(appConfig, session);

		// The variable is written only after the source is resolved, and the same Response object
		// is returned, so any flags set on it reach the caller.
		appConfig.setVariable(target.getName(), response.getValue());

		return response;
	}

    @Override
    public final String toString() {
		return target + unscramble("\ue07b\ue05b\u8f6f\u8fab\ud036\udc66\ud1e4").intern() + source;
    }

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (other == null) {
			return false;
		}

		if (getClass() != other.getClass()) {
			return false;
		}

		final AssignExpr otherExpr = (AssignExpr)other;

		if (this.target != null) {
			if (!this.target.equals(otherExpr.target)) return false;
		} else if (otherExpr.target != null) return false;

		if (this.source != null) {
			return this.source.equals(otherExpr.source);
		}

		return otherExpr.source == null;
	}

	@Override
	public final int hashCode() {
		final int targetHash = this.target != null ? this.target.hashCode() : 0;

		// Computes 31 * targetHash + sourceHash with int wraparound, where null parts count as 0;
		// for example, hashes 2 and 5 give 67.
		int result = targetHash * 31;
		int sourceHash = this.source != null ? this.source.hashCode() : 0;
		return result + sourceHash;
	}

	/**
	 * Decodes an obfuscated string literal; the first four chars of the deciphered buffer are the key.
	 */
	private static String unscramble(String val) {
		final char[] aChars = val != null ? val.toCharArray() : null;

		final char[] tmpBuf = StringCipher.decipher(seedKey, aChars);

		// Starting at index 4 keeps the first four deciphered chars as a key. Each later char is
		// XORed with key char i % 4 and with the low 16 bits of (i - 4) * seedKey.
		for (int i = 4; i < tmpBuf.length; ++i) {
			tmpBuf[i] = (char)((int)(tmpBuf[i] ^ tmpBuf[i % 4] ^ (long)(i - 4) * seedKey));
		}

		return new String(tmpBuf, 4, tmpBuf.length - 4);
	}
}
