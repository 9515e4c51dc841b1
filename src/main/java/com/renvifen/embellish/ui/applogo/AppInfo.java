package com.renvifen.embellish.ui.applogo;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An installed app as listed for the custom icon screen: its icon, label, package name and the
 * intent that launches it.
 */
public class AppInfo {
    private Drawable ico;
    private String name;
    private String packageName;
    private Intent intent;

    public Drawable getIco() {
        return ico;
    }

    public void setIco(Drawable ico) {
        this.ico = ico;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
