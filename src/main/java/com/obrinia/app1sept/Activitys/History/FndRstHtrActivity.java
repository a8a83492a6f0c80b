/*
 * Shows one page at a time of the user's request history, using a title, option and status passed
 * in the Intent. currentPage, limit and totalPage are shared between the Prev and Next buttons,
 * the refresh gesture and the response handler. The buttons change the page and ask for it again,
 * and each reply sets totalPage and the button states. Separately, the cached user is fetched from
 * the server again on creation and on every resume.
 */
package com.obrinia.app1sept.Activitys.History;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.Htr.TrHtrAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Htr.TrHtrModel;
import com.obrinia.app1sept.Model.Htr.TrHtrResponse;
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

public class FndRstHtrActivity extends BaseActivity {

    RecyclerView bd_history_recycler_view;
    RelativeLayout not_found;
    SwipeRefreshLayout swipeRefreshLayout;
    DialogBox dialogBox;
    User user;
    ImageView btn_back;
    TextView title;
    MaterialButton btnNext, btnPrev;
    /**
     * This default is overwritten in onCreate by the "status" extra, which is null when the Intent
     * does not carry it.
     */
    String status = "pending";
    SharedPrefrense sharedPrefrense;
    String option;
    /**
     * Pages count from 1. limit asks for 10 rows per page. totalPage stays 0 until the first
     * reply, so Next does nothing before then.
     */
    int currentPage = 1;
    int limit = 10;
    int totalPage =0;


    List<TrHtrModel> trHtrModelList;
    TrHtrAdapter trHtrAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fnd_rst_htr);
        dialogBox = new DialogBox(this);
        // Init runs first because it looks up every view and the cached user that the listeners
        // and the first request rely on.
        Init(); trHtrModelList = new ArrayList<>();
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("title");
        option =  intent.getStringExtra("option");
        status =  intent.getStringExtra("status");

        title.setText(titleName);
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The page is lowered with no lower bound before reloading, and the reply then
                // resets Prev through setPreviousStatus. For example, Prev on page 2 loads page 1,
                // and the reply hides Prev.
                currentPage--;
                if(currentPage==0)
                {
                    btnPrev.setVisibility(View.GONE);
                }
                getFndRequestHistory();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Next moves ahead only while pages remain. On page 3 of 3 the tap is ignored and
                // nothing is requested.
                if(currentPage<totalPage)
                {
                    currentPage++;
                    getFndRequestHistory();
                }

            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                // A refresh reloads the page now shown, not the first page.
                getFndRequestHistory();
            }
        });

        getFndRequestHistory();

    }

    private void Init() {
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        sharedPrefrense = new SharedPrefrense(this);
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
        // onResume also runs right after onCreate, so the first launch sends two user requests,
        // one from Init and one from here.
        getUserInfo();
    }
    private void setUserProfile() {
        // Reading the saved copy back keeps the user field, whose getUr_id goes into later history
        // requests, in step with what was just stored.
        user = sharedPrefrense.getUser();
        float wallet = Float.parseFloat(user.getPnt());

    }
    public void getFndRequestHistory() {
        // The loader is closed in both callbacks, so every request closes it whether it succeeds
        // or fails.
        dialogBox.ShowLoader(false, false);
        Call<TrHtrResponse> trHtrResponseCall = NetworkClient.getmInstance().getApi().getTrHtr(user.getUr_id(), option, String.valueOf(currentPage), String.valueOf(limit), status, Variables.app_id);
        trHtrResponseCall.enqueue(new Callback<TrHtrResponse>() {
            @Override
            public void onResponse(Call<TrHtrResponse> call, Response<TrHtrResponse> response) {
               dialogBox.CloseLoader();
                if (response.body() == null) {
                    return;
                }
                trHtrModelList.clear();
                // The server sends the page count as a string. A non-numeric value makes parseInt
                // throw inside the callback.
                totalPage = Integer.parseInt(response.body().getTotal_pages());
                trHtrModelList = new ArrayList<>();
                trHtrModelList = response.body().getTrHtrModelList();
                trHtrAdapter = new TrHtrAdapter(FndRstHtrActivity.this, trHtrModelList, option, status);
                bd_history_recycler_view.setAdapter(trHtrAdapter);
                // Shows progress on the Next button, for example "Next 2/5" on the second of five
                // pages.
                btnNext.setText("Next "+currentPage+"/"+totalPage);
                setPreviousStatus();
                // An empty page hides the list container and shows the not-found view, and the
                // next non-empty reply reverses this.
                if(trHtrModelList.size()>0)
                {
                    not_found.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }else
                {
                    not_found.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<TrHtrResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });

    }
    /**
     * Prev is visible only above page 1, so on page 1 it is hidden and on page 2 or higher it is
     * shown.
     */
    public void setPreviousStatus()
    {

        if(currentPage>1)
        {
            btnPrev.setVisibility(View.VISIBLE);
        }else
        {

            btnPrev.setVisibility(View.GONE);
        }

    }


    /**
     * Uses the cached user's getUserid value, not getUr_id, to fetch the account again. A reply
     * with a body is saved locally and then read back through setUserProfile.
     */
    public void getUserInfo()
    {
        User mUser =sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(mUser.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User mUser = response.body();
                // A null body from a failed HTTP status is not saved, so the cached user stays as
                // it was.
                if (mUser == null) {
                    return;
                }
                sharedPrefrense.SaveUser(mUser);
                setUserProfile();

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }



    @Override
    protected void onBroadcastReceived(Intent data) {

    }
}
