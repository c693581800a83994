/*
 * Routes each launch through privacy acceptance, disclaimer acceptance and login state, in that
 * order. Each redirect finishes this activity and returns before setContentView. The three intro
 * pages show only when both acceptances are stored and no user is logged in.
 */
package com.example.dapvendor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.R;
import com.example.dapvendor.adapter.ViewPagerAdapter;
import com.example.dapvendor.fragment.IntroSliderFragment;
import com.example.dapvendor.utils.AppPref;

/**
 * The launcher: sends the user to the privacy policy, the disclaimer or the main screen by the
 * stored flags, else shows the three intro pages.
 */
public class IntroSliderActivity extends AppCompatActivity {
    private Context context;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Order matters: privacy is checked before the disclaimer, so a fresh install sees privacy
        // first. Accepting the disclaimer restarts this screen, which then moves on to the login
        // check.
        if (!AppPref.isPrivacyAccepted(context)) {
            startActivity(new Intent(context, PrivacyPolicyActivity.class));
            finish();
            return;
        } else if (!AppPref.isDisclaimerAccepted(context)) {
            startActivity(new Intent(context, DisclaimerActivity.class));
            finish();
            return;
        } else if (AppPref.isLoggedIn(context)) {
            startActivity(new Intent(context, MainActivity.class));
            finish();
            return;
        }
        // Reached only when both acceptances are stored and the user is logged out.
        setContentView(R.layout.activity_intro_slider);
        viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Each page gets an image and its index, 0 to 2, and an empty title.
        viewPagerAdapter.addFragment(IntroSliderFragment.newInstance(R.drawable.intro_one, 0), "");
        viewPagerAdapter.addFragment(IntroSliderFragment.newInstance(R.drawable.intro_two, 1), "");
        viewPagerAdapter.addFragment(IntroSliderFragment.newInstance(R.drawable.intro_three, 2), "");
        viewPager.setAdapter(viewPagerAdapter);
    }
}
