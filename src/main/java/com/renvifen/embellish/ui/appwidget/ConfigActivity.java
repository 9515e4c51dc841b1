/*
 * Fills a home-screen widget from the launching intent's extras (a name and a time shown as text
 * in one colour, plus a picture), then returns the widget id as the result and closes. onCreate
 * reads the extras and passes them to initConfig. initConfig pushes the text to the widget
 * straight away. When the picture is a String, it also fetches the picture with Glide and pushes
 * the widget a second time once the file arrives.
 */
package com.renvifen.embellish.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.utils.Base64Util;

import java.io.File;

public class ConfigActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing colour extra becomes 0, which as an ARGB int is fully transparent, so both
		// text lines would be invisible.
		initConfig(ConfigActivity.this,
				getIntent().getStringExtra("widget_name"),
				getIntent().getStringExtra("widget_time"),
				getIntent().getIntExtra("widget_color", 0),
				getIntent().getStringExtra("widget_image"));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls read the newer extras.
		setIntent(intent);
	}

	private void initConfig(Context context, String name, String time, int color, Object imgRes) {
		//获得桌面小组件的ID
		int appWidgetId = 0;
		// With no extras at all the id stays 0; with extras but no id key it becomes
		// INVALID_APPWIDGET_ID.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			appWidgetId = extras.getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}
		// 获得AppWidget的操作实例
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// 获得表示View结构的Remoteviews对象
		final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_provider);
		// 设置布局内容
		views.setTextViewText(R.id.appwidget_title, name);
		views.setTextColor(R.id.appwidget_title, color);
		views.setTextViewText(R.id.appwidget_times, time);
		views.setTextColor(R.id.appwidget_times, color);
		
		if (imgRes instanceof Integer) {
			views.setImageViewResource(R.id.appwidget_image, (Integer) imgRes);
		} else if (imgRes instanceof String) {
			// Copied into a final local so the Glide callback can capture it.
			final int widgetId = appWidgetId;
			// The application's Glide, as this activity finishes before the picture arrives.
			Glide.with(getApplicationContext())
				.load(imgRes)
				.downloadOnly(new SimpleTarget<File>() {
					@Override
					public void onResourceReady(File resource, Transition<? super File> transition) {
						// The widget is updated again with the picture (as a bitmap: the launcher
						// cannot read the app's files).
						views.setImageViewBitmap(R.id.appwidget_image, Base64Util.compressImageFromFile(resource.getPath()));
						// Reuses the same RemoteViews, so the title and time set earlier are sent
						// again together with the image.
						appWidgetManager.updateAppWidget(widgetId, views);
					}
				});
		}
		
		// 更新AppWidget
		appWidgetManager.updateAppWidget(appWidgetId, views);

		// 设置Result，传递给AppWidget
		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		// RESULT_OK with the id tells the host the widget setup succeeded; finish closes the
		// screen at once, without waiting for the picture download.
		setResult(RESULT_OK, result);
		finish();
	}

}
