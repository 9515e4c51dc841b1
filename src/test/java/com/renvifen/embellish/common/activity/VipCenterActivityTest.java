/*
 * Checks the VIP centre. Plans load from the server into the recycler. Paying with WeChat and then
 * with Alipay each creates one backend order, and the Alipay attempt ends in an unpaid toast with
 * the user still not VIP. A second test calls the screen's getUserInfo with fresh containers to
 * check that a banner is added only when the backend's ad switches are on. It clears the static
 * switch bean between the two calls.
 */
package com.renvifen.embellish.common.activity;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The VIP centre, and its banner ad through BaseAdActivity. */
public class VipCenterActivityTest extends BackendTest {

    @Test
    public void plansComeFromTheServerAndPayingEndsUnpaid() {
        BackendServer.User user = loggedIn("13800000004");
        ActivityController<VipCenterActivity> controller = Robolectric.buildActivity(VipCenterActivity.class).setup();
        VipCenterActivity activity = controller.get();
        RecyclerView plans = activity.findViewById(R.id.vip_recycler);
        await("the plans", () -> plans.getAdapter().getItemCount() == 3);
        // The recycler has no laid-out children until it is measured and laid out, and
        // getChildAt(0) needs one.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 400);
        assertEquals("月度会员", ((TextView) plans.getChildAt(0).findViewById(R.id.tv_meal_name)).getText().toString());

        click(activity.findViewById(R.id.btn_openVip));
        await("the WeChat order", () -> backend.orders.size() == 1);
        assertEquals("12", backend.orders.get(0).get("total_amount"));
        // WeChat is not installed, so the user comes straight back.
        controller.pause().resume();

        // Ticking the Alipay check switches the payment method for the second order.
        click(activity.findViewById(R.id.ali_check));
        click(activity.findViewById(R.id.btn_openVip));
        await("Alipay's answer", () -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, backend.orders.size());
        // The user's VIP flag stays "0" because neither payment was completed.
        assertEquals("0", user.vip);
    }

    @Test
    public void aBannerLandsInItsContainerOnlyWhenTheServerSwitchesAreOn() {
        loggedIn("13800000005");
        VipCenterActivity activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        FrameLayout off = new FrameLayout(activity);
        // With the switches off, this call must leave the container empty.
        activity.getUserInfo(1, off);
        // Waiting for the static RequsetAd.javaBean shows the switches have arrived, so the empty
        // container below is not just slowness.
        await("the ad switches", () -> RequsetAd.javaBean != null);
        assertEquals(0, off.getChildCount());

        backend.setAds(true);
        // The first call left the static bean set; clearing it makes the second call start without
        // those off values.
        RequsetAd.javaBean = null;
        FrameLayout on = new FrameLayout(activity);
        activity.getUserInfo(1, on);
        await("the banner", () -> on.getChildCount() == 1);
    }
}
