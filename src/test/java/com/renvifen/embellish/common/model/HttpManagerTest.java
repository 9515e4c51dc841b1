package com.renvifen.embellish.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.wxapi.Constants;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

public class HttpManagerTest extends BackendTest {

    @Test
    public void everyAddressGoesToTheConfiguredServer() {
        HttpManager.server = "http://127.0.0.1:9";
        assertEquals("http://127.0.0.1:9/fuzhu_web/appUser/appUserLogin.action",
                HttpManager.url("http://www.backend.example/fuzhu_web/appUser/appUserLogin.action"));
        assertEquals("http://127.0.0.1:9/sns/userinfo", HttpManager.url(Constants.WX_GET_USER_INFO));
        assertEquals("http://127.0.0.1:9/files/images/a.png?x=1", HttpManager.url("/files/images/a.png?x=1"));
    }

    @Test
    public void getUserInfoStoresTheUserAndReportsNotVipForOneWhoNeverPaid() {
        BackendServer.User user = loggedIn("13800000001");
        List<Object[]> answers = new ArrayList<>();
        HttpManager.getInstance().getUserInfo(app);
        HttpManager.getInstance().setCallBack((data, ok) -> answers.add(new Object[]{data, ok}));

        await("the user info", () -> !answers.isEmpty());
        assertEquals("0", answers.get(0)[0]);
        assertEquals(true, answers.get(0)[1]);
        assertEquals("0", SpUtils.getString(app, "vip"));
        assertEquals("13800000001", SpUtils.getString(app, "userTelephone"));
        assertEquals("" + user.id, SpUtils.getString(app, "userNumber"));
        assertEquals(user.invCode, SpUtils.getString(app, "inv_code"));
        assertEquals("0", SpUtils.getString(app, "all_inv_num"));
        assertEquals("3", SpUtils.getString(app, "free_times"));
    }

    @Test
    public void getUserInfoReportsFailureForAnUnknownUser() {
        SpUtils.putString(app, "user_id", "999");
        List<Boolean> answers = new ArrayList<>();
        HttpManager.getInstance().setCallBack((data, ok) -> answers.add(ok));
        HttpManager.getInstance().getUserInfo(app);

        await("the user info", () -> !answers.isEmpty());
        assertFalse(answers.get(0));
    }
}
