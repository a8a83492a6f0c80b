/*
 * Shows the stored user's bid history of the "StarLine" type one page at a time, with a
 * bottom-sheet filter by result type and by market. Paging state (currentPage, totalPage) is
 * shared by the Prev and Next buttons and getBidHistory. Each fetch rebuilds the request from the
 * page, the limit and the two filter lists, then replaces the adapter. Market names are loaded
 * once on create into mrkNameModelList, and the filter sheet reads that list each time it opens.
 * Checked markets reach market_id_list through the marketCheckInfo callback. getUserInfo refreshes
 * the stored User on init and on every resume.
 */
package com.obrinia.app1sept.Activitys.History;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.Htr.BdHtrAdapter;
import com.obrinia.app1sept.Adapter.Mrks.MrkNameCheckAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.BdHtrSendList;
import com.obrinia.app1sept.Model.Htr.BdHtrsModel;
import com.obrinia.app1sept.Model.Htr.BdHtrsResponse;
import com.obrinia.app1sept.Model.Mrks.MrkNameModel;
import com.obrinia.app1sept.Model.Mrks.MrkNameResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.MrkCheckListener;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrBdActivity extends BaseActivity implements MrkCheckListener {

    ImageView btn_back;
    SharedPrefrense sharedPrefrense;
    LinearLayout filter;
    TextView title;
    User user;

    /**
     * One-based page number sent with every bid-history request.
     */
    int currentPage = 1;
    int limit = 10;
    /**
     * Page count from the last successful response; it stays 0 until the first one arrives, so
     * Next does nothing before then.
     */
    int totalPage = 0;
    RelativeLayout not_found;
    List<BdHtrSendList> bdHtrSendListList;
    List<BdHtrsModel> bdHtrsModelList;
    DialogBox dialogBox;
    RecyclerView bd_history_recycler_view;
    SwipeRefreshLayout swipeRefreshLayout;
    BdHtrAdapter bdHtrAdapter;
    MaterialButton btnPrev;
    MaterialButton btnNext;
    /**
     * Result-type filter values sent with each bid-history request; an empty list adds no result
     * values to the request.
     */
    List<String> game_result_list;
    /**
     * Market ids collected from the filter sheet's checkboxes and sent with each request.
     */
    List<String> market_id_list;
    /**
     * Starts empty so the filter sheet can open before the market-name call returns.
     */
    List<MrkNameModel> mrkNameModelList = new ArrayList<>();
    BottomSheetDialog bottomSheetDialog;
    MrkNameCheckAdapter mrkNameCheckAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_bd);

        dialogBox = new DialogBox(this);
        bottomSheetDialog = new BottomSheetDialog(this);

        // The filter lists must exist before any listener or getBidHistory reads them.
        game_result_list = new ArrayList<>();
        market_id_list = new ArrayList<>();
        bdHtrsModelList = new ArrayList<>();

        // Init must run first because the code below uses the views it looks up, and getBidHistory
        // needs the user it loads.
        Init();
        // A marquee only scrolls while its view is selected, so both calls are needed for a long
        // title to move.
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);
        btn_back.setOnClickListener(view -> {
            finish();
        });

        btnPrev.setOnClickListener(view -> {
            currentPage--;
            if (currentPage == 0) {
                btnPrev.setVisibility(View.GONE);
            } else {
                getBidHistory();
            }

        });

        btnNext.setOnClickListener(view -> {

            // Advances only while pages remain; on page 3 of 3 a click does nothing.
            if (currentPage < totalPage) {
                currentPage = currentPage + 1;
                getBidHistory();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once because getBidHistory shows its own loader; the
            // refresh keeps the current page and filters.
            swipeRefreshLayout.setRefreshing(false);
            getBidHistory();
        });

        filter.setOnClickListener(view -> {
            // A fresh view is inflated on every open while the same dialog is reused, so the
            // checkboxes start from their layout state each time but the filter lists keep earlier
            // selections.
            View bottomSheet_view = LayoutInflater.from(StrBdActivity.this)
                    .inflate(R.layout.bd_htr_str_bottom_sheet, null);
            MaterialCheckBox check_win = bottomSheet_view.findViewById(R.id.check_win);
            MaterialCheckBox check_loss = bottomSheet_view.findViewById(R.id.check_loss);
            MaterialCheckBox check_pending = bottomSheet_view.findViewById(R.id.check_pending);
            RelativeLayout btn_cancel = bottomSheet_view.findViewById(R.id.btn_cancel);
            RelativeLayout btn_submit = bottomSheet_view.findViewById(R.id.btn_submit);
            RecyclerView market_recycler_view = bottomSheet_view.findViewById(R.id.market_recycler_view);
            bottomSheetDialog.setContentView(bottomSheet_view);

            market_recycler_view.setLayoutManager(new LinearLayoutManager(StrBdActivity.this));
            // Built from whatever mrkNameModelList holds at this moment, so it is empty if the
            // market call has not returned. Passing the activity as listener routes each checkbox
            // change to marketCheckInfo.
            mrkNameCheckAdapter = new MrkNameCheckAdapter(StrBdActivity.this, mrkNameModelList, StrBdActivity.this);
            market_recycler_view.setAdapter(mrkNameCheckAdapter);

            check_win.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (check_win.isChecked()) {
                        removeResultType("Win");
                    } else {
                        addResultType("Win");
                    }
                }
            });

            check_loss.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (check_loss.isChecked()) {
                                removeResultType("Loss");
                            } else {
                                addResultType("Loss");
                            }
                        }
                    });

            check_pending.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (check_pending.isChecked()) {
                                removeResultType("Pending");
                            } else {
                                addResultType("Pending");
                            }
                        }
                    });

            btn_cancel.setOnClickListener(view2 -> {
                // Empties both filters without fetching again, so the list on screen stays until
                // the next fetch.
                clearData();
                bottomSheetDialog.dismiss();
            });

            btn_submit.setOnClickListener(view1 -> {
                // Back to page 1 because the filtered result may have fewer pages than the current
                // page number.
                currentPage = 1;
                getBidHistory();
                bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.show();

        });

        // Both calls are asynchronous; the order in which their responses arrive is not fixed.
        getBidHistory();
        getMarketNames();
    }

    /**
     * Looks up views, loads the stored user needed for the request's user id, then starts a server
     * refresh of that user.
     */
    private void Init() {
        filter = findViewById(R.id.filter);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        sharedPrefrense = new SharedPrefrense(StrBdActivity.this);
        user = sharedPrefrense.getUser();
        bd_history_recycler_view = findViewById(R.id.bd_history_recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        not_found = findViewById(R.id.not_found);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);

        bd_history_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the user each time the screen returns to the foreground, so the stored copy
        // follows the server.
        getUserInfo();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

    private void setUserProfile() {
        // Reloads the field from storage after getUserInfo has saved the fresh copy.
        user = sharedPrefrense.getUser();
        Float.parseFloat(user.getPnt());
    }

    @Override
    public void marketCheckInfo(boolean isSelected, String market_id) {
        if (isSelected) {
            addGame(market_id);
        } else {
            removeGame(market_id);
        }
    }

    public void clearData() {
        game_result_list.clear();
        market_id_list.clear();

        // Later additions go into these new lists.
        game_result_list = new ArrayList<>();
        market_id_list = new ArrayList<>();
    }

    /**
     * Removes only the first matching entry and stops; a value added twice needs two removals, and
     * an absent value changes nothing.
     */
    public void removeResultType(String forWhatGame) {
        for (int i = 0; i < game_result_list.size(); i++) {

            if (forWhatGame.equals(game_result_list.get(i))) {
                game_result_list.remove(i);
                break;
            }

        }

    }

    public void addResultType(String forWhatGame) {

        // Appends without a duplicate check, so a value added twice is sent twice.
        game_result_list.add(forWhatGame);
    }

    /**
     * Same first-match-only removal as removeResultType, applied to market ids.
     */
    public void removeGame(String forWhatMarket) {
        for (int i = 0; i < market_id_list.size(); i++) {

            if (forWhatMarket.equals(market_id_list.get(i))) {
                market_id_list.remove(i);
                break;
            }

        }

    }

    public void addGame(String forWhatMarket) {

        market_id_list.add(forWhatMarket);
    }

    /**
     * Fetches the market list for the filter sheet. A response always resets the list first, so a
     * null body leaves it empty. A failure keeps the earlier list. An adapter built before the
     * response keeps the old list until the sheet is opened again.
     */
    public void getMarketNames() {

        Call<MrkNameResponse> mrkNameResponseCall = NetworkClient.getmInstance().getApi()
                .getStarlineMarkets(Variables.app_id);

        mrkNameResponseCall.enqueue(new Callback<MrkNameResponse>() {
            @Override
            public void onResponse(Call<MrkNameResponse> call, Response<MrkNameResponse> response) {
                mrkNameModelList = new ArrayList<>();

                if (response.body() == null) return;
                mrkNameModelList = response.body().getMarketListResponse();

            }

            @Override
            public void onFailure(Call<MrkNameResponse> call, Throwable t) {

            }
        });
    }

    public void getBidHistory() {
        // The API takes a list, so the single request object is wrapped in a one-element list.
        bdHtrSendListList = new ArrayList<>();

        // Page and limit travel as strings. The empty list is an unfiltered slot, followed by the
        // result and market filters.
        bdHtrSendListList.add(new BdHtrSendList("StarLine", String.valueOf(currentPage), String.valueOf(limit), user.getUr_id(), Variables.app_id, new ArrayList<>(), game_result_list, market_id_list));

        dialogBox.ShowLoader(false, false);
        Call<BdHtrsResponse> bdHtrsResponseCall = NetworkClient.getmInstance().getApi().getBdHtr(bdHtrSendListList);

        bdHtrsResponseCall.enqueue(new Callback<BdHtrsResponse>() {
            @Override
            public void onResponse(Call<BdHtrsResponse> call, Response<BdHtrsResponse> response) {

                dialogBox.CloseLoader();
                // The loader is closed before this check, so a null body leaves the previous page
                // and labels on screen.
                if (response.body() == null) return;
                // total_pages arrives as a string; a non-numeric value throws
                // NumberFormatException here.
                totalPage = Integer.parseInt(response.body().total_pages);
                bdHtrsModelList = response.body().getBdHtrsModelList();

                bdHtrAdapter = new BdHtrAdapter(StrBdActivity.this, bdHtrsModelList);
                bd_history_recycler_view.setAdapter(bdHtrAdapter);

                // For example, page 2 of 5 reads "Next 2/5".
                btnNext.setText("Next " + currentPage + "/" + totalPage);
                setPreviousStatus();

                if (bdHtrsModelList.size() > 0) {
                    not_found.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    // An empty page hides the whole refresh layout, so pull-to-refresh is not
                    // reachable until another fetch brings rows.
                    not_found.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BdHtrsResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }

    public void setPreviousStatus() {

        // Prev is hidden on page 1 or lower and shown from page 2 on.
        if (currentPage <= 1) {
            btnPrev.setVisibility(View.GONE);
        } else {
            btnPrev.setVisibility(View.VISIBLE);
        }

    }

    public void getUserInfo() {
        // Uses getUserid, not the getUr_id sent in bid requests. A null body or a failure leaves
        // the stored user unchanged.
        User mUser = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(mUser.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User oUser = response.body();
                if (oUser == null) return;
                sharedPrefrense.SaveUser(oUser);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

}
