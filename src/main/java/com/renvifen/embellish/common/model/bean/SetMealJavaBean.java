/*
 * Holds the VIP plan reply: a status code and items, each with two prices, a name and a
 * description, all strings.
 */
package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * The VIP plans.
 */
public class SetMealJavaBean {
    private int code;
    /**
     * Named data here, while the page beans name their list datas.
     */
    private List<Item> data;

    public int getCode() {
        return code;
    }

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        /**
         * The prices are strings, so parse them before doing arithmetic or comparing them.
         */
        private String sjPrice;
        private String ckPrice;
        private String setmealName;
        private String setmealDescribe;

        public String getSjPrice() {
            return sjPrice;
        }

        public String getCkPrice() {
            return ckPrice;
        }

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }
    }
}
