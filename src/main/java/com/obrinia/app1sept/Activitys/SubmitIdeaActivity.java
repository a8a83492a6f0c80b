/*
 * Sends one free-text idea from the logged-in user. The screen title comes from the "title" extra
 * of the starting intent. The save handler trims the text and rejects it when empty; otherwise
 * submitIdea posts the user's ur_id, the idea and Variables.app_id. The loader opened before the
 * call closes in both callbacks, and the field is cleared only after a "success" answer.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the user's idea to the admin.
 */
public class SubmitIdeaActivity extends BaseActivity {

    ImageView btn_back;
    TextView title;
    EditText idea;
    MaterialButton btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_idea);
        Inits();
        // A missing "title" extra yields null, which leaves the title empty.
        title.setText(getIntent().getStringExtra("title"));
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only input count as empty and strips outer spaces from
                // what is sent, so "  hi " goes out as "hi".
                String ideas = idea.getText().toString().trim();
                if (ideas.equals("")) {
                    idea.requestFocus();
                    idea.setError("Idea Required !");
                    idea.setFocusable(true);
                } else {
                    submitIdea(ideas);
                }
            }
        });
    }

    private void submitIdea(String ideas) {
        dialogBox.ShowLoader(false, false);
        // Precondition: a user is stored, since getUser yields null when none is saved.
        String ur_id = SharedPrefrense.getmInstance(this).getUser().getUr_id();
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().submitIdeas(ur_id, ideas, Variables.app_id);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                dialogBox.CloseLoader();
                // Any answer other than the exact word "success", a null body included, shows the
                // failure message and keeps the text for another try.
                if (response.body() != null && response.body().getResponse().equals("success")) {
                    idea.setText("");
                    dialogBox.ShowDialogBox("Idea Successful Submitted !", "success");
                } else {
                    dialogBox.ShowDialogBox("Idea Submit Failed !", "error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                // The loader is closed here too, so a network failure never leaves it open.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Idea Submit Failed !", "error");
            }
        });
    }

    private void Inits() {
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        idea = findViewById(R.id.idea);
        btnSave = findViewById(R.id.btnSave);
    }

    /**
     * No broadcast is acted on here; the method exists only because BaseActivity declares it
     * abstract.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
    }
}
