/*
 * Lets the user choose a point amount and add funds, either through a UPI app or through a web
 * page opened in the browser, depending on server settings. onCreate wires the views and
 * preset-amount buttons, then starts several asynchronous Retrofit calls. Their callbacks fill
 * shared fields: the minimum amount, the UPI payee, which apps are enabled and whether the offline
 * section is shown. Those fields are later read by the click handlers. A successful UPI payment
 * reported through PaymentStatusListener is recorded on the server by InsertDepositHistory, which
 * then refreshes the cached user and balance.
 */
package com.obrinia.app1sept.Activitys.Wlt;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.PayModeInfo;
import com.obrinia.app1sept.Model.PntModel;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.UpModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdFndsActivity extends BaseActivity implements PaymentStatusListener {
    EditText point;
    TextView pnt_tv;
    ImageView btn_back;
    /**
     * Set by each payUpi call so onDestroy can detach this activity as the payment listener.
     */
    EasyUpiPayment easyUpiPayment;

    RelativeLayout btn_500,btn_1000,btn_2000,btn_5000,btn_10000,btn_20000;

    SharedPrefrense sharedPrefrense;
    User user;

    String upi_id,display_name;

    LinearLayout btn_google_pay,btn_phone_pe,btn_paytm;

    /**
     * All three app flags start true, so the UPI buttons work before getPayInfo answers. That
     * response can switch individual apps off.
     */
    boolean google_pay_option = true;
    boolean phone_pe_option = true;
    boolean paytm_option = true;

    MaterialButton btn_pay_now;
    /**
     * Label sent with the deposit record, set to the name of whichever UPI button started the
     * payment.
     */
    String pay_modes;
    /**
     * Regenerated on every payUpi call and reused by InsertDepositHistory, so a recorded deposit
     * carries the ID of the most recent payment attempt.
     */
    String transactionId ="";
    LinearLayout offlinePaySection,onlinePaySection;

    /**
     * Holds the raw getPayModes response; only the exact value "yes" selects the offline section.
     */
    String isOffline = "no";
    DialogBox dialogBox;

    int range = 9;
    int length = 8;

    /**
     * Request code matched in onActivityResult; no call in this class starts an activity with it.
     */
    private static final int UPI_PAYMENT = 123;
    ImageView google_approve_check,google_approve_close,phone_approve_check,phone_approve_close,paytm_approve_check,paytm_approve_close;
    /**
     * add_point is the server minimum as a string, and stays null until getPointData succeeds.
     * EnterPoint freezes the amount at the moment a UPI payment starts.
     */
    String add_point,EnterPoint;

    /**
     * Binds views and sets a 500 default. If a network is available, it loads the user, the
     * minimum and the UPI payee. It always loads the per-app flags and the pay mode, whatever the
     * connectivity check said.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_fnd);

        point = findViewById(R.id.point);
        pnt_tv = findViewById(R.id.pnt_tv);

        btn_back = findViewById(R.id.btn_back);

        btn_500 = findViewById(R.id.btn_500);
        btn_1000 = findViewById(R.id.btn_1000);
        btn_2000 = findViewById(R.id.btn_2000);
        btn_5000 = findViewById(R.id.btn_5000);
        btn_10000 = findViewById(R.id.btn_10000);
        btn_20000 = findViewById(R.id.btn_20000);

        btn_google_pay = findViewById(R.id.btn_google_pay);
        btn_phone_pe = findViewById(R.id.btn_phone_pe);
        btn_paytm = findViewById(R.id.btn_paytm);

        google_approve_check = findViewById(R.id.google_approve_check);
        google_approve_close = findViewById(R.id.google_approve_close);

        phone_approve_check = findViewById(R.id.phone_approve_check);
        phone_approve_close = findViewById(R.id.phone_approve_close);

        paytm_approve_check = findViewById(R.id.paytm_approve_check);
        paytm_approve_close = findViewById(R.id.paytm_approve_close);

        onlinePaySection = findViewById(R.id.onlinepay);
        offlinePaySection = findViewById(R.id.offlinepay);

        btn_pay_now = findViewById(R.id.btn_pay_now);

        dialogBox = new DialogBox(this);

        // Two ways of reaching stored preferences are used: the singleton supplies the initial
        // user, and the local instance is used for every later read and save.
        user = SharedPrefrense.getmInstance(AdFndsActivity.this).getUser();

        sharedPrefrense = new SharedPrefrense(AdFndsActivity.this);

        point.setText("500");

        // isInternetConnction and showNoNetworkConnection are inherited from BaseActivity.
        if (isInternetConnction())
        {
            getUserInfo();
            getPointData();
            getUpiData();

        }else {
            showNoNetworkConnection();
        }

        // The preset buttons only overwrite the text field. Validation happens later, when a pay
        // button is pressed.
        btn_500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                point.setText("500");
            }
        });

        btn_1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                point.setText("1000");
            }
        });

        btn_2000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                point.setText("2000");
            }
        });

        btn_5000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                point.setText("5000");
            }
        });

        btn_10000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                point.setText("10000");
            }
        });

        btn_20000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                point.setText("20000");
            }
        });

        // The three UPI button handlers are identical apart from their enable flag, the pay_modes
        // label and the PaymentApp passed on. A disabled app makes its button do nothing at all.
        btn_google_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (google_pay_option) {
                    // An empty field is rejected before any parsing, so Integer.parseInt never
                    // sees an empty string here.
                    if (point.getText().toString().equals(""))
                    {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }else {
                        // If the minimum has not arrived yet, the payment is refused and the
                        // minimum is fetched again. The user has to tap once more after it loads.
                        if (add_point == null) {
                            Toast.makeText(AdFndsActivity.this, "Please wait, loading data !", Toast.LENGTH_SHORT).show();
                            getPointData();
                        } else if (Integer.parseInt(point.getText().toString()) < Integer.parseInt(add_point)) {
                            point.setError("Minimum "+add_point+"/- point Accepted !");
                            point.requestFocus();
                            point.setFocusable(true);
                        } else {
                            pay_modes = "Google Pay";
                            // The amount is captured here because onTransactionCompleted runs
                            // later, when the text field may hold a different value.
                            EnterPoint = point.getText().toString();
                            payUpi(point.getText().toString(), PaymentApp.GOOGLE_PAY);
                        }
                    }
                }
            }
        });

        btn_phone_pe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (phone_pe_option) {

                    if (point.getText().toString().equals(""))
                    {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }else {

                        if (add_point == null) {
                            Toast.makeText(AdFndsActivity.this, "Please wait, loading data !", Toast.LENGTH_SHORT).show();
                            getPointData();
                        } else if (Integer.parseInt(point.getText().toString()) < Integer.parseInt(add_point)) {
                            point.setError("Minimum "+add_point+"/- point Accepted !");
                            point.requestFocus();
                            point.setFocusable(true);
                        } else {
                            pay_modes = "Phone Pe";
                            EnterPoint = point.getText().toString();
                            payUpi(point.getText().toString(), PaymentApp.PHONE_PE);
                        }
                    }
                }
            }
        });

        btn_paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (paytm_option) {

                    if (point.getText().toString().equals(""))
                    {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }else {

                        if (add_point == null) {
                            Toast.makeText(AdFndsActivity.this, "Please wait, loading data !", Toast.LENGTH_SHORT).show();
                            getPointData();
                        } else if (Integer.parseInt(point.getText().toString()) < Integer.parseInt(add_point)) {
                            point.setError("Minimum "+add_point+"/- point Accepted !");
                            point.requestFocus();
                            point.setFocusable(true);
                        } else {
                            pay_modes = "Paytm";
                            EnterPoint = point.getText().toString();
                            payUpi(point.getText().toString(), PaymentApp.PAYTM);
                        }
                    }
                }
            }
        });

        // The offline button applies the same empty and minimum checks, but does not check any
        // enable flag. It is only reachable when getPayMode has shown the offline section.
        btn_pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (point.getText().toString().equals(""))
                {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }else {

                    if (add_point == null) {
                        Toast.makeText(AdFndsActivity.this, "Please wait, loading data !", Toast.LENGTH_SHORT).show();
                        getPointData();
                    } else if (Integer.parseInt(point.getText().toString()) < Integer.parseInt(add_point)) {
                        point.setError("Minimum "+add_point+"/- point Accepted !");
                        point.requestFocus();
                        point.setFocusable(true);
                    } else {

                        // Reloads the user from preferences so the ID matches whatever getUserInfo
                        // last saved.
                        user = sharedPrefrense.getUser();
                        AddPaymentInfo(user.getUr_id(),point.getText().toString());

                    }
                }
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getPayInfo();
        getPayMode();
    }

    /**
     * Registers a pending payment for the user and amount. On any reply other than "failed", it
     * opens AppUrl2 + "Home/paynow/" + urId in an external viewer. For example, urId "42" gives
     * AppUrl2 + "Home/paynow/42".
     */
    private void AddPaymentInfo(String urId, String pnts) {

        // The loader is closed in both callbacks, so it is released on success, on an empty body
        // and on network failure alike.
        dialogBox.ShowLoader(false,false);

        Call<RstResponse> rstResponseCall = NetworkClient.getmInstance().getApi().AddPaymentRequestInfo(urId,pnts,Variables.app_id);

        rstResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                dialogBox.CloseLoader();

                // An empty body, for example from an error HTTP status, closes the loader and
                // shows nothing.
                if (response.body() == null) {
                    return;
                }

                if (response.body().getResponse().equals("failed"))
                {
                    Toast.makeText(AdFndsActivity.this, "Server Response is Very Weak Please Try Again !", Toast.LENGTH_SHORT).show();
                }else {

                    String urls = Variables.AppUrl2 + "Home/paynow/" + urId;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urls));
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }

    /**
     * Chooses between the offline and online sections. Until it answers, both keep their
     * layout-defined visibility, and on failure they stay that way.
     */
    private void getPayMode() {

        dialogBox.ShowLoader(false,false);

        Call<RstResponse> rstResponseCall = NetworkClient.getmInstance().getApi().getPayModes(Variables.app_id);

        rstResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                dialogBox.CloseLoader();

                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }

                // Any value other than "yes", including "no" or an unexpected string, shows the
                // online UPI section.
                isOffline = response.body().getResponse();

                if (isOffline.equals("yes"))
                {
                    offlinePaySection.setVisibility(View.VISIBLE);
                    onlinePaySection.setVisibility(View.GONE);
                }else {
                    offlinePaySection.setVisibility(View.GONE);
                    onlinePaySection.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }

    /**
     * Fetches the minimum deposit into add_point. It runs silently, without a loader, so the pay
     * handlers detect a missing value through the null check.
     */
    private void getPointData() {

        Call<PntModel> pointModelCall = NetworkClient.getmInstance().getApi().getPointManagement(Variables.app_id);

        pointModelCall.enqueue(new Callback<PntModel>() {

            @Override
            public void onResponse(Call<PntModel> call, Response<PntModel> response) {

                PntModel pntModel = response.body();

                if (pntModel != null) {
                    // getAp is stored as returned. If it is null, the pay handlers keep asking the
                    // user to wait.
                    add_point = pntModel.getAp();
                }
            }

            @Override
            public void onFailure(Call<PntModel> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the balance string from the saved user exactly as stored, with no formatting.
     * Float.parseFloat throws if the stored balance is not numeric, before the text is set.
     */
    private void setUserProfile() {

        user = sharedPrefrense.getUser();
        Float.parseFloat(user.getPnt());

        pnt_tv.setText(user.getPnt());

    }

    /**
     * Fetches fresh user data by the cached user ID, saves it, then redraws the balance. It is
     * called from onCreate, onResume, after a successful deposit and on "balance" broadcasts.
     */
    public void getUserInfo()
    {
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);

        userCall.enqueue(new Callback<User>() {

            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                User user1 = response.body();
                if (user1 == null) {
                    return;
                }
                // Saving must come before setUserProfile, because that method reads the user back
                // from preferences rather than using user1.
                sharedPrefrense.SaveUser(user1);
                setUserProfile();

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }


    /**
     * Each of the three apps is enabled only when its field is exactly "yes". It then shows a
     * check icon, and otherwise a close icon. A null field would throw inside this callback.
     */
    public void getPayInfo()
    {
        Call<PayModeInfo> payModeInfoCall = NetworkClient.getmInstance().getApi().getPayModeInfo(Variables.app_id);

        payModeInfoCall.enqueue(new Callback<PayModeInfo>() {

            @Override
            public void onResponse(Call<PayModeInfo> call, Response<PayModeInfo> response) {

                if (response.body() == null) {
                    return;
                }

                if (response.body().getGoogle_pay().equals("yes")) {

                    google_pay_option = true;
                    google_approve_check.setVisibility(View.VISIBLE);
                    google_approve_close.setVisibility(View.GONE);
                }else {
                    google_pay_option = false;
                    google_approve_check.setVisibility(View.GONE);
                    google_approve_close.setVisibility(View.VISIBLE);
                }

                if (response.body().getPhone_p().equals("yes")) {

                    phone_pe_option = true;
                    phone_approve_check.setVisibility(View.VISIBLE);
                    phone_approve_close.setVisibility(View.GONE);
                }else {
                    phone_pe_option = false;
                    phone_approve_check.setVisibility(View.GONE);
                    phone_approve_close.setVisibility(View.VISIBLE);
                }

                if (response.body().getPaytm().equals("yes")) {

                    paytm_option = true;
                    paytm_approve_check.setVisibility(View.VISIBLE);
                    paytm_approve_close.setVisibility(View.GONE);
                }else {
                    paytm_option = false;
                    paytm_approve_check.setVisibility(View.GONE);
                    paytm_approve_close.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<PayModeInfo> call, Throwable t) {

            }
        });

    }

    /**
     * Refreshes the payee VPA and display name used when building the UPI request. An empty body
     * leaves the previous values in place.
     */
    private void getUpiData() {

        Call<UpModel> upiModelCall = NetworkClient.getmInstance().getApi().getUpiData(Variables.app_id);

        upiModelCall.enqueue(new Callback<UpModel>() {

            @Override
            public void onResponse(Call<UpModel> call, Response<UpModel> response) {

                UpModel upModel = response.body();
                if (upModel == null) {
                    return;
                }
                upi_id = upModel.getUpi_id();
                display_name = upModel.getDisplay_name();

            }

            @Override
            public void onFailure(Call<UpModel> call, Throwable t) {

            }
        });
    }

    /**
     * Builds and launches an EasyUpiPayment intent for the chosen app. The result comes back
     * through onTransactionCompleted or onTransactionCancelled, because this activity registers
     * itself as the listener.
     */
    public void payUpi(String points, PaymentApp paymentApp)
    {
        // The fetch is asynchronous, so the builder below uses the upi_id and display_name already
        // stored from an earlier response, not this request's.
        getUpiData();
        // A millisecond timestamp gives a fresh ID for each attempt. For example, 1700000000000
        // gives "TID1700000000000". The same value is used as both transaction ID and reference
        // ID.
        transactionId = "TID" + System.currentTimeMillis();
        // The entered whole number gets ".00" appended, so "500" is sent as the amount "500.00".
        EasyUpiPayment.Builder builder = new EasyUpiPayment.Builder(this)
                .with(paymentApp)
                .setPayeeVpa(upi_id)
                .setPayeeName(display_name)
                .setTransactionId(transactionId)
                .setTransactionRefId(transactionId)
                .setPayeeMerchantCode("")
                .setDescription("Payment for services")
                .setAmount(points+".00");
        // build() and startPayment() can throw, for example when the builder rejects a value. The
        // exception message is then shown as a toast and no listener callback follows.
        try {
            easyUpiPayment = builder.build();
            easyUpiPayment.setPaymentStatusListener(this);
            easyUpiPayment.startPayment();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void ShowBottomSheet(String points) {
    }

    /**
     * Handles results only for UPI_PAYMENT. A success records the deposit using the current field
     * text rather than EnterPoint. Result code 0 equals RESULT_CANCELED, and any other code counts
     * as a failure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UPI_PAYMENT:
                if ((RESULT_OK == resultCode) || (resultCode == 11)) {
                    InsertDepositHistory(point.getText().toString());
                    Toast.makeText(AdFndsActivity.this, "Payment Success !", Toast.LENGTH_SHORT).show();
                }
                else if (resultCode == 0) Toast.makeText(this, "Payment Cancel By User !", Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(this, "Payment Failed !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reports true only when an active network exists and is connected, connecting-or-connected
     * and available. A missing ConnectivityManager or no active network gives false.
     */
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected() && netInfo.isConnectedOrConnecting() && netInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Records a completed online deposit using the cached user, the latest transactionId and the
     * pay_modes label. Only the exact replies "success" and "error" produce a dialog. Any other
     * reply, an empty body or a failure is ignored.
     */
    private void InsertDepositHistory(String points) {

        Call<RstResponse> responseCall = NetworkClient.getmInstance().getApi().Savetxonln(user.getUr_id(),points,transactionId,pay_modes,Variables.app_id);

        responseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                if (response.body() == null) {
                    return;
                }

                String msg = response.body().getResponse();

                if (msg.equals("success"))
                {
                    // A successful record refreshes the balance from the server before the
                    // confirmation dialog appears.
                    getUserInfo();
                    dialogBox.ShowDialogBox("Congratulation ! Deposit Successful","success");
                }
                else if (msg.equals("error"))
                {
                    dialogBox.ShowDialogBox("Error Online Deposit Point ! try after some time.","error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Receives the outcome from EasyUpiPayment. Only SUCCESS records a deposit, and it uses
     * EnterPoint so the amount matches what was actually paid.
     */
    @Override
    public void onTransactionCompleted(TransactionDetails transactionDetails) {
        switch (transactionDetails.getTransactionStatus()) {
            case SUCCESS:
                // Handle Success Transaction
                Toast.makeText(this, "Payment Success !", Toast.LENGTH_SHORT).show();
                InsertDepositHistory(EnterPoint);
                break;
            case FAILURE:
                // Handle Failed Transaction
                Toast.makeText(this, "Payment Failed !", Toast.LENGTH_SHORT).show();
                break;
            case SUBMITTED:
                // Handle Awaited Transaction
                Toast.makeText(this, "Payment Cancelled by User !", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onTransactionCancelled() {
        // Payment Cancelled by User
        Toast.makeText(this, "Payment Cancelled by User !", Toast.LENGTH_SHORT).show();
    }

    /**
     * Detaching the listener lets the payment library stop calling back into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (easyUpiPayment != null) {
            easyUpiPayment.removePaymentStatusListener();
        }
    }

    /**
     * Responds to broadcasts delivered through BaseActivity. Only forWhere "balance" triggers a
     * user refresh. The message extra is read but its value is not used.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");

        String forWhere =  intent.getStringExtra("forWhere");
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    /**
     * The balance is refreshed every time the screen returns to the foreground, for example after
     * coming back from the browser payment page.
     */
    @Override
    protected void onResume() {

        getUserInfo();
        super.onResume();
    }

}
