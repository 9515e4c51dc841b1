/*
 * Stores a lock type, code and key characters in preferences, starts LockScreenService, turns the
 * screen off and checks the lock screen that appears. A wrong keypad code or pattern shows a retry
 * tip and keeps the lock on top; the right one returns to MainActivity.
 */
package com.renvifen.embellish.ui.lockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.ui.MainActivity;

import org.junit.Test;

/** Locking on screen-off, and unlocking. */
public class LockScreenActivityTest extends BackendTest {

    /**
     * Slots 0 to 10 get one character each; the text has ten, so slot 10 repeats the last
     * character.
     */
    private Host lockedWith(String type, String code) {
        loggedIn("13800000120");
        SpUtils.putString(app, "lockType", type);
        SpUtils.putString(app, "lockPw", code);
        String text = "夏天那么短思念却很长";
        for (int i = 0; i < 11; i++) {
            SpUtils.putString(app, "lockScreenText" + i, "" + text.charAt(i == 10 ? 9 : i));
        }
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        app.startService(new Intent(app, LockScreenService.class));
        host.run(300);
        // Turning the screen off makes the started service bring up the lock screen.
        host.screenOff();
        assertEquals(LockScreenActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void theKeypadLockRefusesAWrongCodeAndOpensForTheRightOne() {
        Host host = lockedWith("text", "1234");
        assertTrue(Host.textsOf(host.find("StrlockPanel")).contains("夏"));
        host.keys("StrlockPanel", 3, 3, 3, 3);
        assertEquals("密码错误，请重试", ((TextView) host.find("ls_tips_tv")).getText().toString());
        host.back();
        assertEquals("back does not leave it", LockScreenActivity.class, host.top().getClass());
        // Key index i enters digit i + 1, so indices 0 to 3 give 1234.
        host.keys("StrlockPanel", 0, 1, 2, 3);
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void thePatternLockRefusesAWrongPatternAndOpensForTheRightOne() {
        Host host = lockedWith("pattern_text", "1236");
        host.draw("lockPatterView", 1, 5, 9);
        assertEquals("密码错误，请重试", ((TextView) host.find("ls_tips_tv")).getText().toString());
        assertEquals(LockScreenActivity.class, host.top().getClass());
        // Points are numbered 1 to 9: the drawn sequence 1, 2, 3, 6 matches the stored code 1236,
        // while 1, 5, 9 does not.
        host.draw("lockPatterView", 1, 2, 3, 6);
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
