/*
 * Shows the starline rules for the market named in the intent and fills four rate fields from the
 * server. Each of the four getMarketRate calls sends its own request for the same rate object and
 * writes only the rate that its game name selects.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.Str.StarlineGameRate;
import com.obrinia.app1sept.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrTermsAndConditionActivity extends AppCompatActivity {

    TextView title, title_desc, single_digit, single_panna, double_panna, triple_panna, notice;

    String market_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_terms_and_condition);

        // Initializing Variables
        title = findViewById(R.id.title);
        title_desc = findViewById(R.id.title_desc);
        single_digit = findViewById(R.id.single_digit);
        single_panna = findViewById(R.id.single_panna);
        double_panna = findViewById(R.id.double_panna);
        triple_panna = findViewById(R.id.triple_panna);
        notice = findViewById(R.id.notice);

        // Get The Intent Values
        market_name = getIntent().getStringExtra("market_name");

        // set Header TITLE
        getSupportActionBar().setTitle(market_name.toUpperCase() + " TERMS AND CONDITION");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // set Heading TEXT
        title.setText(market_name.toUpperCase() + " STARLINE TERMS AND CONDITION");
        title_desc.setText(market_name.toUpperCase()+" Starline will Run Every Day From Monday to Sunday There is No Jodi(Bracket) Game In "+market_name.toUpperCase()+" Starline You can play bet in single ank and panna only below are game ratio details.");

        // There are four independent requests; each response fills only its own field, so the
        // order in which they arrive does not matter.
        getMarketRate(single_digit, "SingleDigit");
        getMarketRate(single_panna, "SinglePanna");
        getMarketRate(double_panna, "DoublePanna");
        getMarketRate(triple_panna, "TriplePanna");

        // setNotice TEXT
        notice.setText(
                " You can check the my " + market_name.toUpperCase() + " starline bid history and result history from the dashboard"
        );

    }

    /**
     * Writes "1-" followed by the selected rate, so a rate of 10 shows "1-10". Any name other than
     * the first three gets the triple rate, and a null body or a failure leaves the text
     * unchanged.
     */
    private void getMarketRate(TextView tv,String gameName)
    {
        Call<StarlineGameRate> starlineGameRateCall = NetworkClient.getmInstance().getApi().getGameRates();
        starlineGameRateCall.enqueue(new Callback<StarlineGameRate>() {
            @Override
            public void onResponse(Call<StarlineGameRate> call, Response<StarlineGameRate> response) {
                StarlineGameRate starlineGameRate = response.body();
                if (starlineGameRate == null) {
                    return;
                }
                if (gameName.equals("SingleDigit")) {
                    tv.setText("1-" + starlineGameRate.getSingle_rate());
                } else if (gameName.equals("SinglePanna")) {
                    tv.setText("1-" + starlineGameRate.getSingle_pana_rate());
                } else if (gameName.equals("DoublePanna")) {
                    tv.setText("1-" + starlineGameRate.getDouble_pana_rate());
                } else {
                    tv.setText("1-" + starlineGameRate.getTriple_pana_rate());
                }
            }

            @Override
            public void onFailure(Call<StarlineGameRate> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
