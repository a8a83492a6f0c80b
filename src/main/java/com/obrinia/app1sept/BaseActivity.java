/*
 * Every screen must call super.onCreate first, so that dialogBox exists before its listeners use
 * it. The receiver is registered in onResume and removed in onPause, so broadcasts sent while the
 * screen is paused or stopped never reach it. Each subclass must implement onBroadcastReceived,
 * even as an empty method.
 */
package com.obrinia.app1sept;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.google.android.material.button.MaterialButton;

/**
 * Base of the app's screens: gives each one its DialogBox, the network check with its dialog, and
 * hands every app broadcast (extras "message" and "forWhere") to onBroadcastReceived while the
 * screen is in front.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * A broadcast reaches the receiver only when it is sent through LocalBroadcastManager with
     * exactly this action.
     */
    public static final String APP_BROADCAST = "com.obrinia.app1sept.APP_BROADCAST";

    protected DialogBox dialogBox;

    /**
     * One receiver object per activity, so the instance unregistered in onPause is the same one
     * registered in onResume.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcastReceived(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBox = new DialogBox(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(APP_BROADCAST));
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, so no broadcast is handed on after the screen has
        // begun to pause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    protected abstract void onBroadcastReceived(Intent intent);

    /**
     * Only mobile and Wi-Fi count; other network types read as no connection. getNetworkInfo
     * returns null for a type the device lacks, hence the null checks.
     */
    public boolean isInternetConnction() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Builds a fresh dialog on each call, so two calls open two dialogs. Touches outside do not
     * close it; the OK button does.
     */
    public void showNoNetworkConnection() {
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.diloag_for_internet_connection, null, false);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
