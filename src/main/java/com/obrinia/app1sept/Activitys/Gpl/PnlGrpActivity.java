/*
 * Builds a cart of Panel Group bids and sends it to the server in one request. When the player
 * adds a three-digit panna with a point amount, the server returns its panel group. Each returned
 * panna is added to crtModelList for as long as the locally tracked wallet, wlt_amt, still covers
 * the points, and deleting a bid refunds it. Every change to crtModelList has to be followed by
 * UpdateCartData, which rebuilds the adapter and the totals. A preview dialog confirms the cart
 * before PlayGames sends it, and a background thread that ticks once a second closes the screen
 * once the session cutoff has passed.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Adapter.Crt.CrtAdapter;
import com.obrinia.app1sept.Adapter.Crt.CrtPreAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Crt.CrtModel;
import com.obrinia.app1sept.Model.FamilyNumberModel;
import com.obrinia.app1sept.Model.Rst.ResultResponseModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.Model.familyNumberResponseModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.CrtListner;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Panel Group: the panna typed in is expanded by the server to its panel group, and each panna of
 * the group becomes one bid. Started from the main market games (session Open/Close) and from the
 * Starline games (extra st_id).
 */
public class PnlGrpActivity extends BaseActivity implements CrtListner {

    TextView play_date, game_type, total_bd, total_amt, amt, title;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn, submit_btn;
    LinearLayout submit_area;
    CardView select_gms_type;
    ImageView btn_back;
    RecyclerView recyclerView;
    /**
     * Intent extras plus derived state: newgame_types is the session (Open or Close) that new bids
     * are tagged with, and st_id becomes an empty string for main market games, so cart rows never
     * carry null there.
     */
    String market_names, gameInfo, mrk_id, st_id, openDateTime, closeDateTime, game_types, newgame_types, show_time;
    /**
     * playDates (yyyy-MM-dd) goes into each bid, while play_dates (dd/MM/yyyy) is only for
     * display.
     */
    String gameList, playDates, play_dates;
    List<CrtModel> crtModelList = new ArrayList<>();
    SharedPrefrense sharedPrefrense;
    User user;
    int uid;
    /**
     * Wallet points left after the cart's bids are taken off; setUserProfile resets it from the
     * stored user, and it falls or rises as bids are added or deleted.
     */
    float wlt_amt = 0;
    /**
     * The once-a-second cutoff checker, which onDestroy and the close-market dialog interrupt.
     */
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnl_grp);
        Inits();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // game_types is dereferenced below with equals, so every caller has to pass it; st_id is
        // present only for Starline games.
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameInfo = getIntent().getStringExtra("gameInfo");
        market_names = getIntent().getStringExtra("market_name");
        show_time = getIntent().getStringExtra("show_time");
        uid = Integer.parseInt(user.getUr_id());

        // The presence of st_id alone decides between a main market screen and a Starline screen.
        gameList = st_id == null ? "MainGame" : "StarLine";
        if (st_id == null) {
            st_id = "";
            title.setText(market_names);
        } else {
            title.setText(market_names + " STARLINE (" + show_time + ")");
        }
        // Only the exact value "both" starts on Open and lets the selector switch sessions; any
        // other value locks the screen to Close.
        if (game_types.equals("both")) {
            newgame_types = "Open";
            game_type.setText("OPEN");
        } else {
            newgame_types = "Close";
            game_type.setText("CLOSE");
        }
        // Both dates are taken from the device clock once, at creation, so a screen left open past
        // midnight keeps the earlier date.
        play_dates = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        playDates = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        play_date.setText(play_dates);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the market is not "both", a tap on the selector does nothing.
                if (game_types.equals("both")) {
                    final Dialog dialog = new Dialog(PnlGrpActivity.this, R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.gms_type_dialog);
                    dialog.setCancelable(true);
                    dialog.show();
                    ((TextView) dialog.findViewById(R.id.open_tv)).setText(market_names + " OPEN");
                    ((TextView) dialog.findViewById(R.id.close_tv)).setText(market_names + " CLOSE");
                    dialog.findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            game_type.setText("OPEN");
                            newgame_types = "Open";
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            game_type.setText("CLOSE");
                            newgame_types = "Close";
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.btn_close_dialog).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pana = digit.getText().toString();
                String points = point.getText().toString();
                // Only the length is checked here; an unknown pana shows up later as an empty
                // group from the server.
                if (pana.length() != 3) {
                    digit.setError("Invalid Pana !");
                    digit.requestFocus();
                } else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                } else if (Integer.parseInt(points) < 10) {
                    point.setError("Minimum 10 Rs Play !");
                    point.requestFocus();
                } else if (!isInternetConnction()) {
                    showNoNetworkConnection();
                } else {
                    getPanelGroup(pana, points);
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPreview();
            }
        });

        UpdateCartData();
        getUserInfo();
        checkMarketStatus();
    }

    /**
     * Asks the server for the panel group of pana and turns each returned panna into a bid at the
     * same points.
     */
    private void getPanelGroup(String pana, String points) {
        dialogBox.ShowLoader(false, false);
        Call<familyNumberResponseModel> call = NetworkClient.getmInstance().getApi().getFamilyData(pana, "panel_group");
        call.enqueue(new Callback<familyNumberResponseModel>() {
            @Override
            public void onResponse(Call<familyNumberResponseModel> call, Response<familyNumberResponseModel> response) {
                dialogBox.CloseLoader();
                // A null body and an empty list both mean the pana has no group, and both are
                // shown as an invalid pana.
                if (response.body() == null || response.body().getFamilyNumberModelList().isEmpty()) {
                    digit.setError("Invalid Pana !");
                    digit.requestFocus();
                    return;
                }
                for (FamilyNumberModel model : response.body().getFamilyNumberModelList()) {
                    // Bids are added in server order until the wallet runs short. For example,
                    // with 250 left and 100 points, two pannas are added, wlt_amt drops to 50, and
                    // the third panna shows the toast and ends the loop while keeping the two
                    // already added.
                    if (wlt_amt >= Float.parseFloat(points)) {
                        wlt_amt = wlt_amt - Float.parseFloat(points);
                        InsertDataTmpData(model.getNumbers(), model.getDigitName(), points);
                    } else {
                        Toast.makeText(PnlGrpActivity.this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // This runs even when the loop stopped early, so the partial group appears and the
                // inputs are cleared.
                UpdateCartData();
            }

            @Override
            public void onFailure(Call<familyNumberResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Server Not Responding !", "error");
            }
        });
    }

    /**
     * Adds one panna of the group; its kind (SinglePanna, DoublePanna or TriplePanna) gives the game
     * id as in the Two Digit Panna screen, and on Starline also the game type.
     */
    private void InsertDataTmpData(String pana, String gm_name, String points) {
        // Any name other than SinglePanna or DoublePanna falls through to 5.
        String gm_id = gm_name.equals("SinglePanna") ? "3" : gm_name.equals("DoublePanna") ? "4" : "5";
        String gameType = newgame_types;
        // On Starline the game type is taken from the panna kind instead of the session; for
        // example, DoublePanna gives "Double Pana".
        if (gameList.equals("StarLine")) {
            gameType = gm_name.replace("Panna", " Pana");
        }
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, gameList, gameType, gm_name, gameInfo,
                "automatic", pana, points, "", "", "", "", playDates, Variables.app_id));
    }

    /**
     * Rebuilds the adapter from crtModelList, recomputes the bid count and point total, shows the
     * submit area only when the total is not zero, and clears both inputs.
     */
    private void UpdateCartData() {
        recyclerView.setAdapter(new CrtAdapter(this, crtModelList, String.valueOf(uid), "PanelGroup", this));
        int total_pl_amt = 0;
        for (CrtModel crtModel : crtModelList) {
            // Points are summed as ints here but as floats in the wallet, so each stored point
            // must be an integer string; add_btn checked this with parseInt before the bid was
            // created.
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModel.getPoint());
        }
        submit_area.setVisibility(total_pl_amt != 0 ? View.VISIBLE : View.GONE);
        total_bd.setText(crtModelList.size() + "");
        total_amt.setText(total_pl_amt + "");
        // Every cart change ends here, so deleting a bid also clears whatever is typed in the
        // inputs.
        digit.setText("");
        point.setText("");
    }

    /**
     * Shows the cart for confirmation. The "before" wallet is the stored user's points and the
     * "after" wallet is wlt_amt, so the difference between them equals the cart total.
     */
    private void showPreview() {
        final Dialog dialog = new Dialog(PnlGrpActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.preview_dialog);
        dialog.setCancelable(true);
        dialog.show();

        RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cartRecyclerView.setAdapter(new CrtPreAdapter(this, crtModelList));
        ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
        // Up to 10 rows the list wraps its content; above that it is fixed at 500 pixels and
        // scrolls.
        layoutParams.height = crtModelList.size() <= 10 ? LinearLayout.LayoutParams.WRAP_CONTENT : 500;
        cartRecyclerView.setLayoutParams(layoutParams);

        ((TextView) dialog.findViewById(R.id.market_name)).setText(market_names);
        ((TextView) dialog.findViewById(R.id.ply_date)).setText(play_dates);
        ((TextView) dialog.findViewById(R.id.total_bds)).setText(crtModelList.size() + "");
        ((TextView) dialog.findViewById(R.id.total_amts)).setText(total_amt.getText());
        ((TextView) dialog.findViewById(R.id.wlt_before_deduction)).setText(user.getPnt());
        ((TextView) dialog.findViewById(R.id.wlt_after_deduction)).setText(wlt_amt + "");

        RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PlayGames only starts the request, and its loader and result dialogs show on
                // their own after this dialog is dismissed.
                PlayGames();
                dialog.dismiss();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(close);
        dialog.findViewById(R.id.btn_close_dialog).setOnClickListener(close);
    }

    /**
     * Sends the whole cart in one call. Only a body whose code is "success" clears the cart, and
     * then the wallet is reloaded from the server instead of being kept from wlt_amt.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> call = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        call.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                dialogBox.CloseLoader();
                if (response.body() != null && response.body().getCode().equals("success")) {
                    crtModelList.clear();
                    // getUserInfo is asynchronous, so UpdateCartData first shows the empty cart,
                    // and setUserProfile later resets wlt_amt from the new balance.
                    getUserInfo();
                    UpdateCartData();
                    dialogBox.ShowDialogBox(response.body().getMessage(), "success");
                } else if (response.body() != null) {
                    dialogBox.ShowDialogBox(response.body().getMessage(), "error");
                } else {
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });
    }

    /**
     * Every second: while the market still offers both sessions the screen closes at the open
     * time, otherwise at the close time.
     */
    private void checkMarketStatus() {
        // The cutoff must match the dd-MM-yyyy HH:mm:ss pattern; otherwise the ParseException is
        // only printed on every tick and the screen never closes.
        final String cutoff = game_types.equals("both") ? openDateTime : closeDateTime;
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Because the sleep comes first, the first check runs one second after
                        // start; an interrupt during the sleep leaves the loop through the catch.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Checking the interrupt flag again on the UI thread stops a
                                    // tick that was queued before the interrupt from opening a
                                    // second dialog.
                                    if (!thread.isInterrupted() && new Date().getTime() > formatter.parse(cutoff).getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // the screen was closed or the market closed
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first stops further ticks while the dialog is showing.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(PnlGrpActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // The dialog cannot be dismissed, so the only way out is OK, which finishes the activity.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Must run after setContentView. It also loads the user, so wlt_amt is set before any listener
     * or callback reads it.
     */
    private void Inits() {
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        digit = findViewById(R.id.digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        select_gms_type = findViewById(R.id.select_gms_type);
        recyclerView = findViewById(R.id.cart_recycler_view);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Restarts wlt_amt from the stored balance and subtracts every bid still in the cart; for
     * example, a balance of 500 with bids of 100 and 50 gives 350. The header shows the full
     * balance, not what remains.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText(wlt_amt + "");
        for (CrtModel crtModel : crtModelList) {
            wlt_amt = wlt_amt - Float.parseFloat(crtModel.getPoint());
        }
    }

    /**
     * Fetches the latest user, stores it and recomputes the wallet; a null body or a failure
     * leaves the old values in place.
     */
    public void getUserInfo() {
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.body() == null) {
                    return;
                }
                sharedPrefrense.SaveUser(response.body());
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }

    @Override
    public void DeleteCart(int position) {
        // Refunds the bid before removing it, which keeps wlt_amt equal to the balance minus the
        // cart.
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        // Only a broadcast whose forWhere extra is "balance" refreshes the wallet.
        if ("balance".equals(intent.getStringExtra("forWhere"))) {
            getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        thread.interrupt();
        super.onDestroy();
    }
}
