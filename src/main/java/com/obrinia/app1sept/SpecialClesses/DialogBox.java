/*
 * Builds and shows modal dialogs on the Activity passed to the constructor: a message dialog whose
 * layout depends on an icon type, a time dialog filled with schedule text, and a spinning loader.
 * Message and time dialogs share the sDialog field, while the loader is kept in dialog, so a
 * loader and a message dialog can be on screen at once. Each message or time dialog captures its
 * own instance for its close buttons, so a later call that replaces sDialog does not redirect an
 * earlier dialog's buttons. CloseLoader relies on ShowLoader having run first.
 */
package com.obrinia.app1sept.SpecialClesses;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public class DialogBox {

    Activity activity;
    Dialog sDialog;
    Dialog dialog;
    View view;

    public DialogBox(Activity activity){
        this.activity = activity;
    }

    /**
     * icons picks the layout, "success" or "error", and any other value sets no layout, so btn_ok
     * and message are not found and the calls on them throw, as a null icons does at equals.
     */
    public void ShowDialogBox(String message, String icons) {

        sDialog = new Dialog(activity, R.style.AlertDialogTheme);

        if (icons.equals("success")) {
            sDialog.setContentView(R.layout.success_layout);
        } else if (icons.equals("error")) {
            sDialog.setContentView(R.layout.error_layout);
        }

        // The size is set after setContentView so the window wraps the chosen layout instead of
        // filling the screen.
        sDialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Neither the back key nor an outside tap closes it, which leaves the OK button as the
        // only way out.
        sDialog.setCancelable(false);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();

        MaterialButton ok_btn = sDialog.findViewById(R.id.btn_ok);
        TextView messages = sDialog.findViewById(R.id.message);
        messages.setText(message);

        // The local copy ties the listener to this dialog, because reading sDialog inside onClick
        // would dismiss whichever dialog the field holds at click time.
        final Dialog shownDialog = sDialog;
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
            }
        });
    }

    /**
     * Fills the time_dialog layout with the given strings, where marketStatus is the text shown
     * and status only picks its colour.
     */
    public void ShowTimeDialogBox(String marketName, String dayName,String marketStatus,String status, String openTime,String closeTime, String openBdTime,String closeBdTime){
        sDialog = new Dialog(activity, R.style.AlertDialogTheme);
        sDialog.setContentView(R.layout.time_dialog);
        sDialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // As with the message dialog, only btn_ok or btn_close can close it.
        sDialog.setCancelable(false);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();

        MaterialButton ok_btn = sDialog.findViewById(R.id.btn_ok);
        TextView market_name = sDialog.findViewById(R.id.market_name);
        TextView day_name = sDialog.findViewById(R.id.day_name);
        TextView market_status = sDialog.findViewById(R.id.market_status);
        TextView open_time = sDialog.findViewById(R.id.open_time);
        TextView close_time = sDialog.findViewById(R.id.close_time);
        TextView open_bd_time = sDialog.findViewById(R.id.open_bd_time);
        TextView close_bd_time = sDialog.findViewById(R.id.close_bd_time);
        ImageView btnClose = sDialog.findViewById(R.id.btn_close);

        market_name.setText(marketName);
        day_name.setText(dayName);
        market_status.setText(marketStatus);

        // Only the exact lower-case "open" gives green, any other value such as "Open" or "closed"
        // gives red, and a null status throws here.
        if (status.equals("open")) {
            market_status.setTextColor(Color.GREEN);
        } else {
            market_status.setTextColor(Color.RED);
        }

        open_time.setText(openTime);
        close_time.setText(closeTime);
        open_bd_time.setText(openBdTime);
        close_bd_time.setText(closeBdTime);

        // Both buttons close this captured instance, so a newer dialog stored in sDialog is left
        // untouched.
        final Dialog timeDialog = sDialog;
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               timeDialog.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               timeDialog.dismiss();
            }
        });
    }

    /**
     * The loader is kept separately in dialog, so it can be open alongside a message dialog.
     * Calling this again first dismisses a loader that is still showing.
     */
    public void ShowLoader(boolean touchable, boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // A fresh Dialog is built on each call instead of reshowing the old one, so this call's
        // touchable and cancelable values are the ones applied.
        dialog = new Dialog(activity, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.custome_preloader_spin);
        dialog.setCancelable(cancelable);
        // touchable controls closing on an outside tap, while cancelable controls the back key.
        dialog.setCanceledOnTouchOutside(touchable);
        dialog.show();
    }

    public void CloseLoader()
    {
        // Throws if ShowLoader has never run, since dialog is then null, and on a loader that is
        // already dismissed the call has no visible effect.
        dialog.dismiss();
    }
}
