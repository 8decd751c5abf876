/*
 * Shows a single image from a model passed in through the arguments bundle. onCreate restores the
 * model, onCreateView inflates the layout, and onViewCreated loads the picture into its image
 * view, from a drawable resource when the model's url is empty and otherwise from that asset path.
 */
package com.pelvitec.sport.squad_21.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

public class Menu2PhotoFragment extends Fragment {
    private HomeModel homeModel;


    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel homeModel) {
        this.homeModel = homeModel;
        // Kept in the arguments too, so the page can be rebuilt after a rotation or process death.
        Bundle args = new Bundle();
        args.putSerializable("homeModel", homeModel);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if no arguments were set, which is the case when the
        // no-argument constructor is called directly.
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView photoView = view.findViewById(R.id.photoView);
        if (homeModel.getUrl().equals("")) {
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        } else {
            try {
                // Drawable.createFromStream decodes the stream, and the stream is closed once the
                // image is set.
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                photoView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
                // An unreadable asset only prints a stack trace, and the view keeps whatever the
                // layout gave it.
                ex.printStackTrace();

            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}
