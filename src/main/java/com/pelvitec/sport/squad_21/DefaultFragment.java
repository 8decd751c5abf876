/*
 * Shows home items in a two-column grid, loaded from LocalDataSource or, on first run, built from
 * HomeModel defaults and saved. Tapping an unlocked item opens MenuGambarDetailActivity with a
 * 1-based index, after an interstitial on every Constants.numberOfClickForAds-th such tap. Tapping
 * a locked item offers a rewarded ad. The reward callback, or onResume when Constants.rewardType
 * is 2 and finishWatch is set, unlocks the selected item, saves the list and opens its detail.
 * selectedMenu and position carry the tap over to these later callbacks.
 */
package com.pelvitec.sport.squad_21;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.sport.squad_21.adapter.HomeAdapter;
import com.pelvitec.sport.squad_21.components.BaseFragment;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;
import com.pelvitec.sport.squad_21.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class DefaultFragment extends BaseFragment {

    private HomeAdapter adapter;
    List<HomeModel> data;
    HomeModel selectedMenu;
    /**
     * Counts taps on unlocked items and is reset when an interstitial is shown; with
     * numberOfClickForAds at 3, taps 3, 6, 9 and so on show one.
     */
    int numberOfClick = 0;
    /**
     * Stays -1 until the first tap, and toDetail does nothing for -1.
     */
    private int position = -1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.default_fragment,container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constants.rewardType==2&&finishWatch){
            // Clearing finishWatch first makes this unlock run once per finished watch.
            finishWatch=false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setHome(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // Same unlock steps as in onResume: mark the item, save the whole list so the state
         // persists, redraw, then open the detail.
         initiateReward(()->{
             selectedMenu.setUnlock(true);
             LocalDataSource.setHome(data);
             adapter.notifyDataSetChanged();
             toDetail(position);
         });
        initiateInters(()->{
            toDetail(position);
        });
        setupBanner();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter =new HomeAdapter(getActivity(), (view1,position, selectedMenu) -> {
            this.selectedMenu = selectedMenu;
            // The tapped position is incremented, so a position of 0 from HomeAdapter becomes
            // detail index 1; the field keeps it for the ad callbacks.
            this.position = ++position;
            if (selectedMenu.isUnlock()) {
                numberOfClick++;
                if (numberOfClick == Constants.numberOfClickForAds) {
                    // The detail opens from the interstitial's callback rather than directly, and
                    // the counter restarts at 0.
                    showIntersAds(()->{
                        toDetail(this.position);
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(this.position);
                }



            } else {
                // A locked item is not opened here; yes starts a rewarded ad, and the unlock
                // happens later in the reward callback or in onResume.
                new AlertDialog.Builder(getActivity()).setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {

                        })
                        .setNegativeButton(android.R.string.no, null).show();

            }
        });
        recyclerView.setAdapter(adapter);
        data = new ArrayList<>();
        // A saved list is preferred so unlock states survive restarts; on first run the defaults
        // are built and saved.
        if (LocalDataSource.getHome()!=null){
            data = LocalDataSource.getHome();
        } else {
            data= new HomeModel().getHomeData();
            LocalDataSource.setHome(data);
        }
        adapter.setItems(data);
    }

    private void toDetail(int position){
        // Guards against opening a detail before any item has been tapped.
        if (position==-1){
            return;
        }
        Intent intent = new Intent(getActivity(),MenuGambarDetailActivity.class);
        intent.putExtra("index",position);
        startActivity(intent);
    }
}
