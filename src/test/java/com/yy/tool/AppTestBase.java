/*
 * Sets up every app test: before each test it points both proxy URLs at a shared ApiServer and
 * calls destroyApi, and after each it tears ARouter down. Static helpers drive activities: route
 * and startNext launch the start the app last queued, launch keeps its controller in the static
 * field tests read later, and waitFor advances the main looper while background work runs.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.net.BaseRetrofit;
import com.yy.host.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The app as it starts: the API stand-in on loopback, the proxy URLs pointed at it. */
public abstract class AppTestBase {
    protected static ApiServer server;
    protected static ActivityController<?> controller;

    @Before
    public void startServer() throws Exception {
        // Created only by the first test; later tests in the same JVM reuse it.
        if (server == null) {
            server = new ApiServer();
        }
        Constant.PROXY_SERVER_URL1 = server.proxyUrl();
        Constant.PROXY_SERVER_URL2 = server.proxyUrl();
        BaseRetrofit.getInstance().destroyApi();
    }

    @After
    public void destroyRouter() {
        // ARouter keeps global state across tests in one JVM, so it is torn down after each.
        ARouter.getInstance().destroy();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass sleeps 10 ms of real time so worker threads progress, then advances the main
        // looper 10 ms to run what they posted; after 60 s the assertion fails.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Routes as the app does and starts the screen reached. */
    protected static <T extends Activity> T route(String path) throws Exception {
        // Without a context, navigation starts the activity through the application, which
        // Robolectric only records; startNext then creates it.
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    protected static <T extends Activity> T startNext() throws Exception {
        // Consumes the queued intent; with none queued the intent is null and launch throws.
        return launch(shadowOf(app()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return (T) (controller = Robolectric.buildActivity(cls, intent).setup()).get();
    }

    /** The user answers the system's permission prompt. */
    protected static void answerPrompt(Activity activity, boolean grant) {
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // A new int array is all zeros, the value of PERMISSION_GRANTED, so granting only needs
        // the shadow grant; denial fills every entry with PERMISSION_DENIED.
        int[] results = new int[names.length];
        if (grant) {
            shadowOf(app()).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK,
                new Intent(prompt).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** A one-second video with sound, made with ffmpeg. */
    protected static File video() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "in.mp4");
        // Two lavfi sources, a 160x120 test pattern at 10 fps and a sine tone, cut to one second:
        // ten frames with an audio track, overwriting any earlier in.mp4.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", "sine", "-t", "1", "-pix_fmt", "yuv420p", video.getPath());
        return video;
    }

    /** Runs the machine's ffmpeg. */
    protected static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        // Output goes to the test log; any nonzero exit fails the test, and ffmpeg must be on the
        // machine's PATH.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }
}
