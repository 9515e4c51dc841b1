/*
 * Keeps one shared QQShare object with a listener that reports a Tencent QQ authorization outcome
 * as a toast. Success, failure and cancellation each show a message through the outer context
 * field.
 */
package com.renvifen.embellish.wxapi;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.renvifen.embellish.common.utils.ToastUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQShare {

    private Context context;

    //qq分享接口
    private UserInfo mUserInfo;
    private BaseUiListener mIUiListener;
    private Tencent mTencent;


    private static final String TAG = "MainActivity";
    /**
     * Created eagerly when the class loads, so getInstance returns this same object on every call.
     */
    private static QQShare instance = new QQShare();

    public static QQShare getInstance() {
        return instance;
    }

    /**
     * Inner class so the callbacks can read the enclosing instance's context.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(context, "授权成功", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "response:" + response);
            // The cast throws ClassCastException if the SDK delivers anything other than a
            // JSONObject.
            JSONObject obj = (JSONObject) response;
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast(context, "授权取消");
        }

        @Override
        public void onWarning(int i) {

        }
    }
}
