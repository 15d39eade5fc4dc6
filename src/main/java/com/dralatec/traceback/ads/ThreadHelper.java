/*
 * Supplies the handlers this package runs work on: one bound to the main looper, created when the
 * class loads, and one on a HandlerThread created on the first background post. runOnMainThread
 * runs work inline when already on the main thread and posts it otherwise, while the post methods
 * always queue. The static block calls initialize before anything else, setting the fields that
 * decode reads when it builds the background thread's name.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

public final class ThreadHelper 
{
	/**
	 * Set by initialize; decodeFlag makes decode read the byte input, and when it is false
	 * reverseFlag picks the char input over the int input.
	 */
	private static int decodeShift;
	private static boolean reverseFlag;
	private static char[] decodeTable;
	private static boolean decodeFlag;

	
    private static Handler mainHandler;
    private static Handler backgroundHandler;

	static
	{
		// Must run first, because getBackgroundHandler calls decode, which reads the fields set
		// here.
		initialize();
		
        mainHandler = new Handler(Looper.getMainLooper());
	}
	
    public static Handler getMainHandler() 
    {
		return mainHandler;
	}
    
    public static void runOnMainThread(Runnable runnable)
    {
        // On the main thread the runnable finishes before this method returns; from any other
        // thread it is queued and this returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) 
        {
            runnable.run();
        } 
        else 
        {
            mainHandler.post(runnable);
        }
    }
    
    public static void postToMainThread(Runnable runnable)
    {
        // Posts even when called on the main thread, so the runnable runs after the current
        // message rather than inline.
        mainHandler.post(runnable);
    }
    
    public static void postToMainDelayed(SafeRunnable runnable, long delayMills)
    {
        mainHandler.postDelayed(runnable, delayMills);
    }
    
    public static void postToBackground(Runnable runnable)
    {
        getBackgroundHandler().post(runnable);
    }
    
    public static void postToBackgroundDelayed(Runnable runnable, long delayMills)
    {
    	getBackgroundHandler().postDelayed(runnable, delayMills);
    }
    
    /**
     * Synchronized so concurrent first calls create just one HandlerThread and handler.
     */
    private static synchronized Handler getBackgroundHandler()
    {
        if (backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread(decode(null, 127, null, "").intern());
            // The thread must be started before getLooper, which waits until the thread's looper
            // exists.
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }

        return backgroundHandler;
    }

	// Decodes an obfuscated string by reversing it through the lookup table.
	private static String decode(int[] codes, int i, String str, String enc) {
		byte[] encBytes;
		try {
			// ISO-8859-1 turns each char into exactly one byte, so the loop below sees one byte
			// per input char.
			encBytes = enc != null ? enc.getBytes("ISO-8859-1") : null;
		} catch (UnsupportedEncodingException e) {
			throw rethrow(e);
		}
		char[] strChars = str != null ? str.toCharArray() : null;
		char[] table = decodeTable;
		int shift = decodeShift;
		if (decodeFlag) {
			char[] buf = new char[encBytes.length];
			for (int x = 0; x < buf.length; x++) {
				// Reads the input from its last element to its first, so the output comes out
				// reversed; each byte plus i indexes the table and shift is taken off. Bytes are
				// signed, so a byte of 5 with i of 127 reads table[132] and yields that entry
				// minus 60.
				buf[x] = (char) (table[encBytes[buf.length - 1 - x] + i] - shift);
			}
			return new String(buf);
		} else {
			if(reverseFlag) {
				char[] buf = new char[strChars.length];
				for(int x = 0; x < buf.length; x++) {
					// These two branches subtract i from the code, where the byte branch adds it.
					buf[x] = (char) (table[strChars[buf.length - 1 - x] - i] - shift);
				}
				return new String(buf);
			} else {
				char[] buf = new char[codes.length];
				for(int x = 0; x < buf.length; x++) {
					buf[x] = (char) (table[codes[buf.length - 1 - x] - i] - shift);
				}
				return new String(buf);
			}
		}
	}

	/**
	 * Package-visible, so a second call resets the fields to these same values.
	 */
	static void initialize() {
		decodeShift = 60;
		decodeTable = new char[] {};
		reverseFlag = true;
		decodeFlag = true;
	}	

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the checked exception leaves without a throws
		// clause; the RuntimeException return type lets callers write throw rethrow(e) so the
		// compiler treats that path as ended.
		throw (T) thrown;
	}
}
