/*
 * Displays three lists of game rates, one per RecyclerView, each filled by its own asynchronous
 * request. getMainRt, getStarLineRt and getJackpotRt follow one pattern: call an endpoint, take
 * getGameRateList from the response, wrap it in a new GmsRtAdapter and attach it to its list. The
 * three requests start together in onCreate and may complete in any order, since each touches only
 * its own list, adapter and view. Init must bind the views and the layout managers must be set
 * before any response is handled.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Adapter.GmsRtAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.GameRateResponse;
import com.obrinia.app1sept.Model.GmsRtModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GmsRtActivity extends BaseActivity {

    ImageView btn_back;
    SharedPrefrense sharedPrefrense;
    User user;

    /**
     * One adapter per list; each is replaced whole when its response arrives, not updated in
     * place.
     */
    GmsRtAdapter gmsRtAdapter, gmsStRtAdapter, gmsJptRtAdapter;
    /**
     * Each starts as an empty list and is then repointed at the list from its response.
     */
    List<GmsRtModel> gmsRtModelList, gmsStRtModelList, gmsJptRtModelList;

    RecyclerView main_game_ratio, starline_game_ratio, jpt_game_ratio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gms_rt);

        Init();
        // These empty lists are attached to no adapter, so every view stays blank until its
        // response lands.
        gmsRtModelList = new ArrayList<>();
        gmsStRtModelList = new ArrayList<>();
        gmsJptRtModelList = new ArrayList<>();

        // A RecyclerView draws nothing without a layout manager, so these are set before the
        // requests that attach adapters.
        main_game_ratio.setLayoutManager(new LinearLayoutManager(this));
        starline_game_ratio.setLayoutManager(new LinearLayoutManager(this));
        jpt_game_ratio.setLayoutManager(new LinearLayoutManager(this));
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each call only enqueues its request and returns at once; none waits for another.
        getMainRt();
        getStarLineRt();
        getJackpotRt();
    }

    private void Init() {
        btn_back = findViewById(R.id.btn_back);

        main_game_ratio = findViewById(R.id.main_game_ratio);
        starline_game_ratio = findViewById(R.id.starline_game_ratio);
        jpt_game_ratio = findViewById(R.id.jpt_game_ratio);

        sharedPrefrense = new SharedPrefrense(this);
        user = sharedPrefrense.getUser();
    }


    @Override
    protected void onResume() {
        // No refresh here; rates load once per creation of the activity.
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent data) {

    }

    public void getMainRt() {
        Call<GameRateResponse> gameRateResponseCall = NetworkClient.getmInstance().getApi().getGameRate();
        gameRateResponseCall.enqueue(new Callback<GameRateResponse>() {
            @Override
            public void onResponse(Call<GameRateResponse> call, Response<GameRateResponse> response) {
                // A missing body leaves this list blank and does not affect the other two.
                if (response.body() == null) {
                    return;
                }
                // The response list replaces the field and becomes the adapter's data.
                gmsRtModelList = response.body().getGameRateList();
                gmsRtAdapter = new GmsRtAdapter(GmsRtActivity.this, gmsRtModelList);
                main_game_ratio.setAdapter(gmsRtAdapter);
            }

            // Failures are ignored; the list simply stays blank.
            @Override
            public void onFailure(Call<GameRateResponse> call, Throwable t) {

            }
        });
    }

    public void getStarLineRt() {
        // Same flow as getMainRt against the starline endpoint; only the target list, adapter and
        // view differ.
        Call<GameRateResponse> gameRateResponseCall = NetworkClient.getmInstance().getApi().getStGameRate();
        gameRateResponseCall.enqueue(new Callback<GameRateResponse>() {
            @Override
            public void onResponse(Call<GameRateResponse> call, Response<GameRateResponse> response) {
                if (response.body() == null) {
                    return;
                }
                gmsStRtModelList = response.body().getGameRateList();
                gmsStRtAdapter = new GmsRtAdapter(GmsRtActivity.this, gmsStRtModelList);
                starline_game_ratio.setAdapter(gmsStRtAdapter);
            }

            @Override
            public void onFailure(Call<GameRateResponse> call, Throwable t) {

            }
        });
    }

    public void getJackpotRt() {
        // Same flow again against the jackpot endpoint, feeding jpt_game_ratio.
        Call<GameRateResponse> gameRateResponseCall = NetworkClient.getmInstance().getApi().getJpGameRate();
        gameRateResponseCall.enqueue(new Callback<GameRateResponse>() {
            @Override
            public void onResponse(Call<GameRateResponse> call, Response<GameRateResponse> response) {
                if (response.body() == null) {
                    return;
                }
                gmsJptRtModelList = response.body().getGameRateList();
                gmsJptRtAdapter = new GmsRtAdapter(GmsRtActivity.this, gmsJptRtModelList);
                jpt_game_ratio.setAdapter(gmsJptRtAdapter);
            }

            @Override
            public void onFailure(Call<GameRateResponse> call, Throwable t) {

            }
        });
    }


}
