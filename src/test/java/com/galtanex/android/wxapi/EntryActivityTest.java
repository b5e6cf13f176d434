/*
 * Robolectric tests that pass a WeChat response through an EntryActivity subclass and back. Each
 * response is packed the way the SDK would send it, and the intent that starts drives the
 * activity. The broadcast the activity emits is then unpacked into the same response type to
 * compare one field: an auth code through WXEntryActivity and a prepay id through
 * WXPayEntryActivity.
 */
package com.galtanex.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    /**
     * Checks the broadcast's action and package before returning its extras, so each test only
     * compares the field it set.
     */
    private Bundle sendAsWeChat(Class<? extends EntryActivity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // Sending through the SDK records a started-activity intent on the shadow application;
        // creating the activity from that intent runs onCreate.
        Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()).create();
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(entry.getName(), sent.getAction());
        assertEquals(app.getPackageName(), sent.getPackage());
        return sent.getExtras();
    }

    @Test
    public void authCodeIsHandedOn() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        assertEquals("c0de", new SendAuth.Resp(sendAsWeChat(WXEntryActivity.class, resp)).code);
    }

    @Test
    public void payResultIsHandedOn() {
        PayResp resp = new PayResp();
        resp.prepayId = "wx42";
        assertEquals("wx42", new PayResp(sendAsWeChat(WXPayEntryActivity.class, resp)).prepayId);
    }
}
