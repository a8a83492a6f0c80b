/*
 * Shows the "How To Play" screen: fetches a video link for this app id, displays it, and opens it
 * in the YouTube app when tapped. The link is requested only when isInternetConnction reports a
 * connection; otherwise showNoNetworkConnection runs instead. youtube_links stays null until a
 * successful response, and while it is null a tap does nothing.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HtpActivity extends BaseActivity {

    /**
     * Null until the request succeeds; the click handler checks it.
     */
    String youtube_links;

    TextView link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htp);

        getSupportActionBar().setTitle("How To Play");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        link = findViewById(R.id.link);

        // dialogBox is an inherited field, set here before the connectivity branch below.
        dialogBox = new DialogBox(HtpActivity.this);
        if (isInternetConnction()) {
            getYouTubeLink();
        } else {
            showNoNetworkConnection();
        }

        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (youtube_links == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(youtube_links));
                // setPackage limits the intent to the YouTube app, so no browser chooser is
                // offered.
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);
            }
        });
    }

    private void getYouTubeLink() {
        Call<RstResponse> resultResponseCall = NetworkClient.getmInstance()
                .getApi().getYouTubeLink(Variables.app_id);

        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                // An error status or empty body leaves the link null, so taps stay no-ops.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                youtube_links = response.body().getResponse();
                link.setText(youtube_links);
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button; the superclass result is still returned.
        onBackPressed();

        return super.onSupportNavigateUp();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }
}
