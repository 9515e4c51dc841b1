package com.renvifen.embellish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the Android host for the app under Robolectric: starts it from its launcher entry, lets
 * its looper and timers run, follows the activities it starts and finishes, and takes a user's
 * taps, typing and back presses. It answers what the host answers (the running task) and no more.
 */
public class Host {
    private final Application app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Host(Application app) {
        this.app = app;
    }

    /** Starts the app as the launcher does: its MAIN/LAUNCHER activity. */
    public Activity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setComponent(new ComponentName(app.getPackageName(), info.activityInfo.name));
        return open(intent);
    }

    /** Opens the activity the intent names, over the current one. */
    public Activity open(Intent intent) {
        Activity below = top();
        if (below != null) {
            controllerOf(below).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        stack.add(controller);
        updateTasks();
        controller.setup();
        return controller.get();
    }

    /** Closes every screen, as when the user leaves the app and its task is gone. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isDestroyed()) {
                if (i == stack.size() - 1) {
                    c.pause();
                }
                c.stop().destroy();
            }
        }
        stack.clear();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog in front of the top screen, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Runs the app for the given span of its own clock, in steps, in real time too so that its
     * timers and network replies arrive; after each step follows what the app started or closed.
     */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            frame();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            follow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private Bitmap frame;

    /** Draws the top screen, as the display does each frame, so that scrolls and animations move. */
    private void frame() {
        if (top() == null) {
            return;
        }
        View root = top().getWindow().getDecorView();
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(frame));
    }

    private void follow() {
        answerPermissionRequest();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info == null) {
                    System.out.println("(the host has no app for " + next + ")");
                    continue;
                }
                next.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            }
            ActivityController<? extends Activity> existing = singleInstance(next);
            if (existing != null) {
                while (top() != existing.get()) {
                    ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                    c.pause().stop().destroy();
                }
                existing.newIntent(next).restart().start().resume();
            } else {
                open(next);
            }
        }
        boolean topClosed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (!c.get().isDestroyed()) {
                    if (i == stack.size() - 1) {
                        c.pause();
                    }
                    c.stop().destroy();
                }
                topClosed |= i == stack.size() - 1;
                stack.remove(i);
            }
        }
        if (topClosed && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().start().resume();
        }
        updateTasks();
    }

    /** The system's permission dialog, answered as a user who allows what the app asks. */
    private void answerPermissionRequest() {
        Activity top = top();
        if (top == null) {
            return;
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private org.robolectric.shadows.ShadowActivity.PermissionsRequest answered;

    /** The running instance a singleTask or singleTop launch goes to, or null. */
    private ActivityController<? extends Activity> singleInstance(Intent intent) {
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        boolean single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        for (ActivityController<? extends Activity> c : stack) {
            boolean same = c.get().getClass().getName().equals(intent.getComponent().getClassName());
            if (same && (single || (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && c.get() == top()))) {
                return c;
            }
        }
        return null;
    }

    /** The host's running task, as ActivityManager reports it. */
    private void updateTasks() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numActivities = stack.size();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new IllegalStateException("not on the stack: " + activity);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view with this id name in the front dialog, else in the top screen. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = dialog();
        View view = dialog == null ? null : shown(dialog.getWindow().getDecorView(), id);
        if (view == null && top() != null) {
            view = shown(top().getWindow().getDecorView(), id);
            if (view == null) {
                view = top().getWindow().getDecorView().findViewById(id);
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + describeTop());
        }
        return view;
    }

    /** The first view with the id that is on screen (pages of a pager share ids). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Flings the list with this id name to its end, as a user scrolling down. */
    public void scroll(String idName) {
        find(idName).scrollBy(0, 100_000);
        run(100);
    }

    public void tap(String idName) {
        find(idName).performClick();
        run(100);
    }

    /** Taps the n-th item (from 0) of the list with this id name: its first clickable view. */
    public void tapItem(String listIdName, int n) {
        clickable(((ViewGroup) find(listIdName)).getChildAt(n)).performClick();
        run(100);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        run(100);
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        run(100);
    }

    public String describeTop() {
        return top() == null ? "(no screen)" : top().getClass().getSimpleName();
    }

    /** The texts the top screen and its dialog show, in view order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), texts, true);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            texts.add("| dialog:");
            collect(dialog.getWindow().getDecorView(), texts, false);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE || (onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                texts.add(tv.getText().toString().replace('\n', ' '));
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                texts.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, onScreen);
            }
        }
    }

    /** Saves what the screen shows (with its dialog in front) as a PNG. */
    public File screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dv = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(110, 0, 0, 0));
            canvas.save();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
