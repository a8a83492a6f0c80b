package com.obrinia.app1sept.Activitys.Notificeboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.NoticeboardRules;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeboardAndRulesActivity extends BaseActivity {

    ImageView btn_back;
    WebView jackpot_information,wdr_information,notice_information,starline_information;
    TextView contact_info;

    User user;
    SharedPrefrense sharedPrefrense;
    DialogBox dialogBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticeboard_and_rules);
        Init();
        dialogBox =new DialogBox(NoticeboardAndRulesActivity.this);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        jackpot_information.getSettings().setJavaScriptEnabled(true);
        jackpot_information.setWebViewClient(new WebViewClient());

        wdr_information.getSettings().setJavaScriptEnabled(true);
        wdr_information.setWebViewClient(new WebViewClient());

        notice_information.getSettings().setJavaScriptEnabled(true);
        notice_information.setWebViewClient(new WebViewClient());

        starline_information.getSettings().setJavaScriptEnabled(true);
        starline_information.setWebViewClient(new WebViewClient());

        getNoticeBoardRules();
    }

    private void Init() {

        btn_back = findViewById(R.id.btn_back);

        wdr_information = findViewById(R.id.wdr_information);
        notice_information = findViewById(R.id.notice_information);
        starline_information = findViewById(R.id.starline_information);
        jackpot_information = findViewById(R.id.jackpot_information);
        contact_info = findViewById(R.id.contact_info);
        sharedPrefrense = new SharedPrefrense(NoticeboardAndRulesActivity.this);
        user = sharedPrefrense.getUser();
        contact_info.setText(user.getMobile());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent data) {

    }
    public void getNoticeBoardRules()
    {
        dialogBox.ShowLoader(false,false);
        Call<NoticeboardRules> noticeboardRulesCall= NetworkClient.getmInstance().getApi().getNoticeBoardRules(Variables.app_id);
        noticeboardRulesCall.enqueue(new Callback<NoticeboardRules>() {
            @Override
            public void onResponse(Call<NoticeboardRules> call, Response<NoticeboardRules> response) {
                dialogBox.CloseLoader();
                NoticeboardRules noticeboardRules=response.body();
                if (noticeboardRules == null) {
                    return;
                }
                wdr_information.loadData(noticeboardRules.getWi_info(), "text/html", "UTF-8");
                notice_information.loadData(noticeboardRules.getNotice(), "text/html", "UTF-8");
                starline_information.loadData(noticeboardRules.getStarline_term_condition(), "text/html", "UTF-8");
                jackpot_information.loadData(noticeboardRules.getJackpot_term_condition(), "text/html", "UTF-8");

            }

            @Override
            public void onFailure(Call<NoticeboardRules> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }
}
