/*
 * Runs each lock setup screen as a logged-in user with ads on. It then checks the lock type, code,
 * key characters or images and background saved in preferences, and that LockScreenService runs.
 * open launches a setup screen with a background URL and key text, lets it load and presses back
 * once. A code or pattern is entered twice, and the values are read after watchTheVideo.
 */
package com.renvifen.embellish.ui.lockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.common.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Text keypad, image keypad and pattern lock setups, saved after the tips dialog's video. */
public class LockSetupTest extends BackendTest {
    /**
     * Ten characters, one per keypad key.
     */
    private static final String TEXT = "星星落进你眼里就不走";

    /**
     * str_content supplies the key characters; the image setup passes an empty one.
     */
    private Host open(Class<?> setup, String text) {
        loggedIn("13800000110");
        backend.setAds(true);
        Host host = host();
        host.open(new Intent(app, setup).putExtra("bg_url", backend.base() + "/files/images/wall2.png").putExtra("str_content", text));
        host.run(500);
        host.back();
        return host;
    }

    private String tip(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * Taps the video button and waits long enough for the save that follows the video.
     */
    private void watchTheVideo(Host host) {
        host.tap("btn_video");
        host.run(1500);
    }

    @Test
    public void textKeypad() {
        Host host = open(LockScreenPwTextActivity.class, TEXT);
        assertTrue(Host.textsOf(host.find("lockPanel")).contains("星"));
        // ls_ed_img opens the text editor; the ten typed characters replace the key labels.
        host.tap("ls_ed_img");
        host.type("pwt_input", "一二三四五六七八九十");
        host.tap("pwt_ok");
        assertTrue(Host.textsOf(host.find("lockPanel")).contains("五"));

        host.keys("lockPanel", 0, 1, 2, 3);
        // A second entry that differs from the first shows a tip; the next entry is matched
        // against the first one, 1234, and completes the setup.
        host.keys("lockPanel", 3, 2, 1, 0);
        assertEquals("输入与第一次不一致，请重新输入!", tip(host, "ls_tips_tv"));
        host.keys("lockPanel", 0, 1, 2, 3);
        watchTheVideo(host);

        assertEquals("text", SpUtils.getString(app, "lockType"));
        assertEquals("1234", SpUtils.getString(app, "lockPw"));
        // Slot 4 holds the fifth typed character.
        assertEquals("五", SpUtils.getString(app, "lockScreenText4"));
        // The bg_url extra passed by open is saved as the lock screen background.
        assertEquals(backend.base() + "/files/images/wall2.png", SpUtils.getString(app, "lockscreen_bg"));
        assertNotNull(host.service(LockScreenService.class));
    }

    @Test
    public void imageKeypadOnAFirstSetup() throws Exception {
        Host host = open(LockScreenPwImgActivity.class, "");
        File picture = new File(app.getFilesDir(), "key.png");
        Files.copy(new File("stubs/backend/data/images/head3.png").toPath(), picture.toPath());
        // Confirming before every key has a picture only shows a toast.
        host.tap("lock_screen_enter");
        assertEquals("请设置完所有图片后再确认保存", ShadowToast.getTextOfLatestToast());
        // Key 1 opens the picker for a single picture.
        host.keys("lockPanel", 1);
        host.pick(picture.getPath());
        // The picker does not open again within 800 ms.
        host.run(1000);
        // Key 0 opens a picker that takes ten paths at once, after which slots 0 and 10 are both
        // set.
        host.keys("lockPanel", 0);
        String[] ten = new String[10];
        java.util.Arrays.fill(ten, picture.getPath());
        host.pick(ten);
        host.tap("lock_screen_enter");
        assertEquals(picture.getPath(), SpUtils.getString(app, "lockScreenImage0"));
        assertEquals(picture.getPath(), SpUtils.getString(app, "lockScreenImage10"));

        // Key indices 4 to 7 enter 5678, entered twice to confirm.
        host.keys("lockPanel", 4, 5, 6, 7);
        host.keys("lockPanel", 4, 5, 6, 7);
        watchTheVideo(host);
        assertEquals("image", SpUtils.getString(app, "lockType"));
        assertEquals("5678", SpUtils.getString(app, "lockPw"));
        assertNotNull(host.service(LockScreenService.class));
    }

    @Test
    public void patternWithCharacters() {
        Host host = open(LockScreenPatternActivity.class, TEXT);
        // A single tap on point 5 opens the dialog for that point's character, which is stored in
        // slot 4.
        host.draw("lock_patter_view", 5);
        host.type("dialog_pattern_edit", "心");
        host.tap("dialog_pattern_ok");
        host.tap("lock_screen_enter");
        assertEquals("心", SpUtils.getString(app, "lockScreenText4"));

        host.draw("lock_patter_view", 1, 2, 3, 6);
        // Two different patterns only show a toast; two equal ones then complete the setup as
        // 1236.
        host.draw("lock_patter_view", 1, 2, 3, 9);
        assertEquals("两次绘制图案不同,设置失败!", ShadowToast.getTextOfLatestToast());
        host.draw("lock_patter_view", 1, 2, 3, 6);
        host.draw("lock_patter_view", 1, 2, 3, 6);
        watchTheVideo(host);
        assertEquals("pattern_text", SpUtils.getString(app, "lockType"));
        assertEquals("1236", SpUtils.getString(app, "lockPw"));
        assertNotNull(host.service(LockScreenService.class));
    }
}
