package com.obrinia.app1sept.Activitys.Notificeboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.NoticeboardAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.NoticeBoardModel;
import com.obrinia.app1sept.Model.NoticeResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends BaseActivity {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    NoticeboardAdapter noticeboardAdapter;
    List<NoticeBoardModel> noticeBoardModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        getSupportActionBar().setTitle("Notification");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.noticeboard_recycler_view);
        swipeRefreshLayout =findViewById(R.id.swipe_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noticeBoardModelList = new ArrayList<>();
        dialogBox = new DialogBox(this);
        if(isInternetConnction()) {
            getAllNoticeBoard();
        }else{
            showNoNetworkConnection();
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                if(isInternetConnction()) {
                    getAllNoticeBoard();
                }else{
                    showNoNetworkConnection();
                }
            }
        });
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
    private void getAllNoticeBoard() {
        Call<NoticeResponse> noticeResponseCall = NetworkClient.getmInstance().getApi().getAllNoticeBoard(Variables.app_id);
        noticeResponseCall.enqueue(new Callback<NoticeResponse>() {
            @Override
            public void onResponse(Call<NoticeResponse> call, Response<NoticeResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                noticeBoardModelList.clear();
                noticeBoardModelList = response.body().getNoticeBoardModelList();
                noticeboardAdapter = new NoticeboardAdapter(NotificationActivity.this,noticeBoardModelList);
                recyclerView.setAdapter(noticeboardAdapter);
            }

            @Override
            public void onFailure(Call<NoticeResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onBroadcastReceived(Intent data) {

    }
}
