package com.renvifen.embellish.ui.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.Base64Util;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.TimeUtil;

/**
 * The count-down widget on the home screen. It draws appwidget_provider from the values
 * WidgetEditActivity saved ("tvName", "tvTimes", "color", "img", "timestamp"), opens the editor on
 * a tap, and keeps UpdateWidgetService running while any instance is placed.
 */
public class CustomAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId));
        }
        // The service refreshes the count every minute; nothing else starts it.
        context.startService(new Intent(context, UpdateWidgetService.class));
    }

    @Override
    public void onEnabled(Context context) {
        context.startService(new Intent(context, UpdateWidgetService.class));
    }

    @Override
    public void onDisabled(Context context) {
        // The last instance was removed.
        context.stopService(new Intent(context, UpdateWidgetService.class));
    }

    /**
     * The same views WidgetEditActivity.initConfig builds. A value that was never saved keeps the
     * layout's own default.
     */
    private RemoteViews buildViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_provider);

        String name = SpUtils.getString(context, "tvName", null);
        if (name != null) {
            views.setTextViewText(R.id.appwidget_title, name);
        }
        // The count is worked out afresh, as UpdateWidgetService does: a future date counts down, a
        // past one counts up. Without a date the saved text is shown.
        String timestamp = SpUtils.getString(context, "timestamp", null);
        if (timestamp != null) {
            long time = Long.parseLong(timestamp);
            if (time > System.currentTimeMillis()) {
                views.setTextViewText(R.id.appwidget_times, TimeUtil.dateDiff(System.currentTimeMillis(), time));
            } else {
                views.setTextViewText(R.id.appwidget_times, TimeUtil.dateDiff(time, System.currentTimeMillis()));
            }
        } else {
            String times = SpUtils.getString(context, "tvTimes", null);
            if (times != null) {
                views.setTextViewText(R.id.appwidget_times, times);
            }
        }
        String color = SpUtils.getString(context, "color", null);
        if (color != null) {
            views.setTextColor(R.id.appwidget_title, Integer.parseInt(color));
            views.setTextColor(R.id.appwidget_times, Integer.parseInt(color));
        }
        // Saved as img + "": digits are a drawable id, anything else is a local image file.
        String img = SpUtils.getString(context, "img", null);
        if (img != null) {
            try {
                views.setImageViewResource(R.id.appwidget_image, Integer.parseInt(img));
            } catch (NumberFormatException e) {
                // The home screen cannot read the app's own files, so the picture is sent as a
                // bitmap, scaled down to stay within the widget's limit.
                views.setImageViewBitmap(R.id.appwidget_image, Base64Util.compressImageFromFile(img));
            }
        }

        // One PendingIntent per widget (the id is the request code), so the editor saves to the
        // widget that was tapped.
        Intent intent = new Intent(context, WidgetEditActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.appwidget_image, pendingIntent);
        return views;
    }
}
