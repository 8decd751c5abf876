/*
 * Opens MenuTextDetailActivity directly with an "index" extra and checks what it shows. The checks
 * cover the number of steps, their pictures, the HTML-styled step text and the page for an index
 * with no lesson of its own. They also cover the up button, and the banner chosen by bannerType or
 * left out by the banner cap.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinAdView;
import com.google.android.gms.ads.AdView;
import com.inmobi.ads.InMobiBanner;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LessonPageTest extends AppTestBase {

    /**
     * setup creates, starts and resumes the page; the idle then runs whatever it posted to the
     * looper.
     */
    private static MenuTextDetailActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class).putExtra("index", index);
        MenuTextDetailActivity page = Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
        idle();
        return page;
    }

    private static int steps(MenuTextDetailActivity page) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static TextView text(MenuTextDetailActivity page, int step) {
        return row(page, step).findViewById(R.id.tvText);
    }

    @Test
    public void aLessonShowsItsStepsWithPicturesAndBoldText() {
        // Lesson 1 has 3 steps, each with a picture.
        MenuTextDetailActivity page = open(1);
        assertEquals(3, steps(page));
        for (int step = 0; step < 3; step++) {
            assertNotNull(((ImageView) row(page, step).findViewById(R.id.ivImage)).getDrawable());
        }
        // The third step's text comes back as a Spanned because it was rendered from HTML. Its
        // single bold span covers exactly "Main points:", and the \n breaks survive as line
        // breaks.
        Spanned points = (Spanned) text(page, 2).getText();
        assertTrue(points.toString().startsWith("Main points:\n- Back flat to the wall\n- Arms shoulder width\n"));
        StyleSpan[] bold = points.getSpans(0, points.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("Main points:", points.subSequence(points.getSpanStart(bold[0]), points.getSpanEnd(bold[0])).toString());
        // tvDesc stays empty for this lesson, unlike the page for index 4 below.
        assertEquals("", ((TextView) page.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void wallScissorBreaksTheLineWhereTheBackspaceWas() {
        // Lesson 19's first step breaks the line after "alignment. " and keeps no backspace
        // character.
        String first = text(open(19), 0).getText().toString();
        assertTrue(first.contains("alignment. \nUse the leading leg"));
        assertFalse(first.contains("\b"));
    }

    @Test
    public void anUnknownIndexShowsTheHomePicture() {
        // Index 4 shows one step with the home drawable, no text and "SSSS ROLL" as its
        // description.
        MenuTextDetailActivity page = open(4);
        assertEquals(1, steps(page));
        ImageView picture = row(page, 0).findViewById(R.id.ivImage);
        assertEquals(R.drawable.home, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, text(page, 0).getVisibility());
        assertEquals("SSSS ROLL", ((TextView) page.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void upClosesThePage() {
        MenuTextDetailActivity page = open(1);
        // Clicking android.R.id.home acts as the toolbar's up arrow and should finish the page.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBannerIsTheChosenNetworksUnlessLimited() {
        // Ordered by network number 1 to 6, so banners[type - 1] is the view class expected for
        // each bannerType.
        Class<?>[] banners = {AdView.class, Banner.class, AppLovinAdView.class, BannerView.class,
                com.facebook.ads.AdView.class, InMobiBanner.class};
        for (int type = 1; type <= 6; type++) {
            Constants.bannerType = type;
            LinearLayout banner = open(1).findViewById(R.id.llBanner);
            // Exactly one child, the chosen network's banner view.
            assertEquals(1, banner.getChildCount());
            assertEquals(banners[type - 1], banner.getChildAt(0).getClass());
        }
        // A banner cap of 0 leaves llBanner empty.
        Constants.bannerCountPerMin = "0/1";
        assertEquals(0, ((LinearLayout) open(1).findViewById(R.id.llBanner)).getChildCount());
    }
}
