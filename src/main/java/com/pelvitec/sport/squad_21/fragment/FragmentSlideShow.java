/*
 * Shows one page of a slide show: the view holds a single image, filled either from a drawable
 * resource or from an image file in the app's assets, and the page can be shifted sideways by its
 * own position. The model, position and flag go into the arguments bundle, onCreate reads them
 * back, and onViewCreated uses them once the layout exists.
 */
package com.pelvitec.sport.squad_21.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvitec.sport.squad_21.R;
import com.pelvitec.sport.squad_21.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {
    private HomeModel homeModel;
    private int position;
    private boolean setTranslation;

    public FragmentSlideShow() {
    }

    public FragmentSlideShow(HomeModel homeModel, int position, boolean setTranslation) {
        this.homeModel = homeModel;
        this.position = position;
        this.setTranslation = setTranslation;
        // Kept in the arguments too, so the page can be rebuilt after a rotation or process death.
        Bundle args = new Bundle();
        args.putSerializable("homeModel", homeModel);
        args.putInt("position", position);
        args.putBoolean("setTranslation", setTranslation);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // no-argument constructor is only usable when the framework restores saved arguments.
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
        position = requireArguments().getInt("position");
        setTranslation = requireArguments().getBoolean("setTranslation");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.ivImage);
        // Example: a page 1080 pixels wide at position 2 moves to x = 1080 * -1 * 2 = -2160, two
        // widths to the left, while position 0 does not move.
        if (setTranslation)
            // The width is known only once the view is laid out.
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));
        // An empty url picks the resource id from getImage; any other url is opened as a path
        // inside the assets folder.
        if (homeModel.getUrl().equals("")) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        } else {
            try {
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                image.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
                Log.e("errorImage", "= " + ex.getMessage());

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}
