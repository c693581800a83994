/*
 * Builds one page of the intro slider. newInstance stores an image resource id and a page position
 * in the arguments, and onCreateView reads them back. It then shows the image and picks the page's
 * button label and texts by position. The button on every page opens LoginActivity.
 */
package com.example.dapvendor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.dapvendor.R;
import com.example.dapvendor.activities.LoginActivity;

public class IntroSliderFragment extends Fragment {

    private View view;
    /**
     * Argument key for the image resource. The position uses the literal key "position", and both
     * keys must match between newInstance and onCreateView.
     */
    private static final String image_id = "image_id";
    private int selected_image, position = 0;
    private ImageView im_slider;
    private Button btn_start;
    private TextView tv_title, tv_description, tv_sub_title;

    public IntroSliderFragment() {

    }

    /**
     * The values go into the arguments so the framework can rebuild the page with them after
     * recreation.
     */
    public static IntroSliderFragment newInstance(final int img, int position) {
        Bundle args = new Bundle();
        args.putInt(image_id, img);
        args.putInt("position", position);
        IntroSliderFragment fragment = new IntroSliderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // getArguments() is null for an instance made through the bare constructor, so pages must
        // be created with newInstance.
        selected_image = getArguments().getInt(image_id);
        view = inflater.inflate(R.layout.fragment_intro_one, container, false);
        position = getArguments().getInt("position");
        im_slider = view.findViewById(R.id.im_slider);
        im_slider.setImageResource(selected_image);
        btn_start = view.findViewById(R.id.btn_start);
        tv_title = view.findViewById(R.id.tv_title);
        tv_description = view.findViewById(R.id.tv_description);
        tv_sub_title = view.findViewById(R.id.tv_sub_title);
        // Only positions 0 to 2 have texts, and any other position keeps the layout's defaults.
        // Only the last page forces the button visible; pages 0 and 1 leave its visibility as the
        // layout sets it.
        switch (position) {
            case 0:
                btn_start.setText("Next");
                tv_title.setText("Send Packages");
                tv_description.setText("Make your travel create a new story with new friends");
                tv_sub_title.setText("Get it done!");
                break;
            case 1:
                btn_start.setText("Next");
                tv_title.setText("Find Stores");
                tv_description.setText("Nearby Medicine, Pet Shop, etc.");
                tv_sub_title.setText("");
                break;
            case 2:
                btn_start.setVisibility(View.VISIBLE);
                btn_start.setText("Get Started");
                tv_title.setText("On Doorstep");
                tv_description.setText("Get your vegetables, groceries and food delivered to your door step.");
                tv_sub_title.setText("");
                break;
        }
        // "Next" on the first two pages also goes straight to LoginActivity; nothing here moves to
        // the next slide.
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
        return view;
    }
}
