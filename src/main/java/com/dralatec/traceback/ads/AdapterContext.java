/*
 * Holds the state for one search: a SearchConfig, a FieldPath2 store, two hash sets and a flag
 * that can only be set. Only the SearchConfig constructor creates the store and sets; after the
 * no-arg constructor the getters return null and addItem fails. Two nested AdNetwork
 * implementations report a name, an SDK class, a descriptor and a connector, with strings rebuilt
 * at runtime by a private decode helper. Every method advances static counters mod 128, and these
 * are shared by all instances of that nested class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * T is the element type of the set that addItem fills; the second set, returned by getItems, takes
 * any Object.
 */
public final class AdapterContext<T> {
    private SearchConfig config;
    private FieldPath2 store;
    private Set<Object> items;
    private boolean flagged;
    private Set<T> typedItems;

    public AdapterContext() {
    }

    /**
     * The config is stored as given, with no null check, and each context gets its own new store
     * and sets.
     */
    public AdapterContext(SearchConfig searchConfig) {
        this.config = searchConfig;
        this.store = new FieldPath2();
        this.items = new HashSet();
        this.typedItems = new HashSet();
    }

    public final SearchConfig getConfig() {
        return this.config;
    }

    public final FieldPath2 getStore() {
        return this.store;
    }

    /**
     * Returns the live set rather than a copy, so callers who add to it change this context.
     */
    public final Set<Object> getItems() {
        return this.items;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    /**
     * No method clears the flag, so once set it stays set; returning this lets calls be chained.
     */
    public final AdapterContext markFlagged() {
        this.flagged = true;
        return this;
    }

    /**
     * The set is a HashSet, so adding an item equal to one already present leaves it unchanged.
     */
    public final void addItem(T t) {
        this.typedItems.add(t);
    }

    public final Set<T> getTypedItems() {
        return this.typedItems;
    }

    /**
     * Each getter pairs a fixed SDK class with strings that decode rebuilds; a new connector is
     * built on each call, and nothing is cached.
     */
    public static final class AppLovinAdapter implements AdNetwork {
        @Override
        public final String getName() {
            // The step added to the counter decides the parity, and the parity picks the branch;
            // the counter state is shared, so the result depends on all earlier calls to this
            // class.
            int i = slot + 51;
            cursor = i % 128;
            String name;
            if (i % 2 == 0) {
                name = decode(new String(new char[1])).intern();
            } else {
                name = decode("").intern();
                int quotient = 12 / 0;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int i = cursor + 23;
            slot = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            int i1 = cursor + 33;
            slot = i1 % 128;
            if (i1 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            // The class literal links against the SDK, so that SDK must be on the classpath
            // whenever this method runs.
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final SplitString.TableDecoder getDescriptor() {
            // The two constructor arguments are decoded one after the other, so one descriptor
            // costs two decode calls.
            SplitString.TableDecoder adapterConfig = new SplitString.TableDecoder(decode(new String(new char[1])).intern(), decode(new String(new char[1])).intern());
            int i = slot + 29;
            cursor = i % 128;
            return adapterConfig;
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent iAgent) {
            // The connector receives the decoded label and the caller's agent unchanged.
            AppLovinAdapterImpl appLovinAdapterImpl = new AppLovinAdapterImpl(decode(new String(new char[1])).intern(), iAgent);
            int i = cursor + 41;
            slot = i % 128;
            return appLovinAdapterImpl;
        }

        // Counters driving the opaque predicates above.
        private static int cursor = 0;
        private static int slot = 1;
        /**
         * The mask is mixed in with long arithmetic, and only the low 16 bits remain after the
         * cast to char.
         */
        private static long key = -5837561866214119577L;

        // Decodes an obfuscated string literal: the first char is the seed, the rest is XOR-masked.
        private static String decode(String encoded) {
            char[] input;
            if (encoded == null) {
                input = null;
            } else {
                int i = cursor + 97;
                slot = i % 128;
                input = encoded.toCharArray();
            }

            char seed = input[0];
            char[] output = new char[input.length - 1];
            for (int idx = 1; idx < input.length; ) {
                int i = cursor + 57;
                slot = i % 128;
                // The mask for each position scales with its index; for example, with seed 3 the
                // char at idx 2 is XORed with 6 and with the key.
                output[idx - 1] = (char) ((input[idx]) ^ (idx * seed) ^ key);
                idx++;
            }
            return new String(output);
        }

    }

    /**
     * getDescriptor and getConnectorFor both end by returning null, so callers of this adapter
     * have to accept a null descriptor and a null connector.
     */
    public static final class UpsightAppLovinAdapter implements AdNetwork {
        @Override
        public final String getName() {
            int i = slot + 13;
            cursor = i % 128;
            String name = decode(new String(new char[2])).intern();
            int i1 = slot + 101;
            cursor = i1 % 128;
            if (i1 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int i = cursor + 3;
            slot = i % 128;
            Class cls;
            if (i % 2 == 0) {
                // This AppLovinSdk is the one imported from the mediation package, a different
                // class from the fully qualified one that AppLovinAdapter returns.
                cls = AppLovinSdk.class;
                Object obj = null;
                obj.hashCode();
            } else {
                cls = AppLovinSdk.class;
            }
            int i1 = slot + 57;
            cursor = i1 % 128;
            if (i1 % 2 != 0) {
                int quotient = 11 / 0;
            }
            return cls;
        }

        @Override
        public final SplitString.TableDecoder getDescriptor() {
            int i = slot + 59;
            cursor = i % 128;
            if (i % 2 != 0) {
                int quotient = 60 / 0;
            }
            int i1 = cursor + 113;
            slot = i1 % 128;
            if (i1 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return null;
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent iAgent) {
            int i = cursor + 117;
            slot = i % 128;
            int i1 = cursor + 13;
            slot = i1 % 128;
            if (i1 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return null;
        }

        // Counters driving the opaque predicates above.
        private static int cursor = 0;
        private static int slot = 1;
        /**
         * These keys go to PairCipher.decrypt in the order D, B, C, A, so reordering them changes
         * every decoded char.
         */
        private static char keyA = '\ue6b8';
        private static char keyB = '\u1d0f';
        private static char keyC = '\ue991';
        private static char keyD = '\u606f';

        // Deciphers the literal two chars at a time; the first result char holds the string length.
        private static String decode(String encoded) {
            int i = slot + 113;
            cursor = i % 128;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char pair[] = new char[2];
            int i1 = cursor + 49;
            slot = i1 % 128;

            for (int idx = 0; idx < input.length; ) {
                pair[0] = input[idx];
                pair[1] = input[idx+1];

                // The pair is read back after the call, so the code relies on decrypt changing the
                // array in place.
                PairCipher.decrypt(pair, keyD, keyB, keyC, keyA);

                output[idx] = pair[0];
                output[idx + 1] = pair[1];
                
                idx += 2;

                int i2 = cursor + 35;
                slot = i2 % 128;
            }

            int length = (int) output[0];
            return new String(output, 1, length);
        }

    }
}
