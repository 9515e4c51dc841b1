/*
 * Follows every route to the terms and privacy pages: the two clickable spans in the consent
 * dialog's text, the two links on the login screen and the two on the about screen. For each
 * route, expectPage checks that the agreement screen is on top with the right title. It also
 * checks that its web view loaded the backend's page for that document. It then taps back, so the
 * next link starts from the screen that opened the page.
 */
package com.renvifen.embellish.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;

import org.junit.Test;

/** The terms and privacy pages, from the consent dialog, the login screen and the about screen. */
public class WebAgreeActivityTest extends BackendTest {

    @Test
    public void eachLinkOpensItsPageFromTheServer() {
        Host host = host();
        host.start();
        host.run(200);
        Spanned consent = (Spanned) ((TextView) host.find("tvs")).getText();
        // The test relies on the first span opening the terms and the second the privacy page.
        ClickableSpan[] links = consent.getSpans(0, consent.length(), ClickableSpan.class);
        // The span's onClick is called directly, with the text view as the clicked view, instead
        // of simulating a tap on the span's text.
        links[0].onClick(host.find("tvs"));
        host.run(200);
        expectPage(host, "服务条款", "/ppt/xy/yhxy.txt");
        links[1].onClick(host.find("tvs"));
        host.run(200);
        expectPage(host, "隐私协议", "/ys/ysxybby.txt");

        host.open(new Intent(app, LoginActivity.class));
        host.tap("login_tv2");
        expectPage(host, "服务条款", "/ppt/xy/yhxy.txt");
        host.tap("login_tv3");
        expectPage(host, "隐私协议", "/ys/ysxybby.txt");

        host.open(new Intent(app, CopyDataActivity.class));
        host.tap("tv_service");
        expectPage(host, "服务条款", "/ppt/xy/yhxy.txt");
        host.tap("tv_secret");
        expectPage(host, "隐私协议", "/ys/ysxybby.txt");
    }

    private void expectPage(Host host, String title, String path) {
        assertEquals(WebAgreeActivity.class, host.top().getClass());
        assertEquals(title, ((TextView) host.find("TvTitle")).getText().toString());
        // The loaded address is the backend's base followed by the document path, so each page
        // must come from the test server.
        assertEquals(backend.base() + path, shadowOf((WebView) host.find("webview")).getLastLoadedUrl());
        // Tapping back returns to the screen that opened the page, ready for the next link.
        host.tap("Back");
    }
}
