package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatec.traceback.FrameListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A frame listener added to {@link FrameMonitor} is called on every frame until it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameMonitorTest {

    @Before
    public void freshMonitor() throws Exception {
        // a monitor left by an earlier test holds a frame loop on that test's main looper
        Field instance = FrameMonitor.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // frames come every 16 ms as the clock advances, as on a device
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void listenerIsCalledOnFramesUntilRemoved() {
        final AtomicInteger frames = new AtomicInteger();
        FrameListener listener = new FrameListener() {
            @Override
            public void onFrameChanged() {
                frames.incrementAndGet();
            }
        };
        FrameMonitor.getInstance().addListener(listener);
        advanceFrames(10);
        int seen = frames.get();
        assertTrue("frames seen: " + seen, seen > 2);

        FrameMonitor.getInstance().removeListener(listener);
        advanceFrames(3);
        int afterRemoval = frames.get();
        advanceFrames(10);
        assertEquals(afterRemoval, frames.get());
    }

    private static void advanceFrames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
