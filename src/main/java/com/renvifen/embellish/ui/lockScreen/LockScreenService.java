package com.renvifen.embellish.ui.lockScreen;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * The lock switch: while this started service runs, every screen-off brings up the lock screen
 * through LockScreenReceiver. Screen-off is only delivered to receivers registered at run time,
 * which is why the receiver lives here.
 */
public class LockScreenService extends Service {
    private LockScreenReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new LockScreenReceiver();
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started and stopped, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        receiver = null;
    }
}
