/*
 * Describes one ad network: its SDK is identified by MediaBrixService, its name comes from the
 * private decodeString routine, and it supplies neither a table decoder nor a connector, returning
 * null for both. decodeString reads its input back to front and maps each unit through charTable,
 * then subtracts shiftKey.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixProvider implements AdNetwork {

    @Override
    public String getName() {
        // The result is interned, so repeated calls return the same String instance as any equal
        // literal.
        return decodeString(null, 127, null, "").intern();
    }

    @Override
    public Class getSdkClass() {
        return MediaBrixService.class;
    }

    @Override
    public SplitString.TableDecoder getDescriptor() {
        // Callers get null here, so any use of the descriptor must handle its absence for this
        // network.
        return null;
    }

    @Override
    public AbstractBridge getConnectorFor(IAgent agent) {
        // No bridge is built for this network, whatever agent is passed.
        return null;
    }

    private static char[] charTable = {};
    /**
     * Subtracted from the looked-up table entry on every decoding path before narrowing to char.
     */
    private static int shiftKey = 297;
    /**
     * Selects the branch in decodeString; while true only the byte path runs and the chars and
     * data arguments are ignored.
     */
    private static boolean useBytePath = true;
    private static boolean useArrayPath = true;


    /**
     * The output has one char per unit of the chosen input, in reverse order: output[i] comes from
     * position length-1-i, so with three units the last unit becomes the first char. A null input
     * on the chosen path throws NullPointerException, which the catch passes on.
     */
    private static String decodeString(String chars, int add, int[] data, String str) {
        try {
            // ISO-8859-1 turns each char up to 255 into one byte, so the length is kept; Java
            // bytes are signed, so values from 128 up arrive negative before add is applied.
            byte[] byteData = str != null ? str.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;

            char[] table = charTable;
            int seed = shiftKey;

            switch (useBytePath ? 7 : 63) {
                case 7:// byte data
                    {

                        // Build the decoding output
                        char[] output = new char[byteData.length];

                        for (int i = 0; i < byteData.length; i++) {
                            // The byte path adds the offset, while the char and int paths subtract
                            // it.
                            char translation = (char)(table[byteData[byteData.length - 1 - i] + add] - seed);

                            output[i] = (char)translation;
                        }
                        return new String(output);
                    }
                default:
                    switch (useArrayPath ? 76 : 11) {
                        case 76:// char data
                            {

                                // Build the decoding output
                                char[] output = new char[charData.length];

                                for (int count = 0; count < charData.length; count++) {
                                    char translation = (char)(table[charData[charData.length - 1 - count] - add] - seed);

                                    output[count] = (char)translation;
                                }

                                return new String(output);
                            }
                        default:
                            {
                                // int data

                                // Build the decoding output
                                char[] output = new char[data.length];

                                for (int count = 0; count < data.length; count++) {
                                    char translation = (char)(table[data[data.length - 1 - count] - add] - seed);

                                    output[count] = (char)translation;
                                }

                                return new String(output);
                            }
                    }
            }
        } catch (Throwable t) {
            // Checked exceptions such as UnsupportedEncodingException propagate unchanged, without
            // wrapping and without a throws clause on decodeString.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
