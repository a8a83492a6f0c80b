/*
 * Runs the main screen: a Dashboard fragment in the central container, a bottom bar of four
 * shortcuts, and a navigation drawer whose header holds the account details and the full menu.
 * onCreate binds the views, fills the header from the user stored in SharedPrefrense and wires
 * every click. It then loads the home page, the user and the admin contact numbers, and onResume
 * repeats those three loads. getUserInfo refreshes the stored user from the server and redraws the
 * header. getAdminMobile keeps the two numbers that the contact dialog later uses for dialling and
 * WhatsApp.
 */
package com.obrinia.app1sept.Activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obrinia.app1sept.Activitys.Fragments.Dashboard;
import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.Notificeboard.NoticeboardAndRulesActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.CallBacks.TestCallBack;
import com.obrinia.app1sept.Model.AdminInfoModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.obrinia.app1sept.Storage.SharedPrefrenseSystem;
import com.google.android.material.navigation.NavigationView;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity{

    DrawerLayout drawerLayout;
    ImageView imageView;
    FrameLayout mainContainer;
    TextView wlt_amt_tv;

    LinearLayout menuMb,menuPsb,menuFnd,menuSupport;
    ImageView menuMbIcon,menuPsbIcon,menuFndIcon,menuSupportIcon;
    TextView menuMbTxt,menuPsbTxt,menuFndTxt,menuSupportTxt;
    int ur_id;
    NavigationView navigationView;

    LinearLayout btnHome;

    TextView user_info_name;

    TextView appVersion;

    LinearLayout menu_mbd,menu_mpin,menu_stmt,menu_support,menu_fnd,menu_notice_bord,menu_video,menu_gm_rt,menu_chart,menu_submit_idea,menu_setting,menu_share_app,menu_logout;


    SharedPrefrense sharedPrefrense;
    SharedPrefrenseSystem sharedPrefrenseSystem;
    RelativeLayout menuHome;
    /**
     * Wallet balance parsed from the stored user's pnt string; it is replaced each time
     * setUserInfo runs.
     */
    float wlt_amt = 0;
    User user;
    TextView useridText,mobileText;
    /**
     * Admin contact numbers written by getAdminMobile's callback: mobile_nos feeds the dialler and
     * whatsapp_nos the WhatsApp link. Both hold null until a response with a body arrives.
     */
    String mobile_nos,whatsapp_nos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedPrefrense = new SharedPrefrense(this);
        // init must run before setUserInfo, because setUserInfo writes into the header and wallet
        // views that init looks up.
        init();
        setUserInfo();
        user = sharedPrefrense.getUser();
        String code = "1.0.0";
        appVersion.setText("App Version: "+code);
        // Drawer header Home entry swaps in a new Dashboard and records the swap on the back
        // stack, so Back returns to the previous fragment. checkDrawer then closes the drawer the
        // entry was tapped in.
        btnHome.setOnClickListener(v -> {
            Toast.makeText(MainActivity.this, "Home Button Clicked !", Toast.LENGTH_SHORT).show();
            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
            Fragment db = new Dashboard();
            ft1.replace(R.id.main_containers, db);
            ft1.addToBackStack(null);
            ft1.commit();
            checkDrawer();
        });

        // The drawer entries follow one pattern: start the entry's screen, some with a title
        // extra, then call checkDrawer to close the open drawer.
        menu_mbd.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, MbdActivity.class);
            startActivity(intent);
            checkDrawer();
        });

        menu_mpin.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, MpinActivity.class);
            intent.putExtra("title", "MPIN");
            startActivity(intent);
            checkDrawer();
        });

        // The statement, chart and share entries only close the drawer.
        menu_stmt.setOnClickListener(v -> {
            checkDrawer();
        });

        menu_support.setOnClickListener(v -> {
            showContactDialog();
            checkDrawer();

        });

        menu_fnd.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, FndActivity.class);
            intent.putExtra("title", "Fund");
            startActivity(intent);
            checkDrawer();
        });

        menu_video.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, HtpActivity.class);
            startActivity(intent);
            checkDrawer();
        });
        menu_notice_bord.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, NoticeboardAndRulesActivity.class);
            intent.putExtra("title", "Noticeboard/Rules");
            startActivity(intent);
            checkDrawer();
        });

        menu_gm_rt.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, GmsRtActivity.class);
            intent.putExtra("title", "Game Rate");
            startActivity(intent);
            checkDrawer();
        });
        menu_chart.setOnClickListener(v -> {
            checkDrawer();
        });
        menu_submit_idea.setOnClickListener(v -> {
         startActivity(new Intent(MainActivity.this, SubmitIdeaActivity.class).putExtra("title", "Submit Ideas"));
            checkDrawer();
        });

        menu_setting.setOnClickListener(v -> {
           startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            checkDrawer();

        });

        menu_share_app.setOnClickListener(v -> {
            checkDrawer();
        });

        // Session is cleared and login opened before the drawer is closed.
        menu_logout.setOnClickListener(v -> {
            gotoLogout();
            checkDrawer();
        });

        // Bottom-bar Home makes the same fragment replacement as the drawer's Home. It resets the
        // bottom-bar colours; Home matches none of the tinted names, so all four stay black. It
        // also posts a TestCallBack on the default EventBus for any registered subscriber.
        menuHome.setOnClickListener(v -> {
            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
            Fragment db = new Dashboard();
            ft1.replace(R.id.main_containers, db);
            ft1.addToBackStack(null);
            ft1.commit();
            setMenuSelected("Home");
            EventBus.getDefault().post(new TestCallBack("Test Home Button Clicked !"));
        });

        // Bottom-bar shortcuts open their screens directly; they neither tint the bar nor touch
        // the drawer.
        menuMb.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, MbdActivity.class);
            intent.putExtra("title", "My Bids");
            startActivity(intent);

        });

        menuPsb.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, PsbActivity.class);
            intent.putExtra("title", "Passbook");
            startActivity(intent);

        });

        menuFnd.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, FndActivity.class);
            intent.putExtra("title", "Funds");
            startActivity(intent);

        });

        menuSupport.setOnClickListener(v -> {
            showContactDialog();

        });
        // Menu icon toggles the drawer: it opens the drawer when closed and closes it when open.
        imageView.setOnClickListener(v -> {
            checkDrawer();
        });
        // Loads the home fragment, then starts the two network refreshes. Their callbacks arrive
        // later, so the header first shows the stored user.
        setHomePage();
        getUserInfo();
        getAdminMobile();
    }

    /**
     * Empties SharedPrefrense through its clear method, opens LoginActivity and finishes this
     * activity so it leaves the back stack.
     */
    private void gotoLogout() {
        sharedPrefrense.clear();
        Intent in = new Intent(MainActivity.this, LoginActivity.class);
        startActivity(in);
        finish();
    }

    /**
     * Clears the back stack and shows a fresh Dashboard without adding an entry, so the calls from
     * onResume on each return to the screen leave a single Dashboard.
     */
    private void setHomePage() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        Fragment dh = new Dashboard();
        ft1.replace(R.id.main_containers, dh);
        ft1.commit();
        setMenuSelected("Home");
    }

    /**
     * Redraws the header and wallet from the stored user. Float.parseFloat and Integer.parseInt
     * throw NumberFormatException on a non-numeric pnt or ur_id. For example, pnt "250" becomes
     * 250.0f and is shown as 250.0, because %s formats the boxed Float.
     */
    public void setUserInfo() {
        User user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        ur_id = Integer.parseInt(user.getUr_id());
        wlt_amt_tv.setText(String.format("%s",wlt_amt));
        useridText.setText(user.getName().toUpperCase());
        mobileText.setText(user.getMobile());
    }


    /**
     * Builds a non-cancellable dialog from contact_dialog: Back and outside taps do nothing, so it
     * closes only through its call, WhatsApp or close button. Its buttons are looked up after
     * show(), from the dialog's own content.
     */
    public void showContactDialog() {
        Dialog sDialog = new Dialog(this, R.style.AlertDialogTheme);
        sDialog.setContentView(R.layout.contact_dialog);
        sDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sDialog.setCancelable(false);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();

        ImageView btnClose = sDialog.findViewById(R.id.btnClose);
        LinearLayout btn_call = sDialog.findViewById(R.id.btn_call);
        LinearLayout btn_whatsapp = sDialog.findViewById(R.id.btn_whatsapp);

        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both actions dismiss the dialog right after starting the launch, whether or not
                // an app opened.
                gotoForCall();
                sDialog.dismiss();
            }
        });

        btn_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoForWhatsapp();
                sDialog.dismiss();
            }
        });

        btnClose.setOnClickListener(v -> {
            sDialog.dismiss();
        });
    }

    /**
     * Requests admin info for Variables.app_id asynchronously; Retrofit on Android delivers the
     * callback on the main thread, so the fields are written there. A failure is ignored and any
     * earlier numbers are kept.
     */
    private void getAdminMobile() {
        Call<AdminInfoModel> adminInfoModelCall = NetworkClient.getmInstance().getApi().getAdminInfo(Variables.app_id);

        adminInfoModelCall.enqueue(new Callback<AdminInfoModel>() {
            @Override
            public void onResponse(Call<AdminInfoModel> call, Response<AdminInfoModel> response) {
                AdminInfoModel adminInfoModel = response.body();
                // error responses carry no body
                if (adminInfoModel == null) {
                    return;
                }
                // The first number is used for WhatsApp and the second for phone calls.
                whatsapp_nos = adminInfoModel.getMobile_one();
                mobile_nos = adminInfoModel.getMobile_two();

            }

            @Override
            public void onFailure(Call<AdminInfoModel> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the dialler prefilled with tel: plus mobile_nos. ACTION_DIAL needs no call permission,
     * and the user still has to press call.
     */
    public void gotoForCall() {
        String url = mobile_nos;
        Uri call = Uri.parse("tel:" + url);
        Intent surf = new Intent(Intent.ACTION_DIAL, call);
        startActivity(surf);
    }

    /**
     * Builds a WhatsApp send link for whatsapp_nos with the greeting URL-encoded, so "Hello
     * Admin.." becomes Hello+Admin.., and pins the intent to the com.whatsapp package.
     * resolveActivity returns null when no installed app handles it, and then nothing happens. The
     * catch covers the checked UnsupportedEncodingException from encode and any launch error.
     */
    public void gotoForWhatsapp() {
        try {
            PackageManager packageManager = this.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);

            String url = "https://api.whatsapp.com/send?phone=" + whatsapp_nos + "&text=" + URLEncoder.encode("Hello Admin..", "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                this.startActivity(i);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current user by the stored userid and app id. A response with a body replaces
     * the stored user, and setUserInfo redraws from it; a failure leaves the header as it was.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // keep the stored user when the server returns no body
                if (user == null) {
                    return;
                }
                sharedPrefrense.SaveUser(user);
                setUserInfo();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * Bottom-bar views are looked up in the activity layout. Drawer entries, the version label and
     * the user fields are looked up inside the navigation view's header at index 0. The click
     * wiring in onCreate depends on all of these being found.
     */
    public void init() {
        drawerLayout = findViewById(R.id.drawer_layout);
        imageView = findViewById(R.id.btn_menu);
        mainContainer = findViewById(R.id.main_containers);
        navigationView = findViewById(R.id.nav_view);

        menuMb = findViewById(R.id.menu_mbd);
        menuPsb = findViewById(R.id.menu_psb);
        menuFnd = findViewById(R.id.menu_fnd);
        menuHome = findViewById(R.id.menu_home);

        menuSupport = findViewById(R.id.menu_support);

        btnHome = navigationView.getHeaderView(0).findViewById(R.id.btn_home);

        menu_mbd = navigationView.getHeaderView(0).findViewById(R.id.menu_mbd);
        menu_mpin = navigationView.getHeaderView(0).findViewById(R.id.menu_mpin);
        menu_stmt = navigationView.getHeaderView(0).findViewById(R.id.menu_stmt);
        menu_support = navigationView.getHeaderView(0).findViewById(R.id.menu_support);
        menu_fnd = navigationView.getHeaderView(0).findViewById(R.id.menu_fnd);
        menu_video = navigationView.getHeaderView(0).findViewById(R.id.menu_video);
        menu_notice_bord = navigationView.getHeaderView(0).findViewById(R.id.menu_notice_bord);
        menu_gm_rt = navigationView.getHeaderView(0).findViewById(R.id.menu_gm_rt);
        menu_chart = navigationView.getHeaderView(0).findViewById(R.id.menu_chart);
        menu_submit_idea = navigationView.getHeaderView(0).findViewById(R.id.menu_submit_idea);
        menu_setting = navigationView.getHeaderView(0).findViewById(R.id.menu_setting);
        menu_share_app = navigationView.getHeaderView(0).findViewById(R.id.menu_share_app);
        menu_logout = navigationView.getHeaderView(0).findViewById(R.id.menu_logout);
        menuMbIcon = findViewById(R.id.menu_mbd_icon);
        menuPsbIcon = findViewById(R.id.menu_psb_icon);
        menuFndIcon = findViewById(R.id.menu_fnd_icon);
        menuSupportIcon = findViewById(R.id.menu_support_icon);
        menuMbTxt = findViewById(R.id.menu_mbd_txt);
        menuPsbTxt = findViewById(R.id.menu_psb_txt);
        menuFndTxt = findViewById(R.id.menu_fnd_txt);
        menuSupportTxt = findViewById(R.id.menu_support_txt);
        wlt_amt_tv = findViewById(R.id.wlt_amt);
        appVersion = navigationView.getHeaderView(0).findViewById(R.id.version_code);
        useridText = navigationView.getHeaderView(0).findViewById(R.id.userid);
        mobileText = navigationView.getHeaderView(0).findViewById(R.id.mobile);

    }

    /**
     * Toggles the start-side drawer. Menu handlers call it after a tap inside the open drawer, so
     * there it closes; from the menu icon it opens a closed drawer.
     */
    public void checkDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }


    /**
     * Resets all four bottom-bar items to black, then tints the icon and label named by menu (Mb,
     * Psb, Fnd or Support) with #FF5722. Any other name, such as Home, leaves all four black.
     */
    public void setMenuSelected(String menu) {
        setMenuDeColor();
        if (menu.equals("Mb")) {
            menuMbIcon.setColorFilter(Color.parseColor("#FF5722"));
            menuMbTxt.setTextColor(Color.parseColor("#FF5722"));
        } else if (menu.equals("Psb")) {
            menuPsbIcon.setColorFilter(Color.parseColor("#FF5722"));
            menuPsbTxt.setTextColor(Color.parseColor("#FF5722"));

        } else if (menu.equals("Fnd")) {
            menuFndIcon.setColorFilter(Color.parseColor("#FF5722"));
            menuFndTxt.setTextColor(Color.parseColor("#FF5722"));

        } else if (menu.equals("Support")) {
            menuSupportIcon.setColorFilter(Color.parseColor("#FF5722"));
            menuSupportTxt.setTextColor(Color.parseColor("#FF5722"));

        } else {
            setMenuDeColor();
        }

    }

    public void setMenuDeColor() {
        menuMbIcon.setColorFilter(Color.BLACK);
        menuPsbIcon.setColorFilter(Color.BLACK);
        menuFndIcon.setColorFilter(Color.BLACK);
        menuSupportIcon.setColorFilter(Color.BLACK);

        menuMbTxt.setTextColor(Color.BLACK);
        menuPsbTxt.setTextColor(Color.BLACK);
        menuFndTxt.setTextColor(Color.BLACK);
        menuSupportTxt.setTextColor(Color.BLACK);
    }

    /**
     * Broadcast hook overridden from BaseActivity: when the forWhere extra is balance, the user is
     * refetched so the wallet amount updates.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }
    }

    /**
     * Each return to the screen refetches the user, resets to a single Dashboard and refetches the
     * admin numbers. On first start these run right after the same three calls in onCreate.
     */
    @Override
    protected void onResume() {
        getUserInfo();
        setHomePage();
        getAdminMobile();
        super.onResume();
    }
}
