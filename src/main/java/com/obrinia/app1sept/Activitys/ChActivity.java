/*
 * Opens a chart page in a WebView with JavaScript enabled. The intent's "forWhere" extra picks the
 * jodi or panel chart path under AppUrl, and the "mrk_id" extra is appended as the last URL
 * segment.
 */
package com.obrinia.app1sept.Activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;

public class ChActivity extends AppCompatActivity {
    ImageView btn_back;
    TextView title;
    String link_data,forWhere,info;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ch);
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        webView=findViewById(R.id.web_view);

        // mrk_id is placed into the URL unchanged as its final path segment.
        link_data=getIntent().getStringExtra("mrk_id");
        forWhere=getIntent().getStringExtra("forWhere");
        webView.getSettings().setJavaScriptEnabled(true);

        // Set a WebViewClient to handle navigation within the WebView
        webView.setWebViewClient(new WebViewClient());


        // Any forWhere other than "jodi" selects PanelCharts. For example, forWhere "jodi" with
        // mrk_id "7" loads AppUrl + "Home/JodiCharts/7".
        if (forWhere.equals("jodi")){
            info="JodiCharts";
        }else {
            info="PanelCharts";
        }
        // Load a URL in the WebView
        webView.loadUrl(Variables.AppUrl+"Home/"+info+"/"+link_data);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
