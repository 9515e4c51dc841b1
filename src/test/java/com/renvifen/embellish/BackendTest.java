package com.renvifen.embellish;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against its own backend stand-in on a free loopback port, with the app pointed
 * at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws IOException {
        backend = new BackendServer(Paths.get("stubs/backend/data"), 0);
        backend.start();
        HttpManager.server = backend.base();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The Android host, playing the app's screens. */
    protected Host host() {
        return new Host(app);
    }

    /** A user of the stand-in, logged in on this phone as the login screen leaves it. */
    protected BackendServer.User loggedIn(String telephone) {
        BackendServer.User user = backend.addUser(telephone);
        SpUtils.putString(app, "isLogin", "1");
        SpUtils.putString(app, "user_id", "" + user.id);
        return user;
    }

    /**
     * Taps the view and lets the main looper run: ButterKnife's click listeners take no second
     * tap until the main looper has run once.
     */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fetches the user's record, as the screens do, so that what it stores is there. */
    protected void fetchUserInfo() {
        boolean[] done = {false};
        HttpManager.getInstance().setCallBack((data, ok) -> done[0] = true);
        HttpManager.getInstance().getUserInfo(app);
        await("the user info", () -> done[0]);
    }

    /** The pictures saved to the gallery. */
    protected static java.io.File[] gallery() {
        java.io.File[] files = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "embellish").listFiles();
        return files == null ? new java.io.File[0] : files;
    }

    /** Runs the main looper until the condition holds, as replies arrive from the stand-in. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
