/*
 * Opens one grid picture full screen. onCreate turns the 1-based "index" extra into a position in
 * LocalDataSource.getHome() and hands that item to a PhotoFragment. When its close button is
 * tapped, the fragment calls onClickClose, which finishes the activity.
 */
package com.pelvitec.sport.squad_21;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvitec.sport.squad_21.fragment.PhotoFragment;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;
import com.pelvitec.sport.squad_21.model.HomeModel;

/**
 * Shows one picture of the grid full size; "index" is 1-based, as DefaultFragment sends it.
 */
public class MenuGambarDetailActivity extends AppCompatActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_gambar_detail);
        // A missing extra falls back to 1, which is the first item. An index of 0 would give
        // position -1, outside the list.
        HomeModel item = LocalDataSource.getHome().get(getIntent().getIntExtra("index", 1) - 1);
        // replace, rather than add, leaves the container holding only this new fragment each time
        // onCreate runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PhotoFragment(item, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
