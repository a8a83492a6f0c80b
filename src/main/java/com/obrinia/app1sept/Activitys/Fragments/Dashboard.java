/*
 * Acts as the home screen: it loads the market list from the server into a RecyclerView, switches
 * to an empty-state view when the list is empty, and reloads on pull-to-refresh. A stored welcome
 * message is shown in a banner that is hidden when the message is empty. The star_line_game and
 * jackpot_game tiles open StrMrkActivity and JptMainActivity, and two contact rows reach the
 * admin. getAdminMobile writes the admin numbers into TextViews, and gotoForCall and
 * gotoForWhatsapp read them back from those views, so the views are the only place the numbers are
 * kept.
 */
package com.obrinia.app1sept.Activitys.Fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Activitys.Jpt.JptMainActivity;
import com.obrinia.app1sept.Activitys.Str.StrMrkActivity;
import com.obrinia.app1sept.Adapter.Mrks.MrksAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.AdminInfoModel;
import com.obrinia.app1sept.Model.Mrks.MrkResponse;
import com.obrinia.app1sept.Model.Mrks.MrksModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Dashboard#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Dashboard extends Fragment {
    RecyclerView mrk_recycle_view;
    MrksAdapter mrksAdapter;
    /**
     * Holds the last list received from the server; getAllMarkets replaces the reference with the
     * response's list rather than filling this one.
     */
    List<MrksModel> marketsModelList;
    LinearLayout call_admin, whatsapp_admin;
    TextView whatsapp_no, mobile_nos;
    RelativeLayout no_data_found, star_line_game, jackpot_game, message_container;
    DialogBox dialogBox;
    SwipeRefreshLayout swipe_refresh;
    TextView welcome_message;
    SharedPrefrense sharedPrefrense;

    public Dashboard() {
        // Required empty public constructor
    }

    public static Dashboard newInstance(String param1, String param2) {
        Dashboard fragment = new Dashboard();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // All of this runs on each view creation, so the preference wrapper, dialog and list are
        // rebuilt whenever the view is recreated.
        sharedPrefrense = new SharedPrefrense(getContext());
        sharedPrefrense.getUser();
        dialogBox = new DialogBox(getActivity());
        marketsModelList = new ArrayList<>();
        call_admin = view.findViewById(R.id.call_admin);
        whatsapp_admin = view.findViewById(R.id.whatsapp_admin);
        no_data_found = view.findViewById(R.id.no_data_found);
        star_line_game = view.findViewById(R.id.star_line_game);
        jackpot_game = view.findViewById(R.id.jackpot_game);
        mrk_recycle_view = view.findViewById(R.id.mrk_recycler_view);
        swipe_refresh = view.findViewById(R.id.swipe_refresh);
        whatsapp_no = view.findViewById(R.id.whatsapp_nos);
        mobile_nos = view.findViewById(R.id.mobile_nos);
        mrk_recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        message_container = view.findViewById(R.id.message_container);
        welcome_message = view.findViewById(R.id.welcome_message);
        // Selecting the TextView is what lets marquee ellipsizing scroll, if the layout enables
        // it; an unselected view stays static.
        welcome_message.setSelected(true);
        welcome_message.setText(sharedPrefrense.getWelcomeMessage());
        // An empty welcome message hides the whole banner rather than showing a blank strip.
        if (sharedPrefrense.getWelcomeMessage().equals("")) {
            message_container.setVisibility(View.GONE);
        } else {
            message_container.setVisibility(View.VISIBLE);
        }
        call_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoForCall();
            }
        });

        whatsapp_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoForWhatsapp();
            }
        });
        star_line_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), StrMrkActivity.class));
            }
        });
        jackpot_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), JptMainActivity.class));
            }
        });

        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getAllMarkets shows the DialogBox loader, so the swipe spinner is stopped at
                // once and progress is shown only by the loader.
                swipe_refresh.setRefreshing(false);
                getAllMarkets();
            }
        });
        // Markets and admin numbers load in parallel on creation; until getAdminMobile fills the
        // views, the contact rows use whatever text the views already hold.
        getAllMarkets();
        getAdminMobile();
        return view;
    }

    private void getAdminMobile() {

        Call<AdminInfoModel> adminInfoModelCall = NetworkClient.getmInstance().getApi().getAdminInfo(Variables.app_id);
        adminInfoModelCall.enqueue(new Callback<AdminInfoModel>() {
            @Override
            public void onResponse(Call<AdminInfoModel> call, Response<AdminInfoModel> response) {
                AdminInfoModel adminInfoModel = response.body();
                // A null body, such as from an error status, returns early and leaves both numbers
                // as they were, as does a failed call.
                if (adminInfoModel == null) {
                    return;
                }
                // mobile_one feeds the WhatsApp link and mobile_two the dialer, matching what
                // gotoForWhatsapp and gotoForCall read.
                whatsapp_no.setText(adminInfoModel.getMobile_one());
                mobile_nos.setText(adminInfoModel.getMobile_two());
            }

            @Override
            public void onFailure(Call<AdminInfoModel> call, Throwable t) {

            }
        });

    }

    private void getAllMarkets() {
        dialogBox.ShowLoader(true, true);
        Call<MrkResponse> marketResponseCall = NetworkClient.getmInstance().getApi().getAllMarkets();
        marketResponseCall.enqueue(new Callback<MrkResponse>() {
            @Override
            public void onResponse(Call<MrkResponse> call, Response<MrkResponse> response) {
                dialogBox.CloseLoader();
                // With no body the loader is still closed, and the list and visibility stay as
                // they were, so a failed refresh keeps the previous markets on screen.
                if (response.body() == null) {
                    return;
                }
                marketsModelList.clear();
                // Each successful load builds a fresh MrksAdapter around the new list instead of
                // updating the old adapter; for example, 3 markets show the list and 0 markets
                // show no_data_found.
                marketsModelList = response.body().getMarketsModelList();
                if (marketsModelList.size() > 0) {
                    no_data_found.setVisibility(View.GONE);
                    mrk_recycle_view.setVisibility(View.VISIBLE);
                    mrksAdapter = new MrksAdapter(getContext(), marketsModelList);
                    mrk_recycle_view.setAdapter(mrksAdapter);
                } else {
                    mrk_recycle_view.setVisibility(View.GONE);
                    no_data_found.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MrkResponse> call, Throwable t) {
                // A failure only closes the loader; no message is shown and the current list
                // stays.
                dialogBox.CloseLoader();
            }
        });
    }


    // opens the dialer with the admin's mobile number

    public void gotoForCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user must still press
        // call, so no call permission is needed.
        String url = mobile_nos.getText().toString();
        Uri call = Uri.parse("tel:" + url);
        Intent surf = new Intent(Intent.ACTION_DIAL, call);
        startActivity(surf);
    }

    // function to connect the admin via whatsapp
    public void gotoForWhatsapp() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Only the greeting is URL-encoded as UTF-8; the number goes in as the view's raw
            // text. The encode call declares a checked exception, which this try block covers.
            String url = "https://api.whatsapp.com/send?phone=" + whatsapp_no.getText().toString() + "&text="
                    + URLEncoder.encode("Hello Admin..", "UTF-8");
            // Pinning the package to com.whatsapp makes resolveActivity return null when that app
            // is not installed; nothing then starts and no message is shown.
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        } catch (Exception e) {
            // Any exception is only printed, so the tap silently does nothing.
            e.printStackTrace();
        }
    }
}
