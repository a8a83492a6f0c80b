/*
 * Withdraw screen: it shows the stored point balance, and on opening it asks the server for three
 * things in parallel: whether withdraw requests are on, the minimum withdraw amount, and the admin
 * contact numbers. Each answer is written to a field (wdr_request_info, wdr_point, whatsapp_nos,
 * mobile_nos) that click handlers read later, so a click before the answer arrives sees the
 * initial value. The withdraw button opens an amount dialog that checks the amount against the
 * minimum and the cached balance before updateWdrRequest sends it. The contact dialog either dials
 * one admin number or opens WhatsApp with the other. onResume refreshes the balance and the admin
 * numbers.
 */
package com.obrinia.app1sept.Activitys.Wlt;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.AdminInfoModel;
import com.obrinia.app1sept.Model.PntModel;
import com.obrinia.app1sept.Model.Rst.ResultResponseModel;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WdrFndsActivity extends BaseActivity {
    ImageView btn_back;
    TextView title;
    CardView btn_wdr_fnd;
    TextView point;
    TextView contact_info;
    SharedPrefrense sharedPrefrense;
    DialogBox dialogBox;
    User user;
    /**
     * Starts as "", so the withdraw button shows the "off" message until getWdrInfo stores the
     * server's answer.
     */
    String wdr_request_info = "";
    /**
     * Stays null until getPointData answers; a submit before then asks for it again.
     */
    String wdr_point;
    /**
     * Filled by getAdminMobile; both hold null until it answers.
     */
    String whatsapp_nos;
    String mobile_nos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdr_fnd);
        // Init must come first, because it creates sharedPrefrense and loads user, which later
        // requests use. The three requests that follow are independent, and their answers can
        // arrive in any order.
        Init();
        dialogBox = new DialogBox(this);
        getWdrInfo();
        getPointData();
        getAdminMobile();


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_wdr_fnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Case-sensitive exact match; any other value, including the initial "", takes the
                // else branch.
                if (wdr_request_info.equals("yes")) {

                    // A new dialog is built on each click. Its views are looked up on the dialog
                    // because they belong to its layout, not to the activity.
                    Dialog dialog = new Dialog(WdrFndsActivity.this, R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.wdr_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();


                    RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit);
                    RelativeLayout btnClose = dialog.findViewById(R.id.btn_cancel);

                    EditText wdr_amt = dialog.findViewById(R.id.wdr_amt);

                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Checks run in order: empty input, minimum not loaded yet, below the
                            // minimum, then above the balance. Integer.parseInt throws on decimals
                            // or non-digit text, including a point balance such as "100.5".
                            if (wdr_amt.getText().toString().equals("")) {
                                wdr_amt.setError("Amount Required !");
                            } else if (wdr_point == null) {
                                Toast.makeText(WdrFndsActivity.this, "Please wait, loading data !", Toast.LENGTH_SHORT).show();
                                getPointData();
                            } else if (Integer.parseInt(wdr_point) > Integer.parseInt(wdr_amt.getText().toString())) {
                                wdr_amt.setError("Minimum " + wdr_point + " Accepted !");
                            } else if (Integer.parseInt(user.getPnt()) < Integer.parseInt(wdr_amt.getText().toString())) {
                                dialogBox.ShowDialogBox("Insufficient Balance..", "error");
                            } else {
                                // The dialog closes as soon as the request is queued;
                                // updateWdrRequest shows the outcome later.
                                updateWdrRequest(wdr_amt.getText().toString());
                                dialog.dismiss();
                            }
                        }
                    });


                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                } else {
                    dialogBox.ShowDialogBox("Withdraw Request Off Please Contact", "error");
                }

            }
        });

        contact_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactDialog();
            }
        });

    }

    private void Init() {

        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        btn_wdr_fnd = findViewById(R.id.btn_wdr_fnd);
        point = findViewById(R.id.point);
        contact_info = findViewById(R.id.contact_info);

        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();

    }

    /**
     * The dialog is not cancelable, so only the close, call or WhatsApp buttons dismiss it.
     * setLayout runs after setContentView so the window wraps its content.
     */
    public void showContactDialog() {

        Dialog sDialog = new Dialog(this, R.style.AlertDialogTheme);
        sDialog.setContentView(R.layout.contact_dialog);
        sDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sDialog.setCancelable(false);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();

        ImageView btnClose = sDialog.findViewById(R.id.btnClose);
        LinearLayout btn_call = sDialog.findViewById(R.id.btn_call);
        LinearLayout btn_whatsapp = sDialog.findViewById(R.id.btn_whatsapp);

        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoForCall();
                sDialog.dismiss();
            }
        });

        btn_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoForWhatsapp();
                sDialog.dismiss();
            }
        });
        
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sDialog.dismiss();
            }
        });
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. It uses
     * mobile_nos, the second admin number, while contact_info shows the first.
     */
    public void gotoForCall() {
        String url = mobile_nos;
        Uri call = Uri.parse("tel:" + url);
        Intent surf = new Intent(Intent.ACTION_DIAL, call);
        startActivity(surf);
    }

    /**
     * The greeting is URL-encoded, so "Hello Admin.." becomes "Hello+Admin..". setPackage limits
     * the intent to that package, and resolveActivity returns null when it is absent, in which
     * case nothing opens. The catch covers the checked encoding exception from URLEncoder.encode.
     */
    public void gotoForWhatsapp() {
        try {
            PackageManager packageManager = getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + whatsapp_nos + "&text=" + URLEncoder.encode("Hello Admin..", "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the user field that the balance check reads. The label shows the stored string
     * unchanged, so "250" stays "250". Float.parseFloat throws NumberFormatException if that
     * string is not numeric.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        float amts = Float.parseFloat(user.getPnt());
        point.setText(user.getPnt());
    }

    /**
     * The first number becomes the WhatsApp target and the visible label, and the second is used
     * for dialing. A null body keeps the previous values.
     */
    private void getAdminMobile() {
        Call<AdminInfoModel> adminInfoModelCall = NetworkClient.getmInstance()
                .getApi()
                .getAdminInfo(Variables.app_id);

        adminInfoModelCall.enqueue(new Callback<AdminInfoModel>() {
            @Override
            public void onResponse(Call<AdminInfoModel> call, Response<AdminInfoModel> response) {
                AdminInfoModel adminInfoModel = response.body();
                if (adminInfoModel == null) {
                    return;
                }

                whatsapp_nos = adminInfoModel.getMobile_one();
                mobile_nos = adminInfoModel.getMobile_two();
                contact_info.setText(whatsapp_nos);

            }

            @Override
            public void onFailure(Call<AdminInfoModel> call, Throwable t) {

            }
        });

    }

    /**
     * Uses the id from the user field loaded in Init. On success setUserProfile replaces that
     * field, so later balance checks use the new value.
     */
    public void getUserInfo() {

        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User getUser = response.body();
                if (getUser == null) {
                    return;
                }
                sharedPrefrense.SaveUser(getUser);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }

    /**
     * On failure the toast text is "" plus the message, which reads "null" when the throwable has
     * no message.
     */
    public void getWdrInfo() {

        Call<RstResponse> rstResponseCall = NetworkClient.getmInstance()
                .getApi()
                .getWdrRequest(Variables.app_id);

        rstResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                // An error response has no body and leaves wdr_request_info as it was.
                RstResponse rstResponse = response.body();
                if (rstResponse == null) {
                    return;
                }
                wdr_request_info = rstResponse.getResponse();
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

                Toast.makeText(WdrFndsActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Sends getUr_id, a different field from the getUserid used by getUserInfo. The loader is
     * closed first in both callbacks, so it never stays open. A null body then shows no message.
     * Only code "success" gives the success dialog; any other code shows the server's message as
     * an error.
     */
    public void updateWdrRequest(String amts) {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi()
                .saveWrd(user.getUr_id(), amts, Variables.app_id);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                dialogBox.CloseLoader();
                ResultResponseModel resultResponseModel = response.body();
                if (resultResponseModel == null) {
                    return;
                }
                if (resultResponseModel.getCode().equals("success")) {
                    dialogBox.ShowDialogBox(resultResponseModel.getMessage(), "success");
                } else {
                    dialogBox.ShowDialogBox(resultResponseModel.getMessage(), "error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                Toast.makeText(WdrFndsActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On failure or an empty body, wdr_point keeps its old value; while it is null, a submit shows
     * a wait message and calls this again.
     */
    private void getPointData() {

        Call<PntModel> pointModelCall = NetworkClient.getmInstance().getApi()
                .getPointManagement(Variables.app_id);

        pointModelCall.enqueue(new Callback<PntModel>() {
            @Override
            public void onResponse(Call<PntModel> call, Response<PntModel> response) {
                PntModel pntModel = response.body();
                if (pntModel == null) {
                    return;
                }
                wdr_point = pntModel.getWp();
            }

            @Override
            public void onFailure(Call<PntModel> call, Throwable t) {

            }
        });
    }

    /**
     * Same BaseActivity hook as the other wallet screens; only forWhere "balance" refreshes the
     * balance.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    /**
     * onCreate has already started getAdminMobile, so on first show two admin requests run.
     */
    @Override
    protected void onResume() {
        getUserInfo();
        getAdminMobile();
        super.onResume();
    }
}
