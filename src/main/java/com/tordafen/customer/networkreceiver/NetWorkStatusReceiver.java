/*
 * A broadcast receiver with an empty onReceive, so every broadcast it is registered for is
 * received and ignored.
 */
package com.tordafen.customer.networkreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkStatusReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
