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
        // Bound services are created, bound and destroyed as the system does.
        System.setProperty("robolectric.bindRealServices", "true");
        // The real widget service ignores updates of a widget id that no widget holds (the app
        // sends them when it saves a widget from its own screens); Robolectric's needs a widget
        // there to take them.
        android.appwidget.AppWidgetProviderInfo none = new android.appwidget.AppWidgetProviderInfo();
        none.initialLayout = (Integer) widgetProvider()[1];
        shadowOf(android.appwidget.AppWidgetManager.getInstance(app)).addBoundWidget(android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID, none);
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
        for (org.robolectric.android.controller.ServiceController<? extends android.app.Service> c : services.values()) {
            c.destroy();
        }
        services.clear();
        if (accessibility != null) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> running = accessibility;
            accessibility = null;
            running.destroy();
        }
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

    /** The system recreates the top screen, as after a configuration change: from its saved state. */
    public void recreate() {
        controllerOf(top()).recreate();
        run(100);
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

    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.LinkedHashMap<>();

    /** Starts and stops the services that the app asks for. */
    @SuppressWarnings("unchecked")
    private void followServices() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (boundServices().contains(started.getComponent())) {
                continue;
            }
            String name = started.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> c = services.get(name);
            if (c == null) {
                try {
                    c = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), started).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, c);
            }
            c.withIntent(started).startCommand(0, 1);
        }
        if (accessibilityDisabled && accessibility != null) {
            // The system unbinds a service that turned itself off.
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> disabled = accessibility;
            accessibility = null;
            disabled.destroy();
        }
        accessibilityDisabled = false;
        Intent stopped;
        while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> c = services.remove(stopped.getComponent().getClassName());
            if (c != null) {
                c.destroy();
            }
        }
    }

    /** The services the app has bound, which the system runs for the binding alone. */
    @SuppressWarnings("unchecked")
    private static java.util.Set<ComponentName> boundServices() {
        try {
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation());
            java.lang.reflect.Field real = instrumentation.getClass().getDeclaredField("realBoundServices");
            real.setAccessible(true);
            Object services = real.get(instrumentation);
            java.lang.reflect.Field records = services.getClass().getDeclaredField("records");
            records.setAccessible(true);
            return ((java.util.Map<ComponentName, ?>) records.get(services)).keySet();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private org.robolectric.android.controller.ServiceController<? extends android.app.Service> accessibility;
    private boolean accessibilityDisabled;

    /** The user grants (or takes back) the permission to draw over other apps, in the settings. */
    public void overlay(boolean granted) {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(granted);
    }

    /**
     * The user turns the app's accessibility service on in the settings: the system binds it,
     * with a connection through which the service can turn itself off again.
     */
    @SuppressWarnings("unchecked")
    public void enableAccessibility() {
        Intent intent = new Intent(android.accessibilityservice.AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentServices(intent, 0).get(0);
        try {
            accessibility = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(info.serviceInfo.name)).create();
            android.app.Service service = accessibility.get();
            java.lang.reflect.Field id = android.accessibilityservice.AccessibilityService.class.getDeclaredField("mConnectionId");
            id.setAccessible(true);
            id.setInt(service, 4242);
            Object connection = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{android.accessibilityservice.IAccessibilityServiceConnection.class}, (proxy, method, args) -> {
                        if (method.getName().equals("disableSelf")) {
                            accessibilityDisabled = true;
                        }
                        return defaultValue(method.getReturnType());
                    });
            android.view.accessibility.AccessibilityInteractionClient.addConnection(4242,
                    (android.accessibilityservice.IAccessibilityServiceConnection) connection, false);
            java.lang.reflect.Method connected = android.accessibilityservice.AccessibilityService.class.getDeclaredMethod("onServiceConnected");
            connected.setAccessible(true);
            connected.invoke(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        run(100);
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        }
        return null;
    }

    /** The user switches to another app; the accessibility service hears of the new window. */
    public void switchTo(String packageName) {
        if (accessibility != null) {
            android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(
                    android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setPackageName(packageName);
            ((android.accessibilityservice.AccessibilityService) accessibility.get()).onAccessibilityEvent(event);
        }
        run(200);
    }

    /** The running service of this class, or null. */
    public android.app.Service service(Class<? extends android.app.Service> type) {
        if (accessibility != null && accessibility.get().getClass() == type) {
            return accessibility.get();
        }
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> c = services.get(type.getName());
        return c == null ? null : c.get();
    }

    /**
     * The user places the app's home-screen widget: the host binds it to the app's widget
     * provider and opens the provider's configure activity for it. Returns the widget's id.
     */
    @SuppressWarnings("unchecked")
    public int placeWidget() {
        Object[] provider = widgetProvider();
        int id = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
                .createWidget((Class<? extends android.appwidget.AppWidgetProvider>) provider[0], (Integer) provider[1]);
        if (provider[2] != null) {
            open(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(new ComponentName(app.getPackageName(), (String) provider[2]))
                    .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        }
        run(200);
        return id;
    }

    /** The app's widget provider: its class, its initial layout and its configure activity. */
    private Object[] widgetProvider() {
        Intent update = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA).get(0);
        Object[] provider = new Object[3];
        try (android.content.res.XmlResourceParser xml = app.getResources().getXml(
                receiver.activityInfo.metaData.getInt(android.appwidget.AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))) {
            provider[0] = Class.forName(receiver.activityInfo.name);
            while (xml.next() != android.content.res.XmlResourceParser.END_DOCUMENT) {
                for (int i = 0; "appwidget-provider".equals(xml.getName()) && i < xml.getAttributeCount(); i++) {
                    if (xml.getAttributeName(i).equals("initialLayout")) {
                        provider[1] = xml.getAttributeResourceValue(i, 0);
                    } else if (xml.getAttributeName(i).equals("configure")) {
                        provider[2] = xml.getAttributeValue(i);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return provider;
    }

    /** The view the home screen shows for the widget. */
    public View widget(int id) {
        return shadowOf(android.appwidget.AppWidgetManager.getInstance(app)).getViewFor(id);
    }

    private void follow() {
        followServices();
        answerPermissionRequest();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (isPicker(next)) {
                pickFor = top();
                pickIntent = next;
                continue;
            }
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
                if (i > 0) {
                    deliverResult(c.get(), stack.get(i - 1).get());
                }
            }
        }
        if (topClosed && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().start().resume();
        }
        updateTasks();
    }

    /** Hands a closed screen's result to the one that started it for a result, if it did. */
    private static void deliverResult(Activity closed, Activity caller) {
        try {
            shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        } catch (RuntimeException notForResult) {
            // The caller did not start it for a result.
        }
    }

    private Activity pickFor;
    private Intent pickIntent;

    /** The system's image picker, and PictureSelector's, which the user answers with pick(). */
    private static boolean isPicker(Intent intent) {
        return Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction())
                || (intent.getComponent() != null && intent.getComponent().getClassName().equals("com.luck.picture.lib.PictureSelectorActivity"));
    }

    /** The user picks these files in the open picker. */
    public void pick(String... paths) {
        Intent data;
        if (pickIntent.getComponent() != null) {
            ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
            for (String path : paths) {
                com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
                media.setPath(path);
                media.setMimeType(path.endsWith(".mp4") ? "video/mp4" : "image/png");
                picked.add(media);
            }
            data = com.luck.picture.lib.PictureSelector.putIntentResult(picked);
        } else {
            data = new Intent().setData(android.net.Uri.fromFile(new File(paths[0])));
        }
        shadowOf(pickFor).receiveResult(pickIntent, Activity.RESULT_OK, data);
        pickFor = null;
        pickIntent = null;
        run(200);
    }

    /** An app that the phone has, shown on its launcher. */
    public void installApp(String packageName, String label) {
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        android.content.pm.ApplicationInfo info = new android.content.pm.ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        android.content.pm.PackageInfo packageInfo = new android.content.pm.PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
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

    /** Taps the n-th tab (from 0) of the tab strip with this id name. */
    public void tab(String idName, int n) {
        ((com.google.android.material.tabs.TabLayout) find(idName)).getTabAt(n).select();
        run(800);
    }

    /** Taps the keys of a keypad, each given as its place (from 0) among the keys shown. */
    public void keys(String idName, int... places) {
        List<View> keys = new ArrayList<>();
        clickables(find(idName), keys);
        for (int place : places) {
            keys.get(place).performClick();
            run(50);
        }
    }

    private static void clickables(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clickables(group.getChildAt(i), found);
            }
        }
    }

    /** Drags a finger across the cells (1 to 9, row by row) of a 3x3 grid drawn in a centred square. */
    public void draw(String idName, int... cells) {
        View view = find(idName);
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2;
        float top = (view.getHeight() - cell * 3) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = left + cell * ((cells[i] - 1) % 3 + 0.5f);
            float y = top + cell * ((cells[i] - 1) / 3 + 0.5f);
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20 + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        run(100);
    }

    /** The phone's screen goes off. */
    public void screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        run(300);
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

    /** The texts a view shows. */
    public static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, false);
        return texts;
    }

    /** Saves what a view outside the app's windows (a home-screen widget) shows, at the given size in dp. */
    public File snapshot(View view, int widthDp, int heightDp, File file) throws IOException {
        float density = app.getResources().getDisplayMetrics().density;
        int w = Math.round(widthDp * density);
        int h = Math.round(heightDp * density);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(60, 90, 120));
        view.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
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
        // Windows that services lay over everything (the overlay wallpaper), at their transparency.
        android.view.WindowManager wm = (android.view.WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View overlay : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews()) {
            if (overlay.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) overlay.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlay.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                overlay.layout(0, 0, root.getWidth(), root.getHeight());
                canvas.saveLayerAlpha(0, 0, root.getWidth(), root.getHeight(), Math.round(overlay.getAlpha() * 255));
                overlay.draw(canvas);
                canvas.restore();
            }
        }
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
