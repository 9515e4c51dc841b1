/*
 * Keeps the counter on every CustomAppWidget current. Once a minute a timer thread reads the
 * stored target timestamp, formats the distance to it, and partially updates each widget with the
 * new text and a tap action. onCreate starts the timer and onDestroy cancels it. onBind throws, so
 * the service can be started but not bound.
 */
package com.renvifen.embellish.ui.appwidget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

public class UpdateWidgetService extends Service {
	private static final String WB_ACTION = "com.renvifen.embellish.WIDGET_ONCLICK";
	private TimerTask task;
	private Timer timer;
	
	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate() {
		//每分钟更新一次
		timer = new Timer();
		task = new TimerTask() {
			@Override
			public void run() {
				ComponentName componentName = new ComponentName(UpdateWidgetService.this, CustomAppWidget.class);
				RemoteViews views = new RemoteViews(getPackageName(), R.layout.appwidget_provider);
				String timestamp = SpUtils.getString(UpdateWidgetService.this, "timestamp", "0");
				// A missing or empty stored value becomes 0, the epoch, so the else branch then
				// measures from the epoch to now.
				long time = Long.parseLong(timestamp == null || timestamp.isEmpty() ? "0" : timestamp);
				// The earlier time always goes first: a future timestamp is measured from now to
				// it, a past one from it to now.
				if (time > System.currentTimeMillis()) {
					views.setTextViewText(R.id.appwidget_times, TimeUtil.dateDiff(System.currentTimeMillis(), time));
				} else {
					views.setTextViewText(R.id.appwidget_times, TimeUtil.dateDiff(time, System.currentTimeMillis()));
				}
				// Only the count and the tap change, so the title, colour and background stay.
				AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());
				// One RemoteViews is shared by all widgets; only its click intent is replaced for
				// each id before it is sent.
				for (int id : manager.getAppWidgetIds(componentName)) {
					Intent intent = new Intent();
					intent.setClass(UpdateWidgetService.this, WidgetEditActivity.class);
					intent.setAction(WB_ACTION);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The tap opens the editor for this widget, as CustomAppWidget's does.
					intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
					// Using the widget id as request code gives each widget its own PendingIntent,
					// since intents that differ only in extras would otherwise match and share
					// one.
					PendingIntent operation = PendingIntent.getActivity(UpdateWidgetService.this, id, intent, 0);
					views.setOnClickPendingIntent(R.id.appwidget_image, operation);
					// A partial update changes only the text and the tap action, leaving the rest
					// of each widget's views untouched.
					manager.partiallyUpdateAppWidget(id, views);
				}
			}
		};
		// The first run comes after 60000 ms and then every 60000 ms after that, on the timer's
		// own thread.
		timer.schedule(task, 60 * 1000, 60 * 1000);
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The check lets onDestroy run safely even when the timer was never created, and nulling
		// the fields makes a repeated call do nothing.
		if (timer != null) {
			timer.cancel();
			task.cancel();
			timer = null;
			task = null;
		}
	}

}
