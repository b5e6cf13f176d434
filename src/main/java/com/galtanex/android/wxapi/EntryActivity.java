/*
 * Receives the intent WeChat starts this activity with and has the SDK parse it and call back
 * onReq or onResp. Both callbacks write their object into a Bundle through the shared handOn path.
 */
package com.galtanex.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.function.Consumer;

/**
 * Hands what WeChat sends to the entry class on to the app, as a broadcast named after that class, and closes.
 */
public class EntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        handOn(req::toBundle);
    }

    @Override
    public void onResp(BaseResp resp) {
        handOn(resp::toBundle);
    }

    /**
     * Takes the request's or response's toBundle method, so both callbacks fill an empty Bundle
     * the same way.
     */
    private void handOn(Consumer<Bundle> message) {
        Bundle extras = new Bundle();
        message.accept(extras);
        // getClass() gives the runtime subclass, so each subclass broadcasts under its own name,
        // and setPackage keeps delivery inside this app.
        sendBroadcast(new Intent(getClass().getName()).setPackage(getPackageName()).putExtras(extras));
    }
}
