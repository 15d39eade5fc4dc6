/*
 * Runs a for-style loop over the node tree. The setup is resolved once if present. Then, while the
 * condition resolves true, the body is evaluated and the step is resolved if present. A body
 * Response marked frozen stops the loop, one marked enabled is returned at once, and otherwise the
 * loop ends with a Response(null). toString, equals and hashCode cover all four fields.
 */
package com.dralatec.traceback.ads;

// Loop node: runs the setup once, then while the condition holds runs the body and the step
public final class LoopNode extends Node {
    private Condition setup;
    private Condition condition;
    private Condition step;
    private Node body;

    public LoopNode(Condition setup, Condition condition, Condition step, Node body) {
        this.setup = setup;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public final Response evaluate(AppConfig config, Session session) {
        // The setup is optional. The null case only builds and discards a Response, so it has no
        // effect.
        int i1 = null == setup ? 0 : 1;
        switch (i1) {
            case 0:
                new Response(null);
                break;
            case 1:
                setup.resolve(config, session);
                break;
        }
        // A null step selects case 1. The two loops differ only in whether the step is resolved
        // after each iteration.
        int i2 = null == step ? 1 : 0;
        switch (i2) {
            case 0:
                // The condition is resolved again before every iteration, so it must be non-null,
                // and its side effects repeat each time.
                while (condition.resolve(config, session).asBoolean()) {
                    Response response = body.evaluate(config, session);
                    // a frozen result ends the loop with an empty response
                    if (response.getFrozen()) {
                        break;
                    }
                    // Checked after frozen, so a response that is both frozen and enabled ends the
                    // loop with an empty Response instead of being returned.
                    if (response.getEnabled()) {
                        return response;
                    }
                    // The step runs only after a body result that neither froze nor returned, so
                    // the iteration that returns skips it.
                    step.resolve(config, session);
                }
                break;
            case 1:
                while (condition.resolve(config, session).asBoolean()) {
                    Response response = body.evaluate(config, session);
                    if (response.getFrozen()) {
                        break;
                    }
                    if (response.getEnabled()) {
                        return response;
                    }
                    new Response(null);
                }
                break;
        }
        return new Response(null);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Decoded fragments are interleaved with the fields. A null setup or step adds only the
        // fragments around it.
        String part = decodeString(-1152741105, (short) -15, (byte) 0, -120, 1904161983);
        builder.append(part.intern());
        int i1 = null == setup ? 0 : 1;
        switch (i1) {
            case 1:
                builder.append(setup);
                break;
        }
        part = decodeString(-1152741101, (short) -8, (byte) 0, -123, 1904161940);
        builder.append(part.intern());
        builder.append(condition);
        part = decodeString(-1152741101, (short) -8, (byte) 0, -123, 1904161940);
        builder.append(part.intern());
        int i2 = null == step ? 0 : 1;
        switch (i2) {
            case 1:
                builder.append(step);
                break;
        }
        part = decodeString(-1152741100, (short) 76, (byte) 0, -123, 1904161922);
        builder.append(part.intern());
        builder.append(body);
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoopNode node = (LoopNode) o;
        // Each field is compared null-safely, in the same order that hashCode combines them.
        if (setup != null ? !setup.equals(node.setup) : node.setup != null) {
            return false;
        }
        if (condition != null ? !condition.equals(node.condition) : node.condition != null) {
            return false;
        }
        if (step != null ? !step.equals(node.step) : node.step != null) {
            return false;
        }
        if (body != null) {
            return body.equals(node.body);
        }
        return node.body == null;
    }

    @Override
    public final int hashCode() {
        // For example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = setup != null ? setup.hashCode() : 0;
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    /**
     * These tables and keys are shared by every decodeString call. Because byteData is
     * initialised, shortData is read only if byteData is null.
     */
    private static byte[] byteData = {};
    private static short[] shortData;
    private static int keyA = -1904161881;
    private static int keyB = 125;
    private static int keyC = 1152741105;

    // Decodes a string from the static tables; each character is derived from the previous one
    private static String decodeString(int offset, short shiftByte, byte mask, int lengthAdj, int baseChar) {
        StringBuilder builder = new StringBuilder();
        int lengthShort = keyB + lengthAdj;
        int stepInc;
        if (lengthShort == -1) {
            stepInc = 1;
        } else {
            stepInc = 0;
        }
        if (stepInc != 0) {
            // the length is stored in the table itself
            if (byteData != null) {
                byte data = byteData[keyC + offset];
                lengthShort = (byte) (data + keyB);
            } else {
                short data = shortData[keyC + offset];
                lengthShort = (short) (data + keyB);
            }
        }
        // A zero or negative length returns an empty string.
        if (lengthShort > 0) {
            // The index starts at the fragment's last table slot, and the loop walks it backwards.
            // For example, with length 5, offset equal to -keyC and no stored length, it reads
            // indices 3, 2, 1 and 0. When the length was stored, the +1 shifts the walk up by one,
            // so the length slot is not read again.
            int offSet = keyC + (offset + lengthShort - 2) + (stepInc != 0 ? 1 : 0);
            // Only the first character comes straight from the keys. Each later one adds its table
            // delta to the previous character, so the order of the backward walk matters.
            char current = (char) (keyA + baseChar);
            builder.append(current);

            for (int i = 1; i < lengthShort; ++i) {
                if (byteData != null) {
                    byte data = byteData[offSet];
                    // The sum is cast back to byte before the XOR, so it wraps within -128..127.
                    // The char cast then wraps the total to 16 bits.
                    current = (char) (((byte) (data + shiftByte) ^ mask) + current);
                } else {
                    short data = shortData[offSet];
                    current = (char) (((short) (data + shiftByte) ^ mask) + current);
                }
                --offSet;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
