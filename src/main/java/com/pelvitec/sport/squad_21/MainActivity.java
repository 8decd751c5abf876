/*
 * Hosts the app's navigation, with a toolbar and a drawer wired to a NavController. Drawer items
 * either navigate to the first fragment, open TextViewListActivity for a text page chosen by an
 * "id" extra, or open the store listing. onCreate also starts the ad SDKs, shows the StartApp
 * splash only when Constants.splashAds is set and the stored StartApp id is empty, and runs the
 * consent check. Back presses close the drawer first. Otherwise they confirm before leaving, or,
 * after the drawer's home item has cleared showBackDialog, leave at once and set the flag back.
 */
package com.pelvitec.sport.squad_21;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, IUnityAdsListener {

    public NavController navController;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    /**
     * Static, so it is shared by every instance; the home drawer item clears it, and the next back
     * press without the drawer open restores it while skipping the exit dialog.
     */
    public static boolean showBackDialog = true;
    private StartAppAd startAppAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupNavigation();

        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        // StartApp is initialised before return ads are enabled and before the StartAppAd used by
        // the exit path is created.
        StartAppAd.init(this, Constants.startAppDevid, Constants.startAppId);
        StartAppSDK.enableReturnAds(true);
        startAppAd  =new StartAppAd(this);

        //test mode
        StartAppSDK.setTestAdsEnabled(false);

        // Constants.startAppId is stored right after this check, so the check on later launches
        // compares against that stored id.
        if (Constants.splashAds && LocalDataSource.getStartappId().equals("")) {
            StartAppAd.showSplash(this, savedInstanceState);
        } else {
            StartAppAd.disableSplash();
        }
        LocalDataSource.setStartappId(Constants.startAppId);
        // Runs after StartApp initialisation and before AppLovin initialisation; the form's close
        // callback sets consent on both SDKs.
        new GdprHelper(this).initialise();

        AppLovinSdk.initializeSdk(this);
        // Test device ids, verbose logging off
        final AppLovinSdkSettings settings = new AppLovinSdkSettings();
        settings.setTestDeviceAdvertisingIds( Arrays.asList("YOUR_TEST_DEVICE_ADVERTISING_ID") );
        settings.setVerboseLogging( false );
        UnityAds.initialize(this, Constants.unityId,true, true);
    }

    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the toolbar's home button, which NavigationUI below turns into the drawer or up
        // icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);


        // Passing the drawer makes top-level destinations show the drawer icon and other
        // destinations show up.
        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout);
        NavigationUI.setupWithNavController(navigationView, navController);
        // Setting this listener replaces the one setupWithNavController installed, so
        // onNavigationItemSelected alone handles drawer taps.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // With the drawer passed in, up at a top-level destination opens the drawer instead of
        // navigating back.
        return NavigationUI.navigateUp(navController, drawerLayout);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; the activity is not left.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (showBackDialog) {
            new AlertDialog.Builder(this).setMessage(R.string.exit_desc)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        // With exitAds set to 2, StartApp gets the back press before the activity
                        // finishes.
                        if (Constants.exitAds==2){
                            startAppAd.onBackPressed();
                        }
                        super.onBackPressed();
                    })
                    .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        } else {
            // Leaves without asking once after a drawer jump home, then re-arms the exit dialog.
            showBackDialog=true;
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Unchecking the item leaves no drawer entry highlighted after the drawer closes.
        item.setChecked(false);
        drawerLayout.closeDrawers();
        switch (item.getItemId()) {
            case R.id.home1:
                // Clears the flag so the next back press leaves without the confirmation dialog.
                showBackDialog = false;
                navController.navigate(R.id.firstFragment);
                break;
        case R.id.about:
                // Every text page opens the same activity, differing only in the "id" extra.
                Intent intent = new Intent(MainActivity.this, TextViewListActivity.class);
                intent.putExtra("id", "about_us");

                startActivity(intent);
                        break;
                        case R.id.contact:
                intent = new Intent(MainActivity.this, TextViewListActivity.class);
                intent.putExtra("id", "contact_us");
                startActivity(intent);
                        break;
                        case R.id.privacyPolicy:
                intent = new Intent(MainActivity.this, TextViewListActivity.class);
                intent.putExtra("id", "privacy_policy");
                startActivity(intent);
                        break;
                        case R.id.disclaimer:
                intent = new Intent(MainActivity.this, TextViewListActivity.class);
                intent.putExtra("id", "disclaimer");
                startActivity(intent);
                        break;
                        case R.id.unlockTips:
                intent = new Intent(MainActivity.this, TextViewListActivity.class);
                intent.putExtra("id", "unlock_tips");
                startActivity(intent);
                        break;
                        case R.id.rate:
                // Tries the store app's market scheme first; the web listing below is used when no
                // activity handles it.
                final Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Opens the store in its own task without keeping it in history, so returning
                // comes back here.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                        break;

        }

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only logs the back key; passing the event on to super lets onBackPressed still run.
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                Log.d(this.getClass().getName(), "back button pressed");
            break;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
