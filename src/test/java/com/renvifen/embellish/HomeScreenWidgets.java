package com.renvifen.embellish;

import android.appwidget.AppWidgetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's part in widget updates that Robolectric's AppWidgetManager leaves out: a
 * partial update is applied to the placed widget's view, on the home screen's own thread, as a
 * phone does. Named in robolectric.properties, so the tests and the launcher both have it.
 */
@Implements(AppWidgetManager.class)
public class HomeScreenWidgets extends ShadowAppWidgetManager {

    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        new Handler(Looper.getMainLooper()).post(() -> {
            View placed = getViewFor(appWidgetId);
            if (placed != null) {
                views.reapply(RuntimeEnvironment.getApplication(), placed);
            }
        });
    }
}
