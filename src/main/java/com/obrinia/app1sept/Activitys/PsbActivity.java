/*
 * Passbook screen. It loads the current user from storage, fetches that user's passbook entries by
 * ur_id and Variables.app_id, and lists them in a vertical RecyclerView through PsbAdapter. A
 * loader dialog covers the fetch. A toggle button switches between forced portrait and forced
 * landscape, and the back button requests portrait before finishing.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Adapter.Psb.PsbAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Psb.PassbookModel;
import com.obrinia.app1sept.Model.Psb.PassbookResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PsbActivity extends BaseActivity {

    ImageView btn_back,btn_view;
    TextView title;
    /**
     * True while portrait is requested. btn_view flips it, and onCreate sets it to true.
     */
    boolean isPt;
    RecyclerView psb_recyclerview;

    PsbAdapter psbAdapter;
    List<PassbookModel> passbookModelList;
    SharedPrefrense sharedPrefrense;
    User user;
    DialogBox dialogBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psb);

        isPt=true;
        // dialogBox must exist before Init, because Init calls getPassbookInfo, which shows the
        // loader.
        dialogBox = new DialogBox(this);
        Init();

        String titleName=getIntent().getStringExtra("title");
        title.setText(titleName);
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);
        // The layout manager is attached before the enqueued response sets the adapter, so it is
        // in place when items arrive.
        psb_recyclerview.setLayoutManager(new LinearLayoutManager(this));

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                finish();
            }
        });
        btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips isPt and requests the matching orientation: the first tap goes to
                // landscape, the next back to portrait.
                if (isPt) {
                   isPt=false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }else {
                    isPt=true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }


    private void Init() {
        btn_back=findViewById(R.id.btn_back);
        btn_view=findViewById(R.id.btn_view);
        title=findViewById(R.id.title);
        psb_recyclerview=findViewById(R.id.psb_recyclerview);

        sharedPrefrense=new SharedPrefrense(this);
        passbookModelList=new ArrayList<>();

        // Must run before getPassbookInfo, which reads user.getUr_id() and needs user to be set.
        setUserProfile();
        getPassbookInfo();
    }

    public void getPassbookInfo() {
        dialogBox.ShowLoader(false,false);
        Call<PassbookResponse> passbookResponseCall = NetworkClient
                .getmInstance()
                .getApi()
                .getPassbook(user.getUr_id(),Variables.app_id);
        passbookResponseCall.enqueue(new Callback<PassbookResponse>() {
            @Override
            public void onResponse(@NonNull Call<PassbookResponse> call, @NonNull Response<PassbookResponse> response) {
                dialogBox.CloseLoader();
                // A missing body closes the loader without setting an adapter, so the list stays
                // empty.
                if (response.body()==null){
                    return;
                }
                // Replaces the empty list created in Init with the server's list. A new adapter is
                // built on each response rather than updating an existing one.
                passbookModelList=response.body().getPassbookModelList();

                psbAdapter = new PsbAdapter(PsbActivity.this, passbookModelList);
                psb_recyclerview.setAdapter(psbAdapter);

            }

            @Override
            public void onFailure(@NonNull Call<PassbookResponse> call, @NonNull Throwable t) {
                dialogBox.CloseLoader();
                // Shows the throwable's message. Prefixing it with "" turns a null message into
                // the text "null".
                Toast.makeText(PsbActivity.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
    }

    /**
     * Broadcasts are ignored on this screen.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {

    }
}
