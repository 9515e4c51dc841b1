package com.renvifen.embellish.wxapi;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Sends a picture to WeChat, to a chat or to Moments.
 */
public class WXShare {
    /**
     * Side of the square preview WeChat shows before the picture loads. WeChat refuses a thumb over
     * 32 KB; at this size the JPEG stays well under that.
     */
    private static final int THUMB_SIZE = 150;

    private static WXShare instance = new WXShare();

    public static WXShare getInstance() {
        return instance;
    }

    /**
     * scene is the share dialog's position: 0 a chat, 1 Moments.
     */
    public void shareImageToWeChat(IWXAPI api, Bitmap bmp, int scene) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.setThumbImage(thumb);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction names this request in WeChat's reply.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
