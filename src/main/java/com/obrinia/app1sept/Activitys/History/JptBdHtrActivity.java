/*
 * Shows a paged history of "Jackpot" bids fetched from the server, with a bottom-sheet filter by
 * result type and market. Page buttons, pull-to-refresh and filter submit all go through
 * getBidHistory, which sends the current page, the page size and both filter lists. Result labels
 * collect in run_list and market ids in selction; the market adapter reports ticks back through
 * marketCheckInfo. The user's record is refreshed from the server into shared preferences on
 * create and on every resume.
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

/**
 * Acts as the MrkCheckListener for the market list in the filter sheet, so market ticks land in
 * this activity's selction list.
 */
public class JptBdHtrActivity extends BaseActivity implements MrkCheckListener {
    LinearLayout filter;
    RelativeLayout not_found;
    RecyclerView bd_history_recycler_view;
    SwipeRefreshLayout swipeRefreshLayout;
    MaterialButton btnPrev,btnNext;
    BottomSheetDialog bottomSheetDialog;
    /**
     * One-based page counter. totalPage stays 0 until the first history response arrives, which
     * keeps the Next button inert until then. limit is the page size sent with each request.
     */
    int currentPage =1;
    int limit = 10;
    int totalPage = 0;
    List<BdHtrsModel> bdHtrsModelList;
    BdHtrAdapter bdHtrAdapter;
    TextView title;
    ImageView btn_back;
    MrkNameCheckAdapter mrkNameCheckAdapter;

    /**
     * Result-type labels ("Win", "Loss", "Pending") sent as the result filter; duplicates are not
     * prevented.
     */
    List<String> run_list;
    /**
     * Market ids added and removed through marketCheckInfo and sent as the market filter.
     */
    List<String> selction;
    /**
     * Starts empty and is replaced when the market-name call returns, so a filter sheet opened
     * before then lists no markets.
     */
    List<MrkNameModel> mrkNameModelList = new ArrayList<>();
    SharedPrefrense sharedPrefrense;
    User user;
    List<BdHtrSendList> bdHtrSendListList;
    DialogBox dialogBox;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_bd_htr);
        dialogBox = new DialogBox(this);
        bottomSheetDialog = new BottomSheetDialog(this);
        run_list = new ArrayList<>();
        selction = new ArrayList<>();
        bdHtrsModelList = new ArrayList<>();
        Init();
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee ellipsize only scrolls while the view is selected, so long titles need this
        // call.
        title.setSelected(true);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is lowered before the request is sent, so the response labels and
                // the Previous visibility already reflect the new page.
                if(currentPage>1){
                    currentPage--;
                    getBidHistory();
                }
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With currentPage 3 and totalPage 3 a tap does nothing; before any response
                // totalPage is 0, so no tap moves forward.
                if(currentPage<totalPage){
                    currentPage++;
                    getBidHistory();
                }
            }
        });



        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once; the loader dialog shown by
                // getBidHistory covers the request instead.
                swipeRefreshLayout.setRefreshing(false);
                getBidHistory();
            }
        });

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet view and its checkboxes are inflated fresh on every open, so box
                // states are not kept between openings, while run_list and selction keep their
                // contents.
                View view1 = LayoutInflater.from(JptBdHtrActivity.this).inflate(R.layout.bd_htr_str_bottom_sheet,null);

                MaterialCheckBox check_win,check_loss,check_pending;

                check_win = view1.findViewById(R.id.check_win);
                check_loss = view1.findViewById(R.id.check_loss);
                check_pending = view1.findViewById(R.id.check_pending);

                RelativeLayout btn_cancel = view1.findViewById(R.id.btn_cancel);
                RelativeLayout btn_submit = view1.findViewById(R.id.btn_submit);
                RecyclerView market_recycler_view = view1.findViewById(R.id.market_recycler_view);

                bottomSheetDialog.setContentView(view1);

                market_recycler_view.setLayoutManager(new LinearLayoutManager(JptBdHtrActivity.this));
                // A new adapter is built on each open over whatever mrkNameModelList holds at that
                // moment, with this activity as its check listener.
                mrkNameCheckAdapter = new MrkNameCheckAdapter(JptBdHtrActivity.this,mrkNameModelList,JptBdHtrActivity.this);
                market_recycler_view.setAdapter(mrkNameCheckAdapter);

                check_win.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_win.isChecked()){
                            removeResultType("Win");
                        }else{
                            addResultType("Win");
                        }
                    }
                });
                check_loss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_loss.isChecked()){
                            removeResultType("Loss");
                        }else{
                            addResultType("Loss");
                        }
                    }
                });

                check_pending.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_pending.isChecked()){
                            removeResultType("Pending");
                        }else{
                            addResultType("Pending");
                        }
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel empties both filter lists but does not reload; the unfiltered
                        // query is only sent on the next page change, refresh or submit.
                        clearData();
                        bottomSheetDialog.dismiss();
                    }
                });

                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Submit loads the filtered list from its first page.
                        currentPage =1;
                        getBidHistory();
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
            }
        });
        // Both requests are asynchronous, so the history call does not wait for the market names.
        getBidHistory();
        getMarketNames();
    }

    private void Init() {
        filter = findViewById(R.id.filter);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        // Preferences must exist before getUserInfo runs at the end of Init, since it reads the
        // stored user id from them.
        sharedPrefrense = new SharedPrefrense(JptBdHtrActivity.this);
        // The stored user is read right away because getBidHistory in onCreate needs its id before
        // the refreshed record comes back.
        user = sharedPrefrense.getUser();
        bd_history_recycler_view = findViewById(R.id.bd_history_recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        not_found = findViewById(R.id.not_found);
        btnNext =findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);
        bd_history_recycler_view.setLayoutManager(new LinearLayoutManager(JptBdHtrActivity.this));
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // The parsed point value is not shown on this screen
        Float.parseFloat(user.getPnt());
    }

    public void removeResultType(String forWhere) {
        // Only the first matching label is removed, so a label added twice needs two removals.
        for(int i=0; i < run_list.size(); i++) {
            if (forWhere.equals(run_list.get(i))) {
                run_list.remove(i);
                break;
            }
        }
    }

    public void clearData() {
        run_list.clear();
        selction.clear();
        // Both lists are emptied and then replaced with new instances, leaving the fields pointing
        // at fresh empty lists.
        run_list = new ArrayList<>();
        selction = new ArrayList<>();
    }

    public void addResultType(String forWhere) {
        // Appends without checking for an existing entry.
        run_list.add(forWhere);
    }

    public void removeGame(String forWhere) {
        for(int i=0; i < selction.size(); i++) {
            if (forWhere.equals(selction.get(i))) {
                selction.remove(i);
                break;
            }
        }
    }

    public void addGame(String forWhere) {
        selction.add(forWhere);
    }

    public void getMarketNames(){
        Call<MrkNameResponse> mrkNameResponseCall = NetworkClient.getmInstance()
                .getApi()
                .getJackpotMarkets(Variables.app_id);
        mrkNameResponseCall.enqueue(new Callback<MrkNameResponse>() {
            @Override
            public void onResponse(Call<MrkNameResponse> call, Response<MrkNameResponse> response) {
                // An empty list is installed first, so a response with no body leaves the market
                // list empty rather than holding the previous names; a failure keeps the old list.
                mrkNameModelList = new ArrayList<>();
                if(response.body() != null) {
                    mrkNameModelList = response.body().getMarketListResponse();
                }
            }

            @Override
            public void onFailure(Call<MrkNameResponse> call, Throwable t) {

            }
        });

    }

    public void getBidHistory(){
        // The request body is a single-element list built anew on each call from the current page,
        // limit, user id, app id, an empty list and the two filter lists.
        bdHtrSendListList = new ArrayList<>();
        bdHtrSendListList.add(new BdHtrSendList("Jackpot",String.valueOf(currentPage),String.valueOf(limit),user.getUr_id(),
                Variables.app_id,new ArrayList<>(),run_list,selction));
        dialogBox.ShowLoader(false,false);
        Call<BdHtrsResponse> bdHtrsResponseCall = NetworkClient.getmInstance()
                .getApi()
                .getBdHtr(bdHtrSendListList);
        bdHtrsResponseCall.enqueue(new Callback<BdHtrsResponse>() {
            @Override
            public void onResponse(Call<BdHtrsResponse> call, Response<BdHtrsResponse> response) {
                dialogBox.CloseLoader();
                // On an error status or an empty body the loader is closed but the shown list,
                // page label and totalPage stay as they were.
                if(!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // total_pages arrives as a string; a non-numeric value makes parseInt throw a
                // NumberFormatException.
                totalPage = Integer.parseInt(response.body().total_pages);
                bdHtrsModelList = response.body().getBdHtrsModelList();
                // Each page gets a new adapter over the returned list instead of updating the old
                // one.
                bdHtrAdapter = new BdHtrAdapter(JptBdHtrActivity.this,bdHtrsModelList);
                bd_history_recycler_view.setAdapter(bdHtrAdapter);
                // For example, page 2 of 5 reads "Next 2/5".
                btnNext.setText("Next "+currentPage+"/"+totalPage);
                setPreviousStatus();

                // With an empty page the refresh layout is hidden along with the list, so
                // pull-to-refresh is unavailable until another call returns rows.
                if(bdHtrsModelList.size()>0) {
                    not_found.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }else{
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

    public void setPreviousStatus(){
        // Previous is hidden on the first page and shown on any later one; Next stays visible and
        // only its label changes.
        if(currentPage<=1){
            btnPrev.setVisibility(View.GONE);
        }else {
            btnPrev.setVisibility(View.VISIBLE);
        }
    }

    public void getUserInfo(){
        // The lookup uses the stored userid, while getBidHistory sends getUr_id from the same
        // stored record.
        User local_user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(local_user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if(user == null) {
                    return;
                }
                sharedPrefrense.SaveUser(user);
                // setUserProfile rereads the user just saved, so the activity's user field follows
                // the server copy.
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

    @Override
    public void marketCheckInfo(boolean isCheck, String id) {
        if(isCheck) {
            addGame(id);
        }else{
            removeGame(id);
        }
    }
}
