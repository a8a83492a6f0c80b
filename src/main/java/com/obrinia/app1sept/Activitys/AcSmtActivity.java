/*
 * Shows the stored user's statement one page at a time. Each request sends the user's ur_id,
 * currentPage, a page size of 10 and the app id. The reply replaces the list and the adapter.
 * currentPage and totalPage are shared by the Next and Previous buttons, pull-to-refresh and the
 * response handler, which rewrites the Next label and the Previous visibility after each load.
 * Separately, getUserInfo fetches the latest user record and saves it to shared preferences when
 * the screen is created and on every resume.
 */
package com.obrinia.app1sept.Activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.Stmt.StmtAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.Stmt.StmtList;
import com.obrinia.app1sept.Model.Stmt.StmtResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcSmtActivity extends AppCompatActivity {

    ImageView btn_back;
    TextView title;

    SharedPrefrense sharedPrefrense;
    User user;
    SwipeRefreshLayout swipeRefreshLayout;
    DialogBox dialogBox;
    RecyclerView bd_history_recycler_view;
    List<StmtList> trHtrModelList;
    StmtAdapter trHtrAdapter;
    /**
     * One-based page number sent to the server. The buttons change it before the request starts,
     * so it already holds the new page while that request is running.
     */
    int currentPage = 1;
    int limit=10;
    /**
     * Page count from the last reply that had a body. It is 0 until then, so Next sends nothing
     * before the first page arrives.
     */
    int totalPage = 0;
    RelativeLayout not_found;
    MaterialButton btnNext,btnPrev;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_smt);

        dialogBox=new DialogBox(this);

        // Init assigns every view and reads the stored user, so it must run before the listeners
        // are set and before the first page request reads user.getUr_id().
        Init();
        trHtrModelList=new ArrayList<>();

        String titleName=getIntent().getStringExtra("title");
        title.setText(titleName);
        // A marquee only scrolls while the TextView is selected, so setSelected(true) is what
        // starts long titles scrolling.
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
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
                // The page is stepped back before the reload. Previous visibility is set again by
                // setPreviousStatus once the reply arrives.
                currentPage--;
                if (currentPage == 0) {
                    btnPrev.setVisibility(View.GONE);
                }
                getFndRequestHistory();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next does nothing on the last page. For example, with currentPage 3 and
                // totalPage 3, no request is sent.
                if (currentPage < totalPage) {
                    currentPage++;
                    getFndRequestHistory();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and the loader dialog shown by
                // getFndRequestHistory covers the wait. The reload keeps the same currentPage.
                swipeRefreshLayout.setRefreshing(false);
                getFndRequestHistory();
            }
        });
        getFndRequestHistory();
    }

    private void Init() {

        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        sharedPrefrense=new SharedPrefrense(this);
        user=sharedPrefrense.getUser();
        bd_history_recycler_view=findViewById(R.id.bd_history_recycler_view);
        swipeRefreshLayout=findViewById(R.id.swipe_refresh);
        not_found=findViewById(R.id.not_found);
        btnNext=findViewById(R.id.btnNext);
        btnPrev=findViewById(R.id.btnPrev);
         bd_history_recycler_view.setLayoutManager(new LinearLayoutManager(this));

         // Starts an asynchronous user refresh. The page request in onCreate uses the user already
         // read above and does not wait for this refresh.
         getUserInfo();
    }
    private void setUserProfile() {
        user=sharedPrefrense.getUser();
        float amts=Float.parseFloat(user.getPnt());

    }
    /**
     * Shows a blocking loader, then requests page currentPage with limit rows. On a null body it
     * returns with the list and labels unchanged. A network failure only closes the loader.
     */
    public void getFndRequestHistory() {
        dialogBox.ShowLoader(false,false);
        Call<StmtResponse> stmtResponseCall= NetworkClient.getmInstance().getApi().getAcStmtRecord(user.getUr_id(),String.valueOf(currentPage),String.valueOf(limit),Variables.app_id);

        stmtResponseCall.enqueue(new Callback<StmtResponse>() {
            @Override
            public void onResponse(Call<StmtResponse> call, Response<StmtResponse> response) {
                dialogBox.CloseLoader();
                if (response.body() == null) {
                    return;
                }
                trHtrModelList.clear();
                // The total page count arrives as text and is parsed to an int.
                totalPage= Integer.parseInt(response.body().getTotal_pages());
                trHtrModelList = new ArrayList<>();
                trHtrModelList=response.body().getMrksModelList();
                // A new adapter is built for every page rather than updating the old one.
                trHtrAdapter = new StmtAdapter(AcSmtActivity.this, trHtrModelList);
                bd_history_recycler_view.setAdapter(trHtrAdapter);
                // For example, page 2 of 5 gives the label "Next 2/5".
                btnNext.setText("Next "+currentPage+"/"+totalPage);
                setPreviousStatus();
                // An empty page hides the swipe layout and shows the not_found panel in its place.
                if (trHtrModelList.size()>0){
                    not_found.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    not_found.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<StmtResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }
    public void setPreviousStatus() {
        // Previous is hidden on page 1 and shown on any later page.
        if (currentPage <= 1) {
            btnPrev.setVisibility(View.GONE);
        } else {
            btnPrev.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reads the stored user's userid (not ur_id) and fetches the full record. It saves the record,
     * then setUserProfile reads it back from preferences. Failures are ignored. The local user
     * variables hide the field, so the field changes only inside setUserProfile.
     */
    public void getUserInfo(){
        User user=sharedPrefrense.getUser();
        Call<User> userCall= NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user=response.body();
                if (user == null) {
                    return;
                }
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        // This also runs right after onCreate, so the first launch sends two user requests, one
        // from Init and one from here.
        getUserInfo();
        super.onResume();
    }
}
