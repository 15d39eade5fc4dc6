/*
 * Builds a Robolectric activity and checks what its lifecycle sends to listeners of
 * ActivityTracker. A recording callback must see each step in order, with the foreground switch
 * falling between start and resume and the background switch between stop and destroy. A
 * ResumeDetector must see the app left through Home and then entered again. Before each test the
 * tracker singleton is cleared, so each test initializes a fresh one.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The lifecycle of a real activity reaches an {@link ActivityLifecycleListener} through
 * {@link ActivityTracker}, with the app's foreground/background switches.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void freshTracker() throws Exception {
        // the tracker registers with the first Application only; each test has its own
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // setAccessible lets the private static field be written, and null makes the next
        // getInstance build a new tracker.
        instance.set(null, null);
    }

    @Test
    public void lifecycleAndForegroundSwitchReachListener() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        // The tracker is given the test's application, and the second argument is null.
        tracker.initialize(RuntimeEnvironment.getApplication(), null);
        tracker.addListener(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                events.add("created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                events.add("started");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                events.add("paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                events.add("stopped");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                events.add("destroyed");
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onAppSentToBackground(Activity activity) {
                events.add("background");
            }
        });

        // setup runs create, start and resume, so the callback records created, started,
        // foreground and resumed here.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // After resume, the tracker must report this activity as the current one.
        assertEquals(activity, tracker.getCurrentActivity());
        controller.pause().stop().destroy();

        // Foreground comes after started and before resumed, and background comes after stopped
        // and before destroyed: eight entries, each step once.
        assertEquals(List.of("created", "started", "foreground", "resumed",
                "paused", "stopped", "background", "destroyed"), events);
    }

    @Test
    public void leavingTheAppAndComingBackReachTheResumeDetector() {
        ActivityTracker.getInstance().initialize(RuntimeEnvironment.getApplication(), null);
        // The detector is kept in no variable, so the events below can reach it only through what
        // its constructor registers.
        new ResumeDetector(new ActivityEvents() {
            @Override
            public void onActivityStarted(Activity activity) {
                events.add("back");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                events.add("left");
            }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        // Home: the activity is paused, stopped and its state saved at once.
        controller.pause().stop().saveInstanceState(new Bundle());
        // Moves the main looper clock 500 ms forward between leaving and returning, so that work
        // the detector posted with a delay of up to that long runs first.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // restart, start and resume form the return from Home. Only start and stop are overridden,
        // so each adds one entry.
        controller.restart().start().resume();

        assertEquals(List.of("left", "back"), events);
    }
}
