/*
 * Subclasses EntryActivity with an empty body, so all behavior is inherited.
 */
package com.galtanex.android.wxapi;

public class WXEntryActivity extends EntryActivity {
}
