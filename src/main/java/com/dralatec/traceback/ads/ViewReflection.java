/*
 * Uses reflection to reach non-public Android state: the list of attached root views, the click
 * and touch listeners set on a view, private fields of AbsListView, VideoView and WebView, and the
 * listener fields inside a MediaPlayer. Member names are built at run time by decodeString from a
 * char table that the static initializer loads, so every lookup depends on that table being loaded
 * first. Each resolved Field is made accessible and most are cached in static fields for reuse.
 * Failures are logged or reported and turned into an empty list, a null result or no change, so
 * callers never see an exception.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.VideoView;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewReflection {

    /**
     * The class and the object returned by its no-argument static method. getAllViews fills them
     * once, and collectViews reads its item field from them.
     */
    private static Class cachedClass;
    private static Object cachedInstance;
    private static Field itemsField;
    /**
     * Cached on first successful lookup and reused for every later view. A failed lookup leaves
     * the field null, so the next call tries again.
     */
    private static Field listenerInfoField;
    private static Field clickListenerField;
    private static Field touchListenerField;
    private static Field absListField;
    private static char[] stringTable;
    // Loads the encoded string table read by decodeString
    static {
        try {
            // Holds 0x214 (532) chars, which needs 2 * 0x214 bytes because each char takes two
            // big-endian bytes in the CharBuffer view.
            char[] table = new char[0x214];
            ByteBuffer.wrap(new byte[2 * 0x214]).asCharBuffer().get(table, 0, 0x214);
            stringTable = table;
            // Assigning stringKey here is legal even though its declaration comes later, and
            // because that declaration has no initializer the value set here is kept.
            stringKey = -2089555671767273239L;
        } catch (Throwable e) {
            // Any failure in class initialization is thrown unchanged through rethrow rather than
            // wrapped.
            throw rethrow(e);
        }
    }
    private static long stringKey;

    /**
     * Returns an empty list below SDK 14 or when any reflective step fails. SDK 14 to 16 and SDK
     * 17 and up use different class and method names, and no device takes both branches, so the
     * shared cache never mixes them.
     */
    public static List<View> getAllViews() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (cachedClass == null || cachedInstance == null) {
                    cachedClass = Class
                            .forName(decodeString(0, 30, '\u5dd6')
                                    .intern());
                    Method getInstance = cachedClass.getMethod(decodeString(30, 10, '\0').intern());
                    // Passing null to invoke works only because the looked-up method is static.
                    cachedInstance = getInstance.invoke(null);
                }

                return collectViews(cachedClass, cachedInstance);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (cachedClass == null || cachedInstance == null) {
                    cachedClass = Class
                            .forName(decodeString(40, 32, '\u41fc')
                                    .intern());
                    Method getInstance = cachedClass.getMethod(decodeString(72, 11, '\0').intern());
                    cachedInstance = getInstance.invoke(null);
                }

                return collectViews(cachedClass, cachedInstance);
            }

        } catch (Throwable e) {
            // The error is logged at debug level and execution falls through to the empty list.
            LogUtils.LogDebug(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(102, 35, '\0').intern() + e.getLocalizedMessage());
        }

        return new ArrayList<>();
    }

    public static View.OnClickListener getClickListener(View view) {
        try {
            // On SDK 14 the listener field is read straight from the View. On SDK 15 and up it is
            // read from a holder object kept inside the view.
            Object listenerInfo = view;
            Class<?> clazz = View.class;

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerInfo = getListenerInfo(view);
                if (listenerInfo == null) {
                    return null;
                }
                clazz = listenerInfo.getClass();
            }

            // Locking on Clock.class makes sure only one thread does the lookup and fills the
            // cache, and the other cached lookups here share that lock.
            synchronized (Clock.class) {
                if (clickListenerField == null) {
                    clickListenerField = findField(clazz, decodeString(137, 16, '\udb2d')
                            .intern());
                }
            }

            // If the lookup failed the field is still null, and the resulting NullPointerException
            // is caught so the method returns null.
            return (View.OnClickListener) clickListenerField.get(listenerInfo);
        } catch (Exception ignored) {
        }

        return null;
    }

    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Object listenerInfo = view;
            Class<?> clazz = View.class;

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerInfo = getListenerInfo(view);
                if (listenerInfo == null) {
                    return null;
                }
                clazz = listenerInfo.getClass();
            }

            synchronized (Clock.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(clazz, decodeString(153, 16, '\0')
                            .intern());
                }
            }

            return (View.OnTouchListener) touchListenerField.get(listenerInfo);
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Returns the cached Field object itself and not a value, so the caller reads it against its
     * own AbsListView. The result is null while the lookup keeps failing.
     */
    public static Field getAbsListField() {
        try {
            synchronized (Clock.class) {
                if (absListField == null) {
                    absListField = findField(AbsListView.class, decodeString(169, 17, '\uc157')
                            .intern());
                }
            }

            return absListField;
        } catch (Exception ignored) {
        }

        return null;
    }

    public static MediaPlayer getVideoViewPlayer(VideoView view) {
        MediaPlayer player = null;

        try {
            // This field is looked up again on every call and is not cached.
            Field field = findField(VideoView.class, decodeString(186, 12, '\uf298')
                    .intern());

            if (field != null) {
                // This stays null if the field is missing or the view holds no player.
                player = (MediaPlayer) field.get(view);
            }
        } catch (Exception ex) {
            Reporter2.logError(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(198, 23, '\uff28').intern(), ex, false);
        }
        return player;
    }

    public static void wrapOnInfoListener(MediaPlayer player, InfoListenerWrapper.InfoHandler handler) {
        try {
            Field field;
            MediaPlayer.OnInfoListener original;

            // A missing field makes findField return null, and the NullPointerException that
            // follows is caught and reported below.
            field = findField(MediaPlayer.class, decodeString(221, 15, '\u9fec')
                    .intern());
            original = (MediaPlayer.OnInfoListener) field.get(player);

            // The instanceof check stops a second wrap around an existing wrapper. A repeat call
            // therefore leaves the first handler installed and ignores the new one.
            if (!(original instanceof InfoListenerWrapper)) {
                field.set(player, new InfoListenerWrapper(original,
                        handler));
            }
        } catch (Exception ex) {
            Reporter2.logError(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(236, 35, '\u0887').intern(), ex, false);
        }
    }

    public static void wrapOnCompletionListener(MediaPlayer player,
                                                CompletionListenerWrapper.CompletionHandler handler) {
        try {
            Field field;
            MediaPlayer.OnCompletionListener original;

            field = findField(
                    MediaPlayer.class,
                    decodeString(271, 21, '\ub200')
                            .intern());
            original = (MediaPlayer.OnCompletionListener) field.get(player);

            // This applies the same no-double-wrap rule as the info listener. The original
            // listener, which may be null, is handed to the wrapper.
            if (!(original instanceof CompletionListenerWrapper)) {
                field.set(player, new CompletionListenerWrapper(original, handler));
            }
        } catch (Exception ex) {
            Reporter2.logError(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(292, 41, '\0').intern(), ex, false);
        }
    }

    public static void wrapOnPreparedListener(MediaPlayer player,
                                              PreparedListenerWrapper.PreparedHandler handler) {
        try {
            Field field = findField(MediaPlayer.class, decodeString(333, 19, '\u5f81')
                    .intern());
            MediaPlayer.OnPreparedListener original = (MediaPlayer.OnPreparedListener) field
                    .get(player);

            // If a PreparedListenerWrapper is already installed, nothing is replaced.
            if (!(original instanceof PreparedListenerWrapper)) {
                field.set(player, new PreparedListenerWrapper(original, handler));
            }
        } catch (Exception ex) {
            Reporter2.logError(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(352, 39, '\ucd1d').intern(), ex, false);
        }
    }

    public static void wrapOnSeekCompleteListener(MediaPlayer player,
                                                  SeekCompleteListenerWrapper.SeekCompleteHandler handler) {
        try {
            Field field = findField(MediaPlayer.class, decodeString(391, 23, '\0')
                    .intern());

            MediaPlayer.OnSeekCompleteListener original =
                    (MediaPlayer.OnSeekCompleteListener) field.get(player);

            // A repeated call leaves the existing SeekCompleteListenerWrapper and its handler in
            // place.
            if (!(original instanceof SeekCompleteListenerWrapper)) {
                field.set(player, new SeekCompleteListenerWrapper(original, handler));
            }
        } catch (Exception ex) {
            Reporter2.logError(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(414, 38, '\u8857').intern(), ex, false);
        }
    }

    public static Object getWebViewProvider(WebView webView) {
        try {
            Field field;

            field = findField(WebView.class, decodeString(452, 9, '\0')
                    .intern());

            // Returns the raw provider object without a type check, or null after any failure.
            return field.get(webView);
        } catch (Exception ex) {
            Reporter2.logError(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(461, 27, '\0').intern(), ex, false);
        }

        return null;
    }

    /**
     * The item field is looked up on the class passed in the first time and reused afterwards.
     * Unlike the other caches, this lookup is not done under the Clock lock.
     */
    private static List<View> collectViews(Class clazz, Object instance) throws Exception {
        List<View> views = null;

        if (itemsField == null) {
            itemsField = clazz.getDeclaredField(decodeString(488, 6, '\0').intern());
            itemsField.setAccessible(true);
        }

        Object value = itemsField.get(instance);

        // A List value is returned as the same object the field holds. An array is wrapped by
        // Arrays.asList into a fixed-size list backed by that array, and any other value,
        // including null, gives a new empty list.
        if (value instanceof List) {
            views = (List<View>) itemsField.get(instance);
        } else {
            if (value instanceof View[]) {
                views = Arrays.asList((View[]) itemsField.get(instance));
            } else {
                views = new ArrayList<>();
            }
        }

        return views;
    }

    private static Object getListenerInfo(View from) {
        try {
            synchronized (Clock.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class, decodeString(494, 13, '\u33a8')
                            .intern());
                }
            }

            // If the lookup failed, the null field throws here and the method returns null, which
            // the listener getters treat as having no listener.
            return listenerInfoField.get(from);
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Searches only the fields the class itself declares, not inherited ones. Callers must handle
     * the null returned on failure, which is reported without a stack-breaking throw.
     */
    private static Field findField(Class from, String name) {
        Field field = null;

        try {
            field = from.getDeclaredField(name);
            field.setAccessible(true);
        } catch (Exception e) {
            Reporter2.logError(decodeString(83, 19, '\uf6fa').intern(),
                    decodeString(507, 25, '\0').intern(), e, false);
            return null;
        }

        return field;
    }

    // XOR-decodes a slice of the string table
    private static String decodeString(final int offset, final int length, final char initialKey) {
        final char[] buffer = new char[length];

        for (int i = 0; i < length; i++) {
            // The multiplication happens before the XORs and the result is cut to the low 16 bits.
            // For i = 0 the key term is zero, so the first char is just the table entry XOR
            // initialKey. A call with offset 30 and length 10 reads table entries 30 to 39.
            buffer[i] = (char) (stringTable[offset + i] ^ stringKey * i ^ initialKey);
        }

        return new String(buffer);
    }

    /**
     * This throws any Throwable, checked or not, without wrapping it, because the unchecked cast
     * to the erased type T is not checked at run time. The RuntimeException return type lets
     * callers write throw rethrow(e) so the compiler sees that the call always ends in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
