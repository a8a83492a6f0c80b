/*
 * Shows the markets with their results for a logged-in user, along with a drawer for home, logout
 * and the info links. The market list loads at start and again on each swipe refresh; an empty
 * list or a failed call shows the message view. Each drawer link is fetched fresh on every tap and
 * opened in whatever app handles it.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Adapter.Mrks.MrkRstAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.LinkModel;
import com.obrinia.app1sept.Model.Mrks.MrkResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.navigation.NavigationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The results-only home: the markets with their results and charts, and a drawer with the user
 * and logout.
 */
public class RstShowActivity extends BaseActivity {

    /**
     * Drawer, header and list views, all bound in Inits after the layout is set.
     */
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ImageView btn_menu_nav;
    TextView title, useridText, mobileText;
    RecyclerView mrk_recycler_view;
    SwipeRefreshLayout swipe_refresh;
    RelativeLayout message;
    LinearLayout btnHome, menu_logout, menu_about_us, menu_privacy_policy, menu_term_and_condition;
    SharedPrefrense sharedPrefrense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rst_show);
        Inits();
        // Created after Inits but before the user is read, because the header labels need the
        // stored user.
        sharedPrefrense = new SharedPrefrense(this);
        title.setText(Variables.app_name);
        User user = sharedPrefrense.getUser();
        // The stored user and its name are dereferenced directly, so this screen needs a saved
        // user.
        useridText.setText(user.getName().toUpperCase());
        mobileText.setText(user.getMobile());

        btn_menu_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button opens the drawer; btnHome inside it just closes it again.
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        menu_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the stored data removes the user, so LoginActivity no longer forwards
                // on and shows its form.
                sharedPrefrense.clear();
                startActivity(new Intent(RstShowActivity.this, LoginActivity.class));
                finish();
            }
        });
        // One listener serves all three link entries, and the tapped view's id tells them apart.
        View.OnClickListener openLink = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAppLink(view.getId());
            }
        };
        menu_about_us.setOnClickListener(openLink);
        menu_privacy_policy.setOnClickListener(openLink);
        menu_term_and_condition.setOnClickListener(openLink);
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the whole market list the same way as at start.
                getAllMarkets();
            }
        });
        mrk_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        getAllMarkets();
    }

    /** Opens the About Us, Privacy Policy or Terms link of the tapped drawer entry. */
    private void getAppLink(final int entry) {
        // The links are not cached, so every tap makes a new request, and a null body or a failure
        // opens nothing.
        Call<LinkModel> call = NetworkClient.getmInstance().getApi().getAppLink(Variables.app_id);
        call.enqueue(new Callback<LinkModel>() {
            @Override
            public void onResponse(Call<LinkModel> call, Response<LinkModel> response) {
                LinkModel links = response.body();
                if (links == null) {
                    return;
                }
                // Any id other than About Us or Privacy Policy falls through to the terms link.
                String link = entry == R.id.menu_about_us ? links.getAbout_us()
                        : entry == R.id.menu_privacy_policy ? links.getPrivacy_policy() : links.getTerm_condition();
                // The chosen link is opened with ACTION_VIEW by whatever app handles that URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }

            @Override
            public void onFailure(Call<LinkModel> call, Throwable t) {
            }
        });
    }

    private void getAllMarkets() {
        Call<MrkResponse> call = NetworkClient.getmInstance().getApi().getAllMarkets();
        call.enqueue(new Callback<MrkResponse>() {
            @Override
            public void onResponse(Call<MrkResponse> call, Response<MrkResponse> response) {
                // Refreshing is stopped on every outcome so the spinner never stays on.
                swipe_refresh.setRefreshing(false);
                // Only a body with at least one market replaces the adapter; otherwise the
                // previous list stays and the message view is shown.
                if (response.body() != null && response.body().getMarketsModelList().size() > 0) {
                    mrk_recycler_view.setAdapter(new MrkRstAdapter(RstShowActivity.this, response.body().getMarketsModelList()));
                    message.setVisibility(View.GONE);
                } else {
                    message.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MrkResponse> call, Throwable t) {
                // A failed call keeps the old list and shows the message view.
                swipe_refresh.setRefreshing(false);
                message.setVisibility(View.VISIBLE);
            }
        });
    }

    private void Inits() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        btn_menu_nav = findViewById(R.id.btn_menu_nav);
        title = findViewById(R.id.title);
        mrk_recycler_view = findViewById(R.id.mrk_recycler_view);
        swipe_refresh = findViewById(R.id.swipe_refresh);
        message = findViewById(R.id.message);
        // The drawer entries and user labels live in the navigation view's first header, not in
        // its menu.
        btnHome = navigationView.getHeaderView(0).findViewById(R.id.btn_home);
        menu_logout = navigationView.getHeaderView(0).findViewById(R.id.menu_logout);
        menu_about_us = navigationView.getHeaderView(0).findViewById(R.id.menu_about_us);
        menu_privacy_policy = navigationView.getHeaderView(0).findViewById(R.id.menu_privacy_policy);
        menu_term_and_condition = navigationView.getHeaderView(0).findViewById(R.id.menu_term_and_condition);
        useridText = navigationView.getHeaderView(0).findViewById(R.id.userid);
        mobileText = navigationView.getHeaderView(0).findViewById(R.id.mobile);
    }

    /**
     * This screen ignores broadcasts.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
    }
}
