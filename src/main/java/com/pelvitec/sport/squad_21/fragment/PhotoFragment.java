/*
 * Shows one model's image in a PhotoView with a close button on top. The model reaches onCreate
 * through the arguments bundle, while the delegate is passed to the constructor and held in a
 * field, and a tap on the close button is handed to its onClickClose. The image comes from a
 * drawable resource when the model's url is empty, otherwise from that path in the app's assets.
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

import com.github.chrisbanes.photoview2.PhotoView;
import com.pelvitec.sport.squad_21.PhotoDelegate;
import com.pelvitec.sport.squad_21.R;
import com.pelvitec.sport.squad_21.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class PhotoFragment extends Fragment {
    private HomeModel homeModel;
    /**
     * Receives close clicks; it is set only by the two-argument constructor.
     */
    PhotoDelegate delegate;
    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel homeModel, PhotoDelegate delegate) {
        this.homeModel = homeModel;
        this.delegate = delegate;
        // Kept in the arguments too, so the page can be rebuilt after a rotation or process death.
        Bundle args = new Bundle();
        args.putSerializable("homeModel", homeModel);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });
        if (homeModel.getUrl().equals("")) {
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        } else {
            // If opening the asset fails, the exception is caught and ignored with no log, leaving
            // the view as the layout inflated it.
            try {
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                photoView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}
