/*
 * Checks the app's start-up path under Robolectric: the launcher activity, the privacy-policy and
 * disclaimer screens, the three-page intro slider, and the hand-off to login or, with a session,
 * to the main screen. It also checks the offline message on the policy screen. It draws the slider
 * image with native graphics to test its rounded corners. Each test enters through launch(), which
 * checks the launcher intent before building that activity.
 */
package com.example.dapvendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.activities.DisclaimerActivity;
import com.example.dapvendor.activities.IntroSliderActivity;
import com.example.dapvendor.activities.LoginActivity;
import com.example.dapvendor.activities.MainActivity;
import com.example.dapvendor.activities.PrivacyPolicyActivity;
import com.example.dapvendor.customecomponent.RoundRectCornerImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** From the launcher through privacy policy and disclaimer to the slider. */
public class StartTest extends AppTest {
    private static final String POLICY = "http://shopfront.example/policies/privacy_policy.html";

    /**
     * Resolves the launcher intent from the package manager and asserts that it targets
     * IntroSliderActivity. It then builds that activity with the same intent, so it starts as it
     * would from the launcher.
     */
    private IntroSliderActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(IntroSliderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IntroSliderActivity.class, intent).setup().get();
    }

    @Test
    public void firstStartGoesThroughPrivacyAndDisclaimerToTheSliderAndLogin() {
        IntroSliderActivity launcher = launch();
        // On a first start the launcher finishes at once and hands over to the privacy screen.
        assertTrue(launcher.isFinishing());
        PrivacyPolicyActivity privacy = follow(launcher, PrivacyPolicyActivity.class);
        // Robolectric's WebView shadow records the last URL given to it, which must be the policy
        // page.
        assertEquals(POLICY, shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());

        privacy.findViewById(R.id.btn_accept).performClick();
        DisclaimerActivity disclaimer = follow(privacy, DisclaimerActivity.class);
        disclaimer.findViewById(R.id.btn_accept).performClick();
        IntroSliderActivity slider = follow(disclaimer, IntroSliderActivity.class);

        ViewPager pager = slider.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        String[] titles = {"Send Packages", "Find Stores", "On Doorstep"};
        View view = null;
        // Visits every page in order and keeps the last page's view, which is where the start
        // button is checked.
        for (int i = 0; i < 3; i++) {
            view = page(pager, i).getView();
            assertEquals(titles[i], ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        }
        TextView start = view.findViewById(R.id.btn_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Get Started", start.getText().toString());
        start.performClick();
        follow(slider, LoginActivity.class);
    }

    @Test
    public void withoutAConnectionThePrivacyScreenSaysSo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        PrivacyPolicyActivity privacy = follow(launch(), PrivacyPolicyActivity.class);
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // No URL was recorded, so the screen did not try to load the policy page while offline.
        assertNull(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aLoggedInVendorStartsOnTheMainScreen() {
        loggedInAsVendor1();
        // With a session, the launcher leads straight to the main screen.
        follow(launch(), MainActivity.class);
    }

    /**
     * Native graphics mode makes drawing produce real pixels, which is needed to read the bitmap's
     * colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSliderImageHasRoundedCorners() {
        // Accepts the policies first so that the launcher shows the slider itself.
        acceptPolicies();
        ViewPager pager = launch().findViewById(R.id.viewpager);
        ImageView image = page(pager, 0).getView().findViewById(R.id.im_slider);
        assertTrue(image instanceof RoundRectCornerImageView);
        // Draws the view into a bitmap of the view's own size. The corner pixel must be fully
        // transparent because the rounding cuts it off, while the centre must be exactly rgb(0,
        // 121, 107).
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertEquals(Color.rgb(0, 121, 107), bitmap.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }
}
