/*
 * Drives the count-down widget screens through a Host against the test backend. It checks what
 * they save to SpUtils preferences and what placed widgets show. The editor is reached from the
 * first row of the widget list, and a save needs a picked date. A placed widget is checked after a
 * save, after a forced refresh of UpdateWidgetService's timer task, and after a tap that reopens
 * the editor for that widget. ConfigActivity is checked separately, fed only by intent extras.
 */
package com.renvifen.embellish.ui.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.TimerTask;

/** The count-down widgets. */
public class WidgetEditActivityTest extends BackendTest {

    /**
     * Opens the widget list, taps its first row and returns the host with the editor on top; every
     * test except the ConfigActivity one starts here.
     */
    private Host editFromTheList() {
        Host host = host();
        host.open(new Intent(app, DtWidgetActivity.class));
        host.tapItem("view_recycler", 0);
        assertEquals(WidgetEditActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void theEditorPreviewsAndSavesThePickedDayAfterTheVideo() throws Exception {
        loggedIn("13800000090");
        // With ads on, a save goes through the ad offer dialog awaited below, and the values are
        // checked only after its video.
        backend.setAds(true);
        Host host = editFromTheList();
        host.type("widget_name", "纪念日");
        assertEquals("纪念日", ((TextView) host.find("tv_name")).getText().toString());
        host.tapItem("widget_color_recycler", 2);
        assertEquals(app.getColor(R.color.text_reds), ((TextView) host.find("tv_name")).getCurrentTextColor());
        // Saving with no event date only shows a toast.
        host.tap("widget_btn_save");
        assertEquals("请选择事件时间后再保存", ShadowToast.getTextOfLatestToast());

        host.tap("time_layout");
        ((DatePicker) host.find("date_picker")).updateDate(2021, 7, 15);
        // DatePicker months are zero-based, so month 7 above is August: 15 August 2021 shows as
        // 2021年08月15日 once the 100 ms run lets the picker's change reach widget_time.
        host.run(100);
        assertEquals("2021年08月15日", ((TextView) host.find("widget_time")).getText().toString());
        host.tap("date_picker_layout");
        host.tap("widget_btn_save");
        await("the ad offer", () -> host.dialog() != null);
        host.tap("btn_video");
        // The 1500 ms run lets the video end and the save complete before the preferences are
        // read.
        host.run(1500);

        assertEquals("纪念日", SpUtils.getString(app, "tvName"));
        assertEquals("" + app.getColor(R.color.text_reds), SpUtils.getString(app, "color"));
        // The expected timestamp is the start of 15 August 2021 in the default time zone, so a
        // stored value one day later fails here.
        long picked = new SimpleDateFormat("yyyy-MM-dd").parse("2021-08-15").getTime();
        assertEquals("the picked day, not the day after", "" + picked, SpUtils.getString(app, "timestamp"));
    }

    @Test
    public void aPlacedWidgetShowsTheSavedValuesAndPictureRefreshesAndOpensTheEditor() throws Exception {
        loggedIn("13800000091");
        // The vip flag is set and ads are not turned on, so the save in this test needs no video
        // step.
        SpUtils.putString(app, "vip", "1");
        Host host = editFromTheList();
        File picture = new File(app.getFilesDir(), "bg.png");
        // A stub image is copied into the app's files so the picker can hand back a path that
        // exists.
        Files.copy(new File("stubs/backend/data/images/wall3.png").toPath(), picture.toPath());
        host.type("widget_name", "考试");
        // The first background tile opens the image picker, which host.pick answers with that
        // path.
        host.tapItem("widget_bg_recycler", 0);
        host.pick(picture.getPath());
        host.tap("time_layout");
        ((DatePicker) host.find("date_picker")).updateDate(2030, 0, 1);
        host.tap("date_picker_layout");
        host.tap("widget_btn_save");
        host.closeAll();

        int id = host.placeWidget();
        // The 1000 ms run gives the widget time to apply the saved values and decode the picture.
        host.run(1000);
        assertEquals("考试", title(host, id));
        assertTrue("the picked picture", ((ImageView) host.widget(id).findViewById(R.id.appwidget_image)).getDrawable() instanceof BitmapDrawable);

        // Time passes: the saved moment is now five and a half minutes away.
        SpUtils.putString(app, "timestamp", "" + (System.currentTimeMillis() + 330_000));
        // The service's private task field is read by reflection and run once, so the refresh
        // happens now rather than on the timer's schedule.
        UpdateWidgetService service = (UpdateWidgetService) host.service(UpdateWidgetService.class);
        java.lang.reflect.Field task = UpdateWidgetService.class.getDeclaredField("task");
        task.setAccessible(true);
        ((TimerTask) task.get(service)).run();
        host.run(100);
        // 330 000 ms is 5 min 30 s, and slightly less remains when the task runs; the count shows
        // whole minutes only, so it reads 0 days, 0 hours and 5 minutes.
        assertEquals("the refresh shows the new count", "0天0小时5分", times(host, id));
        assertEquals("a refresh keeps the title", "考试", title(host, id));

        // A tap on the widget's picture opens the editor for that widget id.
        host.widget(id).findViewById(R.id.appwidget_image).performClick();
        host.run(300);
        assertEquals(WidgetEditActivity.class, host.top().getClass());
        host.type("widget_name", "期末");
        host.tap("time_layout");
        ((DatePicker) host.find("date_picker")).updateDate(2030, 6, 1);
        host.tap("date_picker_layout");
        host.tap("widget_btn_save");
        // No run comes before this check: the save updates this widget's title at once.
        assertEquals("the edit reaches the tapped widget", "期末", title(host, id));
    }

    @Test
    public void leavingTheImagePickerKeepsTheBackground() {
        loggedIn("13800000092");
        SpUtils.putString(app, "vip", "1");
        Host host = editFromTheList();
        // The first background tile opens the picker, and back leaves it without a picture.
        host.tapItem("widget_bg_recycler", 0);
        host.back();
        assertEquals("the picker is left with no picture", WidgetEditActivity.class, host.top().getClass());
        host.tap("time_layout");
        ((DatePicker) host.find("date_picker")).updateDate(2030, 0, 1);
        host.tap("date_picker_layout");
        host.tap("widget_btn_save");
        // The img preference holds the default background's drawable id as a decimal string.
        assertEquals("the default background, not the picker's tile", "" + R.drawable.icon_widget_bg2, SpUtils.getString(app, "img"));
    }

    @Test
    public void theConfigureScreenPutsItsValuesAndPictureOnTheWidget() throws Exception {
        // No login is needed here; the widget is placed first so ConfigActivity has a real id to
        // update.
        Host host = host();
        int id = host.placeWidget();
        host.closeAll();
        File picture = new File(app.getFilesDir(), "config.png");
        Files.copy(new File("stubs/backend/data/images/head2.png").toPath(), picture.toPath());
        Activity config = host.open(new Intent(app, ConfigActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra("widget_name", "生日")
                .putExtra("widget_time", "3天")
                .putExtra("widget_color", Color.RED)
                .putExtra("widget_image", picture.getPath()));
        host.run(1000);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals("生日", title(host, id));
        ImageView image = (ImageView) host.widget(id).findViewById(R.id.appwidget_image);
        // The copied stub image is expected to decode 96 px wide, which ties the shown bitmap to
        // the widget_image file.
        assertEquals("the picture (96 px wide), once it is read", 96, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    /**
     * Reads the title text from the view of the placed widget with this id.
     */
    private static String title(Host host, int id) {
        return ((TextView) host.widget(id).findViewById(R.id.appwidget_title)).getText().toString();
    }

    /**
     * Reads the count-down text from the same widget view.
     */
    private static String times(Host host, int id) {
        return ((TextView) host.widget(id).findViewById(R.id.appwidget_times)).getText().toString();
    }
}
