/*
 * Shows the signed-in user's id and mobile number and lets them edit their address, bank details
 * and three payment-app numbers through pop-up forms. Each form reads its fields at click time,
 * checks for a connection, shows a blocking loader and calls a matching update method. That method
 * sends the values with the user's ur_id and the app id. Every update closes the loader on any
 * reply or failure. Only on the reply "success" does it show a success dialog and call
 * saveInLocalStorage, which fetches the full user record again, saves it and reloads the user
 * field. That reloaded user is what later bank forms and requests read from.
 */
package com.obrinia.app1sept.Activitys.Users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PofileDetailsActivity extends BaseActivity {

    /**
     * The password label holds the mobile number, not a password.
     */
    TextView userid, password;
    RelativeLayout add_address, add_bank, add_paytm, add_google_pay, add_phone_pe;
    /**
     * The loader and message dialogs used by every update. It is created in onCreate, after the
     * views are bound.
     */
    DialogBox dialogBox;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pofile_details);

        // getSupportActionBar returns null when the theme has no action bar, and these calls would
        // then throw.
        getSupportActionBar().setTitle("Profile Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Inits must run first, because it binds the labels and rows that the following lines fill
        // and wire.
        Inits();
        dialogBox = new DialogBox(this);

        // The cached user is loaded once here; each successful update replaces it with the
        // server's copy, which prefills the bank dialog.
        user = SharedPrefrense.getmInstance(this).getUser();
        userid.setText("Userid : "+user.getUserid());
        password.setText("Mobile No : "+user.getMobile());

        add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adressDiloagBox();
            }
        });

        add_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankDiloagBox();
            }
        });

        // The three payment rows share one form, and the key passed in picks its icon, its button
        // text and which update is called.
        add_paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDilogbox("paytm");
            }
        });

        add_phone_pe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDilogbox("phone_pe");
            }
        });

        add_google_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDilogbox("google_pay");
            }
        });



    }

    /**
     * A new four-field form is built on each click. Its fields start from the user's bn, ic, ba
     * and hn values, and they stay empty if user is null.
     */
    private void bankDiloagBox() {

        AlertDialog.Builder warning = new AlertDialog.Builder(PofileDetailsActivity.this);

        View view = getLayoutInflater().inflate(R.layout.cusotme_insert_box_four, null);

        MaterialButton ok_btn = view.findViewById(R.id.save_btn);
        EditText bank_name = view.findViewById(R.id.bank_name);
        EditText ifsce = view.findViewById(R.id.ifsc_code);
        EditText account_no = view.findViewById(R.id.account_no);
        EditText holder_name = view.findViewById(R.id.holer_name);

        if (user != null) {
            bank_name.setText(user.getBn());
            ifsce.setText(user.getIc());
            account_no.setText(user.getBa());
            holder_name.setText(user.getHn());
        }

        warning.setView(view);
        AlertDialog alertDialog = warning.create();

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are sent exactly as typed, with no trimming or empty check, so a
                // blank field goes to the server as an empty string.
                String bank_names = bank_name.getText().toString();
                String ifsc_code = ifsce.getText().toString();
                String holder_names =holder_name.getText().toString();
                String account = account_no.getText().toString();

                if (isInternetConnction()){
                    // The loader is neither cancelable nor dismissable, so it goes away only when
                    // updateBankDetails closes it. It closes it on every reply and on failure.
                    dialogBox.ShowLoader(false, false);
                    updateBankDetails(bank_names, ifsc_code, holder_names, account);
                }else {
                    showNoNetworkConnection();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * The parameters arrive in the order bank, IFSC, holder, account, but the API takes them as
     * bank, account, IFSC, holder. Keep this reordering in step if either side changes.
     */
    private void updateBankDetails(String bank_name, String ifsc_code, String holder_name, String account) {

        // ur_id comes from the user field, so after a successful update it reflects the user
        // reloaded by saveInLocalStorage.
        Call<RstResponse> resultResponseCall = NetworkClient.getmInstance().getApi().updateBankDetail(String.valueOf(user.getUr_id()), bank_name, account,ifsc_code,holder_name, Variables.app_id);

        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                // Only the exact string "success" counts as success. Any other reply, or a missing
                // body, closes the loader and shows a short failure message.
                if (response.body() != null && "success".equals(response.body().getResponse())) {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Bank Details Successful Update...","success");
                    saveInLocalStorage();
                } else {
                    dialogBox.CloseLoader();
                    Toast.makeText(PofileDetailsActivity.this, "Bank Details Update Failed...", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                // Any transport failure is reported as a lost connection, whatever its actual
                // cause.
                showNoNetworkConnection();
            }
        });

    }

    /**
     * The user is looked up by userid, not ur_id. This runs only after a "success" reply, so
     * storage and the field follow the server's copy.
     */
    private void saveInLocalStorage() {

        Call<User>userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);

        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // This local shadows the field; the field is read back from storage below, so
                // the bank dialog opens with the saved values.
                User user;
                user = response.body();
                // A reply with no body is not saved, and the old stored user stays in place.
                if (user == null) {
                    return;
                }
                SharedPrefrense.getmInstance(PofileDetailsActivity.this).SaveUser(user);
                PofileDetailsActivity.this.user = SharedPrefrense.getmInstance(PofileDetailsActivity.this).getUser();
            }
            // If this fetch fails, the server has already replied success, but the stored user and
            // the in-memory user keep their old values until a later fetch succeeds.
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }

    /**
     * The address form starts empty each time; unlike the bank form, it is not prefilled from the
     * user.
     */
    private void adressDiloagBox() {

        AlertDialog.Builder warning = new AlertDialog.Builder(PofileDetailsActivity.this);

        View view = getLayoutInflater().inflate(R.layout.custome_insert_box_tree, null);

        MaterialButton ok_btn = view.findViewById(R.id.save_btn);
        EditText addres = view.findViewById(R.id.address);
        EditText city = view.findViewById(R.id.city);
        EditText pincode = view.findViewById(R.id.pincode);

        warning.setView(view);
        AlertDialog alertDialog = warning.create();

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String addresss = addres.getText().toString();
                String citys = city.getText().toString();
                String pincodes = pincode.getText().toString();

                if (isInternetConnction()){
                    dialogBox.ShowLoader(false, false);
                    updateAddressDetails(addresss, citys, pincodes);
                }else {
                    showNoNetworkConnection();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * The reply handling matches updateBankDetails, and it sends address, city and pincode in that
     * order after ur_id.
     */
    private void updateAddressDetails(String addresss, String citys, String pincodes) {

        Call<RstResponse> resultResponseCall = NetworkClient.getmInstance().getApi().updateAddressDetail(String.valueOf(user.getUr_id()), addresss, citys, pincodes, Variables.app_id);

        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if (response.body() != null && "success".equals(response.body().getResponse())) {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Address Details Successful Update...", "success");
                    saveInLocalStorage();
                } else {
                    dialogBox.CloseLoader();
                    Toast.makeText(PofileDetailsActivity.this, "Address Details Update Failed...", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                showNoNetworkConnection();
            }
        });

    }

    /**
     * The keys used here are paytm, phone_pe and google_pay. Any other key keeps the layout's
     * default icon and button text.
     */
    private void showDilogbox(String option_for) {

        AlertDialog.Builder warning = new AlertDialog.Builder(PofileDetailsActivity.this);

        View view = getLayoutInflater().inflate(R.layout.custome_insert_box_one, null);

        MaterialButton ok_btn = view.findViewById(R.id.save_btn);
        ImageView icon = view.findViewById(R.id.icon);
        RelativeLayout layout = view.findViewById(R.id.icons);
        EditText et = view.findViewById(R.id.et);

        if (option_for.equals("paytm")) {
            icon.setImageResource(R.drawable.paytm);
            ok_btn.setText("Add Ptm");
        } else if (option_for.equals("phone_pe")) {
            icon.setImageResource(R.drawable.phonpe);
            ok_btn.setText("Add Phone pe");
        }else if (option_for.equals("google_pay")) {
            icon.setImageResource(R.drawable.googlepay);
            ok_btn.setText("Add Google pay");
        }

        warning.setView(view);
        AlertDialog alertDialog = warning.create();

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String et_v = et.getText().toString();

                if (isInternetConnction()){
                    // The loader is shown before the key is matched, and each update method below
                    // closes it when its reply or failure arrives.
                    dialogBox.ShowLoader(false, false);

                    if (option_for.equals("paytm")){
                        updatePaytm(et_v);
                    } else if (option_for.equals("phone_pe")) {
                        updatePhonePe(et_v);
                    }else if (option_for.equals("google_pay")) {
                        updateGooglePay(et_v);
                    }
                }else {
                    showNoNetworkConnection();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Sends the typed number as entered together with ur_id and the app id. Success and failure
     * are handled as in the other updates.
     */
    private void updateGooglePay(String et_v) {

        Call<RstResponse> resultResponseCall = NetworkClient.getmInstance().getApi().updateGooglePay(String.valueOf(user.getUr_id()), et_v, Variables.app_id);

        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if (response.body() != null && "success".equals(response.body().getResponse())) {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Google Pay  No. Successful Update..","success");
                    saveInLocalStorage();
                } else {
                    dialogBox.CloseLoader();
                    Toast.makeText(PofileDetailsActivity.this, "Google Pay  No. Update Failed..", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                showNoNetworkConnection();
            }
        });
    }

    /**
     * Same flow as updateGooglePay, using the updatePhonePe endpoint and its own messages.
     */
    private void updatePhonePe(String et_v) {

        Call<RstResponse>resultResponseCall = NetworkClient.getmInstance().getApi().updatePhonePe(String.valueOf(user.getUr_id()), et_v, Variables.app_id);

        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                if (response.body() != null && "success".equals(response.body().getResponse())) {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Phone Pe  No. Successful Update...","success");
                    saveInLocalStorage();
                } else {
                    dialogBox.CloseLoader();
                    Toast.makeText(PofileDetailsActivity.this, "Phone Pe  No. Update Failed...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                showNoNetworkConnection();
            }
        });

    }

    /**
     * Same flow as updateGooglePay, using the updatePaytm endpoint and its own messages.
     */
    private void updatePaytm(String et_v) {

        Call<RstResponse>resultResponseCall = NetworkClient.getmInstance().getApi().updatePaytm(String.valueOf(user.getUr_id()), et_v, Variables.app_id);

        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                if (response.body() != null && "success".equals(response.body().getResponse())) {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Ptm  No. Successful Update...","success");
                    saveInLocalStorage();
                } else {
                    dialogBox.CloseLoader();
                    Toast.makeText(PofileDetailsActivity.this, "Ptm  No. Update Failed...", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                showNoNetworkConnection();
            }
        });

    }

    /**
     * Binds the two labels and the five clickable rows. onCreate calls it before it uses any of
     * them.
     */
    private void Inits() {

        userid = findViewById(R.id.userids);
        password = findViewById(R.id.passwords);
        add_address = findViewById(R.id.add_address_details);
        add_bank = findViewById(R.id.add_bank_details);
        add_paytm = findViewById(R.id.add_paytm_details);
        add_google_pay = findViewById(R.id.add_google_pay_details);
        add_phone_pe = findViewById(R.id.add_phone_pe_details);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like the back key and closes this screen before the superclass result
        // is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * This screen takes no action on broadcasts.
     */
    @Override
    protected void onBroadcastReceived(Intent data) {

    }
}
