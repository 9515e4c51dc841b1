/*
 * Read-only holder of six int switches from the server. No constructor or setter assigns them, so
 * each getter returns the raw value, 0 until something outside the class fills it.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * The server's ad and pay switches (1 = on).
 */
public class AdPayJavaBean {
    private int editiongg;
    private int editionff;
    private int openScreen;
    private int plugInScreen;
    private int banner;
    private int motivationalvideo;

    public int getEditiongg() {
        return editiongg;
    }

    public int getEditionff() {
        return editionff;
    }

    public int getOpenScreen() {
        return openScreen;
    }

    public int getPlugInScreen() {
        return plugInScreen;
    }

    public int getBanner() {
        return banner;
    }

    public int getMotivationalvideo() {
        return motivationalvideo;
    }
}
