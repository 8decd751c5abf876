/*
 * Shows text menu entries in a vertical list, loaded from LocalDataSource or, on first run, built
 * from MenuModel defaults and saved, numbered from 1 and filtered by a case-insensitive search on
 * their main text. Tapping an unlocked entry opens MenuTextDetailActivity with that entry's index,
 * after an interstitial on every Constants.numberOfClickForAds-th such tap. Tapping a locked entry
 * offers a rewarded ad. After a reward, through the initiateReward callback or through onResume
 * when Constants.rewardType is 2 and finishWatch is set, the selected entry is unlocked, the list
 * saved and its detail opened. style picks the layout, adapter style, divider and clear button.
 */
package com.pelvitec.sport.squad_21;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.qing.itemdecoration.LinearDividerItemDecoration;
import com.pelvitec.sport.squad_21.adapter.MenuAdapter;
import com.pelvitec.sport.squad_21.components.BaseFragment;
import com.pelvitec.sport.squad_21.components.CustomEditText;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;
import com.pelvitec.sport.squad_21.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {


    private MenuAdapter menuAdapter;
    private RecyclerView recyclerView;
    private List<MenuModel> menuModelList;
    /**
     * A value of 2 selects first_fragment_2, no divider and the llClear button; any other value
     * uses first_fragment with dividers. The field starts at 1 and nothing in this class changes
     * it.
     */
    private int style =1;
    private MenuModel selectedMenu;
    /**
     * Taps on unlocked entries since the last interstitial; with numberOfClickForAds at 3, the
     * 3rd, 6th and 9th taps show one.
     */
    private int numberOfClick = 0;
    /**
     * Holds the selected entry's own index for the ad callbacks; -1 until a tap, which toDetail
     * ignores.
     */
    private int position = -1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (style == 2) {
            return inflater.inflate(R.layout.first_fragment_2, container, false);
        } else {
            return inflater.inflate(R.layout.first_fragment, container, false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constants.rewardType==2&&finishWatch){
            // Clearing finishWatch first makes this unlock run once per finished watch.
            finishWatch=false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu(menuModelList);
            menuAdapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlocks the remembered entry, saves the full list so the unlock persists, redraws and
        // opens the detail.
        initiateReward(()->{
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu(menuModelList);
            menuAdapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(()->{
            toDetail(position);
        });
        setupBanner();
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        menuAdapter = new MenuAdapter(getActivity(), (itemView, position, selectedMenu) -> {
            this.selectedMenu = selectedMenu;
            // The entry's own index is used, not the row position, so filtering does not shift it:
            // if a search leaves only the fifth entry, shown in the first row, the detail still
            // receives 5.
            this.position = selectedMenu.getIndex();
            if (selectedMenu.isUnlock()) {
                numberOfClick++;
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> {
                        toDetail(selectedMenu.getIndex());
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(selectedMenu.getIndex());
                }


            } else {
                // A locked entry is not opened here; yes starts a rewarded ad, and the unlock
                // happens later in the reward callback or in onResume.
                new AlertDialog.Builder(getActivity()).setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {

                        })
                        .setNegativeButton(android.R.string.no, null).show();

            }
        }, style);
        if (style != 2) {
            // A 2-pixel dark gray line between rows, with none after the last row.
            recyclerView.addItemDecoration(new LinearDividerItemDecoration.Builder()
                    .setDividerColor(ContextCompat.getColor(getActivity(), R.color.dark_gray))
                    .setDividerHeight(2)
                    .setLeftMargin(0)
                    .setRightMargin(0)
                    .isShowLastDivider(false)
                    .build());
        }

        recyclerView.setAdapter(menuAdapter);


        menuModelList = new ArrayList<>();
        // A saved list is preferred so unlock states survive restarts; on first run the defaults
        // are built and saved.
        if (LocalDataSource.getMenu() != null) {
            menuModelList = LocalDataSource.getMenu();
        } else {
            menuModelList = new MenuModel().getMenus();
            LocalDataSource.setMenu(menuModelList);
        }
        // Indexes are reassigned 1 to n in list order on each view creation, so three entries get
        // 1, 2 and 3; these are the values sent to the detail screen.
        int i = 1;
        for (MenuModel menuModel : menuModelList) {
            menuModel.setIndex(i);
            i++;
        }
        menuAdapter.setItems(menuModelList);
        CustomEditText etSearch = view.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds the result from the full list using the field's current
                // text, so deleting characters widens the result again; an empty field matches
                // every entry.
                List<MenuModel> resultMenu = new ArrayList<>();
                for (MenuModel menu : menuModelList) {
                    if (menu.getMainText().toLowerCase().contains(etSearch.getText().toString().toLowerCase())) {
                        resultMenu.add(menu);
                    }
                }
                menuAdapter.setItems(resultMenu);
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (style == 2) {
            // Restores the full list and empties the field; setText("") also fires onTextChanged,
            // which filters with empty text and keeps every entry.
            View llClear = view.findViewById(R.id.llClear);
            llClear.setOnClickListener(view1 -> {
                menuAdapter.setItems(menuModelList);
                menuAdapter.notifyDataSetChanged();
                etSearch.setText("");
            });
        }


        // Keeps the soft keyboard hidden when the window gains focus, so the search field does not
        // open it on arrival.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    private void toDetail(int position){
        // Guards against opening a detail before any entry has been tapped.
        if (position==-1){
            return;
        }
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index",position);
        startActivity(intent);
    }
}
