/*
 * On screen off, launches LockScreenActivity in a new task that is excluded from recents, sending
 * it through a PendingIntent; other broadcasts are ignored.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class LockScreenReceiver extends BroadcastReceiver {
   private boolean isFirst=true;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())){
            Log.d("--receive","接收到广播");
            Intent newIntent=new Intent(context, LockScreenActivity.class);
            // NEW_TASK is needed because a receiver's context is not an activity.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS| Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, newIntent, 0);
            try {
                // send throws CanceledException if the PendingIntent was cancelled; the exception
                // is only printed.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }

    }
}
