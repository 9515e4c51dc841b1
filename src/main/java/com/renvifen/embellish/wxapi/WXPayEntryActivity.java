/*
 * Receives WeChat Pay results in an activity. It builds its own IWXAPI from APP_ID and passes both
 * the launching intent and any later intent to it. The API then calls onResp, which shows a toast
 * for pay responses and closes.
 */
package com.renvifen.embellish.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }


    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Replaces the stored intent so getIntent returns the newest one before it is handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("---wechat", "" + resp.errCode);

		// Responses of other command types are only logged, and the activity stays open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Each of the three listed codes shows its toast and finishes; any other error code
			// leaves the activity open with no message.
			switch (resp.errCode) {
				case -2:
					Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
					finish();
					break;
				case -1:
					Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
					finish();
					break;
				case 0:
					Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
					finish();
					break;
			}
		}
	}
}
