// Stand-in for the PushPole SDK's permission-request dialog screen (not served): an empty screen.
package com.pushpole.sdk.activities;

import android.app.Activity;

public class RequestAccessDialogActivity extends Activity {
}
