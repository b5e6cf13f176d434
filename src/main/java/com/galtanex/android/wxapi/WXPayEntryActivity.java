/*
 * Adds nothing to EntryActivity; every behavior comes from that parent class.
 */
package com.galtanex.android.wxapi;

public class WXPayEntryActivity extends EntryActivity {
}
