/*
 * Tests the picture screens. A DefaultFragment grid of HomeModel cells opens
 * MenuGambarDetailActivity, and a locked cell opens only after a dialog. Three fragment types each
 * show either a drawable resource or an asset image, and the pictures must return after
 * recreation. The show helper adds a fragment straight into the content view and lays it out. The
 * tap helper clicks a cell and returns the Intent it started, so the tests build the target
 * activity from that Intent.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.sport.squad_21.fragment.FragmentSlideShow;
import com.pelvitec.sport.squad_21.fragment.Menu2PhotoFragment;
import com.pelvitec.sport.squad_21.fragment.PhotoFragment;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;
import com.pelvitec.sport.squad_21.model.HomeModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class PictureTest extends AppTestBase {
    /**
     * This asset path is used wherever a picture comes from the assets folder rather than from a
     * drawable resource.
     */
    private static final String ASSET = "01_Back_to_Wall_Alignment/screenshot01.webp";

    private static Fragment show(MainActivity main, Fragment fragment) {
        // commitNow attaches the fragment at once, so getView is ready before layout runs.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layout(main);
        return fragment;
    }

    private static Intent tap(MainActivity main, Fragment grid, int position) {
        RecyclerView cells = grid.getView().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns only bound rows, which is why show lays the
        // activity out first.
        cells.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aGridTapShowsThatPictureUntilClosedAndLockedOnesUnlock() throws Exception {
        MainActivity main = startApp();
        // Cell 0 is an unlocked drawable, cell 1 an asset and cell 2 locked.
        LocalDataSource.setHome(Arrays.asList(new HomeModel("Home", R.drawable.home, true, ""),
                new HomeModel(ASSET), new HomeModel("Locked", R.drawable.home, false, "")));
        Fragment grid = show(main, new DefaultFragment());

        Intent first = tap(main, grid, 0);
        // The index extra is one-based: cell 0 sends 1, and cell 2 later sends 3. A missing extra
        // would read as the default 0.
        assertEquals(1, first.getIntExtra("index", 0));
        // recreate checks that the photo survives a configuration change, not just the first
        // build.
        MenuGambarDetailActivity picture = Robolectric.buildActivity(MenuGambarDetailActivity.class, first).setup().recreate().get();
        ImageView photo = picture.findViewById(R.id.photoView);
        assertEquals(R.drawable.home, shadowOf(photo.getDrawable()).getCreatedFromResId());
        picture.findViewById(R.id.closeBtn).performClick();
        assertTrue(picture.isFinishing());

        Intent second = tap(main, grid, 1);
        picture = Robolectric.buildActivity(MenuGambarDetailActivity.class, second).setup().get();
        assertNotNull(((ImageView) picture.findViewById(R.id.photoView)).getDrawable());

        // A locked cell starts nothing at first. After the dialog is accepted and 200 ms pass, the
        // model must be unlocked and the picture started at index 3.
        tap(main, grid, 2);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        idleFor(200);
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("index", 0));
        assertTrue(LocalDataSource.getHome().get(2).isUnlock());
    }

    @Test
    public void picturePagesShowADrawableOrAnAsset() throws Exception {
        MainActivity main = startApp();
        HomeModel drawable = new HomeModel(R.drawable.home);
        HomeModel asset = new HomeModel(ASSET);
        // There are three page types, each used once with a drawable model and once with an asset
        // model, so i % 3 picks the type and i < 3 picks the drawable source.
        Fragment[] pages = {new FragmentSlideShow(drawable, 0, false), new Menu2PhotoFragment(drawable), new PhotoFragment(drawable, null),
                new FragmentSlideShow(asset, 0, false), new Menu2PhotoFragment(asset), new PhotoFragment(asset, null)};
        for (int i = 0; i < pages.length; i++) {
            View page = show(main, pages[i]).getView();
            // FragmentSlideShow holds its image in ivImage, and the other two types use photoView.
            ImageView image = page.findViewById(i % 3 == 0 ? R.id.ivImage : R.id.photoView);
            if (i < 3) {
                assertEquals(R.drawable.home, shadowOf(image.getDrawable()).getCreatedFromResId());
            } else {
                assertNotNull(image.getDrawable());
            }
        }

        // With position 2 and the flag set, the slide must end up shifted left by two of its own
        // widths; a view 1080 wide ends at -2160.
        View slide = show(main, new FragmentSlideShow(drawable, 2, true)).getView();
        idle();
        assertEquals(-2f * slide.getWidth(), slide.getTranslationX(), 0f);
        // app is the controller held by AppTestBase, and recreating through it must rebuild every
        // added fragment with its picture.
        main = app.recreate().get();
        layout(main);
        int restored = 0;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            ImageView image = page.getView().findViewById(page instanceof FragmentSlideShow ? R.id.ivImage : R.id.photoView);
            if (image != null) {
                assertNotNull(image.getDrawable());
                restored++;
            }
        }
        // Seven pages were added, the six from the array plus the sliding one, and each must come
        // back with a drawable.
        assertEquals(7, restored);
    }
}
