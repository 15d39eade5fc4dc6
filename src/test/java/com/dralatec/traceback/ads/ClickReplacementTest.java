/*
 * Checks click interception on a plain View. OnClickReplacementTask must install a listener that
 * sends the view's clicks to the given handler. ClickListenerWrapper must run its handler first
 * and then the wrapped listener, even when the handler throws.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A connector's replacement of a view's click listener receives the view's clicks, and the wrapper calls
 * the handler and then the original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickReplacementTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void replacedListenerReceivesTheClick() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view had no listener before, so the click can only reach the handler.
        new OnClickReplacementTask(null, view, v -> calls.add("handler")).run();

        view.performClick();

        assertEquals(List.of("handler"), calls);
    }

    @Test
    public void wrapperCallsHandlerThenOriginalListenerEvenWhenHandlerThrows() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The handler receives the wrapper and the view. Its exception must reach neither
        // performClick nor stop the original listener.
        view.setOnClickListener(new ClickListenerWrapper(v -> calls.add("original"), (wrapper, v) -> {
            calls.add("handler");
            throw new IllegalStateException("handler fails");
        }));

        view.performClick();

        // Order matters: the handler first, then the original.
        assertEquals(List.of("handler", "original"), calls);
    }
}
