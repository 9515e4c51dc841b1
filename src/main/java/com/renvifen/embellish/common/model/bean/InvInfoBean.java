/*
 * A reply with a code and one Datas object holding apkurl and invCodeNumber; datas stays null
 * until something fills it.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * The invite link and rule.
 */
public class InvInfoBean {
    private int code;
    private Datas datas;

    public int getCode() {
        return code;
    }

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private String apkurl;
        private int invCodeNumber;

        public String getApkurl() {
            return apkurl;
        }

        public int getInvCodeNumber() {
            return invCodeNumber;
        }
    }
}
