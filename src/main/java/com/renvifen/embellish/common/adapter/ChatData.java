package com.renvifen.embellish.common.adapter;

/**
 * One chat row: its text, its head (a picture address, or a drawable id) and its side ("user" or
 * "service").
 */
public class ChatData {
    private final String msg_text;
    private final Object msg_head;
    private final String msg_type;

    public ChatData(String text, String head, String type) {
        this.msg_text = text;
        this.msg_head = head;
        this.msg_type = type;
    }

    public ChatData(String text, int headRes, String type) {
        this.msg_text = text;
        this.msg_head = headRes;
        this.msg_type = type;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public Object getMsg_head() {
        return msg_head;
    }

    public String getMsg_type() {
        return msg_type;
    }
}
