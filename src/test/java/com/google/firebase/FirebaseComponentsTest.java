/*
 * Builds a Firebase component runtime from explicit components and checks what two of them
 * produce. One check is that the user agent joins the declared library versions before those in
 * the global registry. The other is that heartbeat codes follow the per-SDK and overall daily
 * stamps kept in shared preferences. A reflective reset before each test drops the cached
 * heartbeat store.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeat.info.DefaultHeartBeatInfo;
import com.google.firebase.heartbeat.info.HeartBeatInfo;
import com.google.firebase.heartbeat.info.HeartBeatStorage;
import com.google.firebase.useragent.publish.DefaultUserAgentPublisher;
import com.google.firebase.useragent.publish.GlobalLibraryVersionRegistrar;
import com.google.firebase.useragent.publish.LibraryVersionRegistry;
import com.google.firebase.useragent.publish.UserAgentPublisher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The README's example. */
    private ComponentRuntime runtime() {
        // The executor runs each task at once on the calling thread, and no component registrars
        // are given, so only the listed components exist.
        return new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                GlobalLibraryVersionRegistrar.createVersionComponent("fire-core", "19.3.0"),
                GlobalLibraryVersionRegistrar.createComponentWithContext("android-target-sdk",
                        ctx -> String.valueOf(ctx.getApplicationInfo().targetSdkVersion)),
                DefaultUserAgentPublisher.createComponent(),
                DefaultHeartBeatInfo.createComponent());
    }

    /** The store is one per process; each test's application gets its own. */
    @Before
    public void forgetTheHeartBeatStore() throws Exception {
        Field instance = HeartBeatStorage.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Static field, so the target object is null. Without this, a later test could read stamps
        // left by an earlier one.
        instance.set(null, null);
    }

    @Test
    public void theUserAgentJoinsTheDeclaredVersionsThenTheRegistrys() {
        // Registered before the runtime is built; the entry must still come last in the user
        // agent.
        LibraryVersionRegistry.getInstance().registerVersion("fire-registry", "1.0");
        String userAgent = runtime().get(UserAgentPublisher.class).getUserAgent();

        // The -1 limit keeps trailing empty strings, so a stray trailing space would make the
        // count 4 and fail.
        List<String> entries = Arrays.asList(userAgent.split(" ", -1));
        assertEquals(3, entries.size());
        // The two declared entries are compared as a set, so their relative order is not fixed by
        // this test.
        assertEquals(new HashSet<>(Arrays.asList("fire-core/19.3.0", "android-target-sdk/34")), new HashSet<>(entries.subList(0, 2)));
        assertEquals("fire-registry/1.0", entries.get(2));
    }

    @Test
    public void theHeartBeatIsDueOnceADayForEachSdkAndOnceOverall() {
        HeartBeatInfo info = runtime().get(HeartBeatInfo.class);
        // A first call stamps both fire-core and the overall day, giving COMBINED; a repeat the
        // same day gives NONE.
        assertEquals(HeartBeatInfo.Status.COMBINED, info.getHeartBeatCode("fire-core"));
        assertEquals(HeartBeatInfo.Status.NONE, info.getHeartBeatCode("fire-core"));
        // A new SDK on a day the overall stamp is already set only earns SDK.
        assertEquals(HeartBeatInfo.Status.SDK, info.getHeartBeatCode("fire-other"));

        long twoDaysAgo = System.currentTimeMillis() - 2 * 86400000L;
        // Back-dates the overall stamp by two days, so fire-core, already stamped today, is due
        // only overall: GLOBAL.
        context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE).edit().putLong("fire-global", twoDaysAgo).commit();
        assertEquals(HeartBeatInfo.Status.GLOBAL, info.getHeartBeatCode("fire-core"));
    }
}
