/*
 * Exercises the three sign-in paths of the login screen. The phone path checks, in order: the
 * agreement checkbox gate, the empty-number gate, the countdown text after a code is requested,
 * rejection of a wrong code, and a login that stores the login flag and user id. The QQ and WeChat
 * buttons are checked with neither client installed. The WeChat path fakes an installed client
 * carrying the signature the SDK checks. It then delivers a sign-in answer through the SDK's own
 * message channel and expects the backend user to carry an openid built from the code.
 */
package com.renvifen.embellish.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.ui.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Phone login, QQ login and WeChat login. */
public class LoginActivityTest extends BackendTest {

    @Test
    public void phoneLoginWithTheCodeTheServerSent() {
        Host host = host();
        host.open(new Intent(app, LoginActivity.class));
        host.tap("btn_login");
        // Tapping login before ticking the agreement checkbox must stop at this toast.
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        host.tap("cb_Ready");
        host.tap("btn_getcode");
        assertEquals("请先填写手机号码", ShadowToast.getTextOfLatestToast());

        host.type("ed_tel", "13800000020");
        host.tap("btn_getcode");
        // The backend records the code it sent for a number, so the test waits until that record
        // exists rather than guessing a delay.
        await("the SMS code", () -> backend.smsCode("13800000020") != null);
        host.run(100);
        // Once a code was requested, the button shows a countdown in seconds, so its text ends
        // with the seconds character.
        assertTrue(((TextView) host.find("btn_getcode")).getText().toString().endsWith("秒"));
        // Picks a wrong code that can never equal the real one: if the server sent "000000" the
        // test types "111111", otherwise it types "000000".
        host.type("ed_code", "000000".equals(backend.smsCode("13800000020")) ? "111111" : "000000");
        host.tap("btn_login");
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());

        host.type("ed_code", backend.smsCode("13800000020"));
        host.tap("btn_login");
        host.run(1000);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("1", SpUtils.getString(app, "isLogin"));
        // Both values are read back from shared preferences through SpUtils as strings.
        assertEquals("1001", SpUtils.getString(app, "user_id"));
    }

    @Test
    public void withoutQqOrWeChatEachButtonSaysSo() {
        Host host = host();
        host.open(new Intent(app, LoginActivity.class));
        // Ticking the agreement first makes sure the toasts below come from the missing-client
        // checks, not from the agreement gate.
        host.tap("cb_Ready");
        host.tap("img_login_qq");
        assertEquals("未检测到QQ客户端\n请下载QQ客户端后重试", ShadowToast.getTextOfLatestToast());
        host.tap("img_login_wx");
        assertEquals("未检测到微信客户端\n请下载微信客户端后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatsSignInAnswerLogsIn() throws Exception {
        installWeChat();
        // A successful answer, with error code 0, whose code the backend turns into the openid
        // checked at the end.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.errCode = 0;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The answer is addressed to the app's wxapi.WXEntryActivity, the class the WeChat SDK
        // delivers answers to.
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        // The token key and value mark the bundle as an SDK message.
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Host host = host();
        // WeChat answers the app the way its SDK sends answers.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The answer passes through an activity start and a backend login, so the host runs for a
        // while before the checks.
        host.run(1500);

        assertEquals(MainActivity.class, host.top().getClass());
        // The stored user id is a string, parsed to look up this login's record on the backend.
        BackendServer.User user = backend.user(Integer.parseInt(SpUtils.getString(app, "user_id")));
        assertEquals("openid-wx-code-1", user.openid);
        assertEquals("1", SpUtils.getString(app, "isLogin"));
    }

    /** The host with WeChat installed, signed as WeChat's SDK expects. */
    private void installWeChat() throws Exception {
        // Reads the SDK's expected signature from its private constant by reflection, so the fake
        // package matches whatever that value is.
        java.lang.reflect.Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        field.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) field.get(null))};
        // Installing through the package manager shadow makes the SDK see the client as present.
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
