package com.renvifen.embellish.common.adapter;

import java.util.List;

/**
 * The user's feedback history: each item is a message and the service's answer ("" until
 * answered).
 */
public class AnswerInfo {
    private int code;
    private List<Item> datas;

    public int getCode() {
        return code;
    }

    public List<Item> getDatas() {
        return datas;
    }

    public static class Item {
        private String description;
        private String answer;

        public String getDescription() {
            return description;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
