/*
 * Drives MainActivity under Robolectric through the inherited startApp and checks several things:
 * the toolbar and start destination, the drawer items that open TextViewListActivity pages or a
 * rating page, the back sequence that closes the drawer before asking to exit, and the consent
 * dialog with the preferences it writes. The select helper fires a drawer action and then idles,
 * so posted work is done before any assertion. Several tests read
 * ShadowAlertDialog.getLatestAlertDialog before and after an action and compare with assertSame or
 * assertNotSame, so a dialog counts as shown only if a new instance became the latest.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    private static void select(MainActivity main, int item) {
        NavigationView drawer = main.findViewById(R.id.navigationView);
        // performIdentifierAction runs the item's listener as a tap would, so the drawer need not
        // be open or laid out first.
        drawer.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    @Test
    public void mainScreenHasToolbarDrawerAndTheLessonList() throws Exception {
        MainActivity main = startApp();
        assertEquals("Handstand Tutorial", main.toolbar.getTitle().toString());
        assertEquals(R.id.firstFragment, main.navController.getCurrentDestination().getId());
        // Seven entries are expected: the five page items, rate and home1.
        assertEquals(7, main.navigationView.getMenu().size());
        assertEquals(Constants.startAppId, LocalDataSource.getStartappId());
    }

    @Test
    public void drawerItemsOpenTheirPages() throws Exception {
        MainActivity main = startApp();
        // The two arrays are paired by index, so the i-th drawer item must open a page showing the
        // i-th string. Both arrays must keep the same length and order.
        int[] items = {R.id.about, R.id.contact, R.id.privacyPolicy, R.id.disclaimer, R.id.unlockTips};
        int[] pages = {R.string.about_us, R.string.contact_us, R.string.privacy_policy, R.string.disclaimer, R.string.unlock_tips};
        for (int i = 0; i < items.length; i++) {
            select(main, items[i]);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(TextViewListActivity.class.getName(), page.getComponent().getClassName());
            // The started Intent is passed to a fresh controller, so the page is built with the
            // extras MainActivity put in it.
            TextViewListActivity shown = Robolectric.buildActivity(TextViewListActivity.class, page).setup().get();
            TextView text = shown.findViewById(R.id.tvText);
            assertEquals(main.getString(pages[i]), text.getText().toString());
            // android.R.id.home is the toolbar's up arrow, and clicking it must finish the page.
            shadowOf(shown).clickMenuItem(android.R.id.home);
            assertTrue(shown.isFinishing());
        }
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() throws Exception {
        MainActivity main = startApp();
        // checkActivities(true) makes startActivity throw when nothing resolves the Intent. At
        // first only the web address has a handler, so the first tap must land there.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "viewer";
        handler.activityInfo.name = "viewer.View";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), handler);
        select(main, R.id.rate);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());

        String market = "market://details?id=" + main.getPackageName();
        // Once the market address also resolves, the same tap must prefer it, so the order of the
        // two registrations matters.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), handler);
        select(main, R.id.rate);
        assertEquals(market, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() throws Exception {
        // This is set before startApp so the activity starts with this exit-ad setting in place.
        Constants.exitAds = 2;
        MainActivity main = startApp();
        layout(main);
        // This dialog is captured now so that the later assertSame proves no new dialog appeared
        // while the drawer was open.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // The drawer closes with an animation. Fifty steps of 20 ms, about one second, with a draw
        // each step, let it finish before isDrawerOpen is read.
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            idleFor(20);
            main.getWindow().getDecorView().draw(frame);
        }
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertSame("no question while the drawer was open", consent, ShadowAlertDialog.getLatestAlertDialog());

        main.onBackPressed();
        // The negative answer to the exit question must leave the activity running. The returned
        // dialog is used to check the question's text.
        AlertDialog ask = clickDialog(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(main.getString(R.string.exit_desc), shadowOf(ask).getMessage());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("StartApp exit ad (stand-in)", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheListAndTheNextBackDoesNotAsk() throws Exception {
        MainActivity main = startApp();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // After home is chosen, the list stays the destination and the first back must not raise a
        // new dialog; only the second back asks.
        select(main, R.id.home1);
        assertEquals(R.id.firstFragment, main.navController.getCurrentDestination().getId());
        main.onBackPressed();
        idle();
        assertSame(consent, ShadowAlertDialog.getLatestAlertDialog());
        main.onBackPressed();
        assertNotSame("then it asks again", consent, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void consentIsAskedUntilChosenAndGoesToStartAppAndAppLovin() throws Exception {
        MainActivity main = startApp();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // The consent answer is checked in these two preference files, under key pas in one and
        // has_user_consent in the other.
        SharedPreferences startApp = main.getSharedPreferences("startapp_consent_stand_in", Context.MODE_PRIVATE);
        SharedPreferences appLovin = main.getSharedPreferences("applovin_privacy_stand_in", Context.MODE_PRIVATE);
        assertTrue(startApp.getBoolean("pas", false));
        assertTrue(appLovin.getBoolean("has_user_consent", false));

        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        // A second start on the same preferences must leave the earlier dialog as the latest,
        // which proves the form is skipped once it has been answered.
        main = startApp();
        assertSame("the second start skips the form", asked, ShadowAlertDialog.getLatestAlertDialog());

        // After resetConsent the form shows again, and declining must store false in both files.
        // The getBoolean defaults of true make a missing key fail the check.
        new GdprHelper(main).resetConsent();
        startApp();
        assertNotSame(asked, ShadowAlertDialog.getLatestAlertDialog());
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(startApp.getBoolean("pas", true));
        assertFalse(appLovin.getBoolean("has_user_consent", true));
    }
}
