/*
 * Wraps an optional View.OnTouchListener so each touch goes first to a TouchInterceptor and then
 * to the wrapped listener. onTouch reports anything the interceptor throws through
 * Reporter2.logError, then returns the wrapped listener's result, or false when none is set. Two
 * static counters are shared by every instance and by decodeString, which builds the strings
 * passed to that report.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * This a touch listener that lets you intercept every touch coming into views that use it.
 */
public final class InterceptingTouchListener extends DelegatingListener<View.OnTouchListener> implements View.OnTouchListener {
	/**
	 * Not checked for null; a null interceptor makes intercept throw a NullPointerException, which
	 * the catch below reports, and the touch still reaches the wrapped listener.
	 */
	private TouchInterceptor interceptor;	

	public InterceptingTouchListener(View.OnTouchListener listener, TouchInterceptor interceptor) {
		super(listener);
		this.interceptor = interceptor;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		// Stays false when no listener is wrapped, so the event is left unconsumed for the view's
		// own handling.
		boolean handled = false;
		// Each update keeps the counter within 0 to 127; with callIndex 0, step is 35 and
		// lastIndex becomes 35.
		int step = callIndex + 35;
		lastIndex = step % 128;
		
		try
		{
			// The interceptor's boolean result is ignored; only the wrapped listener decides
			// whether the event is consumed.
			interceptor.intercept(this, view, event);
		}
		catch(Throwable t)
		{
			// Any Throwable, errors included, is reported and swallowed, so a failing interceptor
			// cannot stop delivery to the wrapped listener.
			Reporter2.logError(InterceptingTouchListener.decodeString(new int[]{1524742026, -597463429, -1157851136, -218134627, 1521211407, 1237564888, 257135000, -721504013, 1436308369, 1257061474, 773146046, -1876736427, -1779325659, 833230857, 2081191367, -1518470608}, 31).intern(), InterceptingTouchListener.decodeString(new int[]{-320533790, -1571505050, 1898517793, 1840399966, 603615799, 717491128, 1479001531, -1718664075, 1139986067, -1109910513, 1596035044, -1387179143, -889549740, -1848356697}, 28).intern(), t, false);
		}
		
		if(getListener() != null)
		{
			step = callIndex + 31;
			lastIndex = step % 128;
			handled = getListener().onTouch(view, event);
			if(step % 2 == 0)
			{
				// Deliberately dereferences null and throws a NullPointerException
				((InterceptingTouchListener) null).superHashCode();
			}
		}
		else
		{
			step = lastIndex + 97;
			callIndex = step % 128;
		}
		
		return handled;
	}
	
	/**
	 * The interceptor to intercept touches
	 *
	 */
	public static interface TouchInterceptor
	{
		public boolean intercept(final InterceptingTouchListener listener, View view, MotionEvent event);
	}

	/**
	 * Static, so all instances and decodeString read and update the same pair.
	 */
	private static int callIndex = 0, lastIndex = 1;
	private static int[] lookupTable = {1122956898, -2009010392, 1390264502, 1543378118, 1120648897, -2144342770, 1096953448, -1923409960, -1055676286, -141341873, -450487964, 2115828842, 2044315481, 1225964942, 359541840, -280625748, 1474474868, -1167739565};

	/**
	 * Decodes a string packed as pairs of ints, two chars per int.
	 */
	private static String decodeString(int[] data, int length) {
		
		int n;
		char[] idata;
		int step = lastIndex + 89;
		callIndex = step % 128;
		switch(step % 2 != 0 ? 21 : 76)
		{
			case 21:
				idata = new char[5];
				n = data.length >> 0;
				break;
			default:
				idata = new char[4];
				n = data.length << 1;
				break;
		}
		
		char[] odata = new char[n];
		// The cipher works on a copy, so nothing it does to the key array reaches the shared
		// static table.
		int[] l = lookupTable.clone();
		
		// Each pair of ints is split into four 16-bit chars, high half before low half, processed
		// as one block and written back at offset 2*i.
		for (int i = 0; i < data.length; i += 2) {
			
			idata[0] = (char) (data[i] >> 16);
			idata[1] = (char) data[i];
			idata[2] = (char) (data[i + 1] >> 16);
			idata[3] = (char) data[i + 1];
			
			TeaCipher.encipherBlock(idata, l, false);
			
			odata[i << 1] = idata[0];
			odata[(i << 1) + 1] = idata[1];
			odata[(i << 1) + 2] = idata[2];
			odata[(i << 1) + 3] = idata[3];
		}
		
		// Keeps only the first length chars; when n is twice data.length, a 16-int array fills 32
		// chars and a length of 31 drops the last one.
		String decryptedValue = new String(odata, 0, length);
		step = callIndex + 29;
		lastIndex = step % 128;
		switch(step % 2 == 0 ? 19 : 82)
		{
			case 82:
				
				break;
			default:
				try
				{
					@SuppressWarnings("unused")
					int t = ((Object[]) null).length;
					break;
				} 
				catch(Throwable t)
				{
					throw t;
				}
		}
		
		return decryptedValue;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
