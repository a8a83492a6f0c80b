/*
 * Shows the signed-in user's bid history page by page and lets the user narrow it by game type,
 * result and market through a bottom sheet. Filter choices build up in three string lists, and
 * getBidHistory sends them with the page number and a page size of 10. Each response replaces the
 * adapter and updates the Next label and the Prev visibility. Market names are loaded once at
 * start and handed to the checklist each time the sheet opens, and MrkCheckListener callbacks add
 * or remove market ids. The user record comes from SharedPrefrense and is refreshed from the
 * server on create, on resume and on a "balance" broadcast.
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MrkCheckListener so the market checklist adapter can report each toggle back through
 * marketCheckInfo.
 */
public class BdHtrActivity extends BaseActivity implements MrkCheckListener {

    /**
     * Request body for getBidHistory, rebuilt as a one-element list on every call.
     */
    List<BdHtrSendList> bdHtrSendListList;
    BdHtrAdapter bdHtrAdapter;
    List<BdHtrsModel> bdHtrsModelList;
    RecyclerView bd_history_recycler_view;
    ImageView btn_back;
    DialogBox dialogBox;
    SharedPrefrense sharedPrefrense;

    User user;
    /**
     * currentPage starts at 1 and is sent as a string; limit fixes the page size at 10 rows.
     */
    int currentPage=1,limit=10;
    /**
     * Stays 0 until the first successful response, so Next does nothing before then.
     */
    int totalPage = 0;

    RelativeLayout not_found;
    MaterialButton btnNext,btnPrev;
    TextView title;
    LinearLayout filter;
    BottomSheetDialog bottomSheetDialog;

    /**
     * Filter lists sent with every history request; they persist across pages and across sheet
     * openings until cancel calls clearData.
     */
    List<String> game_type_list,game_result_list,market_id_list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_htr);
        dialogBox=new DialogBox(this);
        bottomSheetDialog=new BottomSheetDialog(this);

        game_type_list=new ArrayList<>();
        game_result_list=new ArrayList<>();
        market_id_list=new ArrayList<>();
        bdHtrsModelList=new ArrayList<>();

        // Init must run first because it assigns the views, including swipeRefreshLayout, that the
        // listeners below use.
        Init();
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Steps back one page and reloads; setPreviousStatus only shows this button above page 1,
        // so from page 2 this requests page 1.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPage--;
                if(currentPage == 0)
                    btnPrev.setVisibility(View.GONE);
                getBidHistory();
            }
        });
        // Advances only while below the server's page count; e.g. with totalPage 3, clicks made on
        // page 3 are ignored.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentPage < totalPage) {
                    currentPage++;
                    getBidHistory();
                }
            }
        });


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once because the loader dialog in
                // getBidHistory shows progress instead.
                swipeRefreshLayout.setRefreshing(false);
                getBidHistory();
            }
        });


        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sheet is inflated again on each open, so its checkboxes start fresh while
                // the filter lists still hold earlier choices.
                View view1= LayoutInflater.from(BdHtrActivity.this).inflate(R.layout.bd_htr_bottom_sheet,null);


                MaterialCheckBox check_open,check_close,check_win,check_loss,check_pending;
                check_open=view1.findViewById(R.id.check_open);
                check_close=view1.findViewById(R.id.check_close);
                check_win=view1.findViewById(R.id.check_win);
                check_loss=view1.findViewById(R.id.check_loss);
                check_pending=view1.findViewById(R.id.check_pending);

                RelativeLayout btn_cancel,btn_submit;
                btn_cancel=view1.findViewById(R.id.btn_cancel);
                btn_submit=view1.findViewById(R.id.btn_submit);

                RecyclerView market_recycler_view;
                market_recycler_view=view1.findViewById(R.id.market_recycler_view);

                bottomSheetDialog.setContentView(view1);

                market_recycler_view.setLayoutManager(new LinearLayoutManager(BdHtrActivity.this));
                // The adapter gets whatever list mrkNameModelList refers to at this moment;
                // getMarketNames assigns a new list rather than filling this one, so opening the
                // sheet before that response arrives shows the earlier, empty list.
                mrkNameCheckAdapter=new MrkNameCheckAdapter(BdHtrActivity.this,mrkNameModelList,BdHtrActivity.this);
                market_recycler_view.setAdapter(mrkNameCheckAdapter);



                check_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_open.isChecked()){
                            removeGameType("Open");
                        }else {
                            addGameType("Open");
                        }
                    }
                });


                check_close.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_close.isChecked()){
                            removeGameType("Close");
                        }else {
                            addGameType("Close");
                        }
                    }
                });


                check_win.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_win.isChecked()){
                            removeResultType("Win");
                        }else {
                            addResultType("Win");
                        }
                    }
                });


                check_loss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_loss.isChecked()){
                            removeResultType("Loss");
                        }else {
                            addResultType("Loss");
                        }
                    }
                });


                check_pending.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(check_pending.isChecked()){
                            removeResultType("Pending");
                        }else {
                            addResultType("Pending");
                        }
                    }
                });



                // Cancel empties all three filters but does not reload, so the rows on screen stay
                // as last fetched until the next request.
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearData();
                        bottomSheetDialog.dismiss();
                    }
                });

                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Submit loads the filtered list from its first page.
                        currentPage=1;
                        getBidHistory();



                        bottomSheetDialog.dismiss();
                    }
                });

                bottomSheetDialog.show();


            }
        });

        // History and market names are fetched independently; neither waits for the other.
        getBidHistory();
        getMarketNames();

    }
    /**
     * Binds the views and loads the stored user before any request needs user.getUr_id().
     */
    private void Init(){
        filter=findViewById(R.id.filter);
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        sharedPrefrense=new SharedPrefrense(this);
        user=sharedPrefrense.getUser();
         bd_history_recycler_view =findViewById(R.id.bd_history_recycler_view);
         swipeRefreshLayout=findViewById(R.id.swipe_refresh);
         not_found=findViewById(R.id.not_found);
         btnNext = findViewById(R.id.btnNext);
         btnPrev = findViewById(R.id.btnPrev);

         bd_history_recycler_view.setLayoutManager(new LinearLayoutManager(this));
         getUserInfo();
    }
    /**
     * Reloads the field user from storage after getUserInfo has saved the server copy, so later
     * history requests use the fresh record.
     */
    private void setUserProfile(){
        user=sharedPrefrense.getUser();
        Float.parseFloat(user.getPnt());
    }
    /**
     * clear() empties the existing lists before they are replaced with new ones, so any other
     * holder of the old references also sees them emptied.
     */
    public void clearData(){
        game_type_list.clear();
        game_result_list.clear();
        market_id_list.clear();

        game_type_list =new ArrayList<>();
        game_result_list =new ArrayList<>();
        market_id_list =new ArrayList<>();
    }
    /**
     * Removes only the first matching entry, and the add methods append without checking, so a
     * value added twice needs two removals; e.g. ["Open","Open"] becomes ["Open"].
     */
    public void removeGameType(String forWhere){

        for(int i=0;i<game_type_list.size();i++){
            if(forWhere.equals(game_type_list.get(i))){
                game_type_list.remove(i);
                break;
            }
        }
    }
    /**
     * Appends even if the value is already present.
     */
    public void addGameType(String forWhere){
        game_type_list.add(forWhere);
    }

    /**
     * Same first-match removal as removeGameType, applied to the result filter.
     */
    public void removeResultType(String forWhere){

        for(int i = 0; i< game_result_list.size(); i++){
            if(forWhere.equals(game_result_list.get(i))){
                game_result_list.remove(i);
                break;
            }
        }
    }
    public void addResultType(String forWhere){
        game_result_list.add(forWhere);
    }

    /**
     * Same first-match removal as removeGameType, applied to the market id filter.
     */
    public void removeGame(String forWhere){

        for(int i = 0; i< market_id_list.size(); i++){
            if(forWhere.equals(market_id_list.get(i))){
                market_id_list.remove(i);
                break;
            }
        }
    }
    public void addGame(String forWhere){
        market_id_list.add(forWhere);
    }

    List<MrkNameModel> mrkNameModelList = new ArrayList<>();
    MrkNameCheckAdapter mrkNameCheckAdapter;
    /**
     * Fills mrkNameModelList for the filter sheet; a failure leaves it as it was, and a null body
     * leaves it empty.
     */
    public  void getMarketNames(){
        Call<MrkNameResponse> mrkNameResponseCall= NetworkClient.getmInstance().getApi().getMarkets();
        mrkNameResponseCall.enqueue(new Callback<MrkNameResponse>() {
            @Override
            public void onResponse(Call<MrkNameResponse> call, Response<MrkNameResponse> response) {
                // Reset first so that a null body yields an empty list rather than the previous
                // one.
                mrkNameModelList=new ArrayList<>();
                if(response.body()!=null)
                    mrkNameModelList=response.body().getMarketListResponse();
            }
            @Override
            public void onFailure(Call<MrkNameResponse> call, Throwable t) {
            }
        });
    }

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Sends the current page and all three filters, then rebuilds the list from the response.
     */
    public void getBidHistory(){

        bdHtrSendListList =new ArrayList<>();
        // Page and limit go as strings; e.g. page 2 with limit 10 sends "2" and "10" along with
        // the fixed "MainGame" value, the user id and the app id.
        bdHtrSendListList.add(new BdHtrSendList("MainGame",String.valueOf(currentPage),String.valueOf(limit), user.getUr_id(),Variables.app_id
             , game_type_list, game_result_list, market_id_list));
        Gson gson=new Gson();
        gson.toJson(bdHtrSendListList);
        // The loader is closed in both callbacks, including the early return on a null body.
        dialogBox.ShowLoader(false,false);
        Call<BdHtrsResponse> bdHtrsResponseCall=NetworkClient.getmInstance().getApi().getBdHtr(bdHtrSendListList);
        bdHtrsResponseCall.enqueue(new Callback<BdHtrsResponse>() {
            @Override
            public void onResponse(Call<BdHtrsResponse> call, Response<BdHtrsResponse> response) {
                dialogBox.CloseLoader();
                // A null body keeps the previous rows, page count and buttons.
                if(response.body()==null)
                    return;
                // Integer.parseInt throws NumberFormatException if total_pages is not a decimal
                // integer.
                totalPage = Integer.parseInt(response.body().total_pages);
                bdHtrsModelList=response.body().getBdHtrsModelList();
                bdHtrAdapter=new BdHtrAdapter(BdHtrActivity.this,bdHtrsModelList);
                bd_history_recycler_view.setAdapter(bdHtrAdapter);
                // Shows position as current/total, e.g. "Next 2/5".
                btnNext.setText("Next "+currentPage+"/"+totalPage);
                setPreviousStatus();
                // An empty page swaps the list container for the not-found view; a non-empty page
                // swaps them back.
                if(bdHtrsModelList.size()>0){
                    not_found.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }else {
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

    /**
     * Prev is hidden on page 1 and below and shown on any later page.
     */
    public void setPreviousStatus(){
        if(currentPage <= 1){
            btnPrev.setVisibility(View.GONE);
        }else {
            btnPrev.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the stored user's id to request a fresh record; this local user shadows the field.
     */
    public void getUserInfo(){

        User user=sharedPrefrense.getUser();

        Call<User> userCall=NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user=response.body();
                if(user==null)
                    return;
                // Saved before setUserProfile runs so that it reads the new copy.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    public void marketCheckInfo(boolean checkInfo, String mrk_id) {
        if(checkInfo){
            addGame(mrk_id);
        }else {
            removeGame(mrk_id);
        }
    }

    @Override
    protected void onBroadcastReceived(Intent data) {

        String message = data.getStringExtra("message");
        String forWhere=data.getStringExtra("forWhere");
        // Only a "balance" broadcast triggers a user refresh; other forWhere values are ignored.
        if(forWhere.equals("balance")){
            getUserInfo();
        }
    }
    @Override
    protected void onResume() {
        // Refreshes the user each time the screen returns, in addition to the call made in Init.
        getUserInfo();
        super.onResume();
    }
}
