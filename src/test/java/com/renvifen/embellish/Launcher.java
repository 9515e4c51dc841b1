package com.renvifen.embellish;

import com.renvifen.embellish.common.model.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * Starts the app in its host (Robolectric) against the server named by -Dserver (by default the
 * backend stand-in at http://127.0.0.1:8080), and takes the user's actions from -Dsteps, in order,
 * separated by ";": "tap:ID", "item:LIST_ID=N" (taps the n-th item of a list), "tab:ID=N" (the n-th tab of a tab strip), "scroll:ID" (a list to its end), "type:ID=TEXT", "sms:ID=PHONE" (types the SMS code that the stand-in
 * sent to that phone), "pick:FILE" (picks the file in the open image picker), "date:ID=YYYY-MM-DD" (sets a date
 * picker), "widget" (places the app's widget on the home screen), "tapwidget" (taps the placed widget's picture), "keys:ID=P,P,.." (taps the keys of a
 * keypad by their places among its keys, from 0), "draw:ID=C,C,.." (drags across the cells 1-9
 * of a pattern, a single cell is a tap), "screenoff" (the phone's screen goes off),
 * "overlay:on|off" (the user grants or takes back drawing over other apps), "accessibility"
 * (the user turns the app's accessibility service on), "app:PACKAGE" (the user switches to that
 * app), "back", "wait:MS", "restart" (the app is closed and started again from its
 * launcher entry). For each screen it prints the activity's name and the
 * texts it shows, and saves a screenshot under target/screens/. Run it with the README's command;
 * its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    private Host host;
    private int shot;
    private String last = "";

    @Test
    public void start() throws Exception {
        HttpManager.server = System.getProperty("server", "http://127.0.0.1:8080");
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        host = new Host(RuntimeEnvironment.getApplication());
        // The phone's other apps.
        host.installApp("com.android.calculator2", "计算器");
        host.installApp("com.android.calendar", "日历");
        host.start();
        host.run(1000);
        report("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.startsWith("tap:")) {
                host.tap(step.substring(4));
            } else if (step.startsWith("item:")) {
                String[] idN = step.substring(5).split("=", 2);
                host.tapItem(idN[0], Integer.parseInt(idN[1]));
            } else if (step.startsWith("tab:")) {
                String[] idN = step.substring(4).split("=", 2);
                host.tab(idN[0], Integer.parseInt(idN[1]));
            } else if (step.startsWith("scroll:")) {
                host.scroll(step.substring(7));
            } else if (step.startsWith("type:")) {
                String[] idText = step.substring(5).split("=", 2);
                host.type(idText[0], idText[1]);
            } else if (step.startsWith("sms:")) {
                String[] idPhone = step.substring(4).split("=", 2);
                host.type(idPhone[0], smsTo(idPhone[1]));
            } else if (step.startsWith("pick:")) {
                host.pick(step.substring(5));
            } else if (step.startsWith("date:")) {
                String[] idDate = step.substring(5).split("=", 2);
                String[] ymd = idDate[1].split("-");
                ((android.widget.DatePicker) host.find(idDate[0])).updateDate(Integer.parseInt(ymd[0]),
                        Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
            } else if (step.startsWith("keys:") || step.startsWith("draw:")) {
                String[] idList = step.substring(5).split("=", 2);
                int[] places = java.util.Arrays.stream(idList[1].split(",")).mapToInt(Integer::parseInt).toArray();
                if (step.startsWith("keys:")) {
                    host.keys(idList[0], places);
                } else {
                    host.draw(idList[0], places);
                }
            } else if (step.startsWith("overlay:")) {
                host.overlay(step.equals("overlay:on"));
            } else if (step.equals("accessibility")) {
                host.enableAccessibility();
            } else if (step.startsWith("app:")) {
                host.switchTo(step.substring(4));
            } else if (step.equals("screenoff")) {
                host.screenOff();
            } else if (step.equals("widget")) {
                widget = host.placeWidget();
            } else if (step.equals("tapwidget")) {
                host.widget(widget).findViewById(R.id.appwidget_image).performClick();
            } else if (step.equals("back")) {
                host.back();
            } else if (step.startsWith("wait:")) {
                host.run(Long.parseLong(step.substring(5)));
            } else if (step.equals("restart")) {
                host.closeAll();
                host.start();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            host.run(500);
            report(step);
        }
    }

    /** The text of the SMS the server sent to the phone. */
    private static String smsTo(String phone) throws Exception {
        java.net.URL url = new java.net.URL(HttpManager.server + "/sms?phone=" + phone);
        try (java.io.InputStream in = url.openStream()) {
            String reply = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return new com.google.gson.Gson().fromJson(reply, java.util.Map.class).get("text").toString();
        }
    }

    private android.widget.Toast toast;
    private int widget = -1;
    private String widgetShown = "";

    private void report(String step) throws Exception {
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (latest != null && latest != toast) {
            toast = latest;
            System.out.println("   (toast) " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        if (host.top() == null) {
            System.out.println("== the app has no screen open");
            return;
        }
        if (widget >= 0) {
            List<String> shown = Host.textsOf(host.widget(widget));
            if (!shown.toString().equals(widgetShown)) {
                widgetShown = shown.toString();
                File file = host.snapshot(host.widget(widget), 250, 110, new File("target/screens/" + String.format("%02d", ++shot) + "_widget.png"));
                System.out.println("== the home screen's widget  (" + file + ")");
                for (String text : shown) {
                    System.out.println("   " + text);
                }
            }
        }
        List<String> texts = host.texts();
        String now = host.describeTop() + texts;
        if (now.equals(last)) {
            return;
        }
        last = now;
        File file = host.screenshot(new File("target/screens/" + String.format("%02d", ++shot) + "_" + host.describeTop() + ".png"));
        System.out.println("== " + host.top().getClass().getName() + "  (" + file + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }
}
