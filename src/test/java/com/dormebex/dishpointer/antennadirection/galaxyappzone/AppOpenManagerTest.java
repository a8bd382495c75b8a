/*
 * Robolectric tests for how AppOpenManager reacts when the process comes to the foreground. One
 * test goes through the real process lifecycle by launching an activity; the other drives the
 * generated lifecycle adapter directly. Both read what the manager logs under the AppOpenManager
 * tag through ShadowLog. Each clears that log first, because the process lifecycle and the
 * observers registered on it persist across tests in one run.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private static List<String> logged() {
        // Only the message text is kept, in logging order, so whole sequences can be compared with
        // assertEquals.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void comingToTheForegroundTriesToShowAnAppOpenAd() throws Exception {
        // Robolectric does not start content providers on its own, so this runs the initializer
        // that hooks ProcessLifecycleOwner to activity callbacks.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.dormebex.dishpointer.antennadirection.galaxyappzone.lifecycle-process");
        AppOpenManager manager = ((DishPointerApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // The process lifecycle outlives a test, so managers of earlier tests' applications hear it too.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The count is taken before launching, because every observer, including managers left
        // from earlier tests, is expected to log on the start event.
        int managers = process.getObserverCount();
        ShadowLog.clear();

        Activity splash = StartTest.launch();

        List<String> expected = new ArrayList<>();
        // Each manager logs the failed show before onStart, so the expected list repeats that pair
        // once per observer.
        for (int i = 0; i < managers; i++) {
            expected.addAll(List.of("Can not show ad.", "onStart"));
        }
        assertEquals(expected, logged());
        // Removing this test's manager must drop the count by exactly one, which shows it was
        // among the registered observers.
        process.removeObserver(manager);
        assertEquals(managers - 1, process.getObserverCount());
        Field current = AppOpenManager.class.getDeclaredField("currentActivity");
        current.setAccessible(true);
        // The application also registered the manager for activity callbacks, so it must hold the
        // launched activity as its current one.
        assertSame(splash, current.get(manager));
    }

    @Test
    public void theAdapterPassesOnStartOnlyOnItsOwnPassAndWhenTheLoggerApproves() {
        // The adapter wraps a fresh manager that is registered nowhere, so only the calls made
        // here reach it.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(new AppOpenManager());
        // The process lifecycle outlives a test: an earlier one may have started it already.
        ShadowLog.clear();
        // On the pass meant for ON_ANY observers (onAny true), the adapter does not call onStart,
        // so nothing is logged.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, null);
        assertTrue(logged().isEmpty());

        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        // With a logger on the normal pass, onStart runs and logs the same pair as in the test
        // above.
        assertEquals(List.of("Can not show ad.", "onStart"), logged());
        // MethodCallsLogger approves a method name only once, so a second call with the same
        // logger adds nothing and the log stays at two entries.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertEquals(2, logged().size());
    }
}
