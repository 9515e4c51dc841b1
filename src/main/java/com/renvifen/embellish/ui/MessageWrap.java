package com.renvifen.embellish.ui;

/**
 * EventBus event that carries one text message between screens.
 */
public class MessageWrap {
    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }
}
