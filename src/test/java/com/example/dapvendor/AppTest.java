package com.example.dapvendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.activities.LoginActivity;
import com.example.dapvendor.utils.AppPref;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/**
 * Each test gets a fresh backend stand-in from the seed data; the app reaches it through the
 * dapvendor.base_url setting, whose port stays the same for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStub stub;
    protected Application context;

    @Before
    public void startStub() throws Exception {
        String url = System.getProperty("dapvendor.base_url");
        stub = new BackendStub(url == null ? 0 : URI.create(url).getPort());
        System.setProperty("dapvendor.base_url", stub.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Lets the main looper run until the condition holds, as long as about ten seconds. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected void acceptPolicies() {
        AppPref.acceptPrivacy(context, true);
        AppPref.acceptDisclaimer(context, true);
    }

    /** The stored state of seeded vendor 1 after its login. */
    protected void loggedInAsVendor1() {
        acceptPolicies();
        AppPref.setUserId(context, "1");
        AppPref.setLoggedIn(context, true);
    }

    /** Fills the login form and sends it. */
    protected LoginActivity login(String mobileNo, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile_no)).setText(mobileNo);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Waits until the progress dialog of the last request has closed, i.e. its answer is in. */
    protected void waitForAnswer() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Starts the screen that the activity opened last, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return followed(from, expected).get();
    }

    /** As follow, with the controller that can later close the screen. */
    protected <T extends Activity> ActivityController<T> followed(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** The fragment of page i of a ViewPager, after turning to it. */
    protected Fragment page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }
}
