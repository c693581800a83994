/*
 * Robolectric tests of login, the main screen's dashboard and drawer, and the store reviews list,
 * run against the backend stub set up by AppTest. Tests either submit the login form or seed the
 * logged-in state with loggedInAsVendor1 before building MainActivity. Server answers arrive
 * asynchronously, so tests poll with waitFor or waitForAnswer while the main looper idles.
 * Expected texts are the seed data's values, compared literally.
 */
package com.example.dapvendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.activities.LoginActivity;
import com.example.dapvendor.activities.MainActivity;
import com.example.dapvendor.activities.MyProfileActivity;
import com.example.dapvendor.activities.OrderActivity;
import com.example.dapvendor.activities.ProductActivity;
import com.example.dapvendor.activities.StoreReviewsActivity;
import com.example.dapvendor.utils.AppPref;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, the main screen with its dashboard and drawer, the store's reviews. */
public class LoginTest extends AppTest {

    /**
     * Waits for LoginActivity to finish, then checks that it started MainActivity and that AppPref
     * now holds the logged-in flag, user id "1" and the store name.
     */
    @Test
    public void theRightPasswordOpensTheMainScreenAndStoresTheVendor() throws Exception {
        LoginActivity login = login("9876543210", "green123");
        waitFor(login::isFinishing);
        follow(login, MainActivity.class);
        assertTrue(AppPref.isLoggedIn(context));
        assertEquals("1", AppPref.getUserId(context));
        assertEquals("Green Basket", AppPref.getName(context));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        // The password is one character off the correct one, so the server refuses and its message
        // is shown as a toast.
        LoginActivity login = login("9876543210", "green124");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(AppPref.isLoggedIn(context));
    }

    /**
     * Empty fields are caught on the device: errors are set synchronously, so no waiting is
     * needed.
     */
    @Test
    public void anEmptyFieldGetsAnErrorAndNoRequest() {
        LoginActivity login = login("", "green123");
        assertEquals("Enter Mobile No...", ((EditText) login.findViewById(R.id.et_mobile_no)).getError());
        login = login("9876543210", "");
        assertEquals("Enter Password...", ((EditText) login.findViewById(R.id.et_password)).getError());
        // No progress dialog was ever shown, so neither form sent a request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theDashboardShowsFiguresCountedFromTheStore() throws Exception {
        loggedInAsVendor1();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForAnswer();
        // Each pair is the expected text and a view id suffix, e.g. {"4", "customer"} is read from
        // tv_customer. The suffix is also the assertion message, so a failure names the figure.
        String[][] figures = {{"4", "customer"}, {"3", "items"}, {"7", "orders"}, {"₹ 510", "sales"},
                {"4.5", "rating"}, {"2", "reviews"}};
        for (String[] figure : figures) {
            int id = context.getResources().getIdentifier("tv_" + figure[1], "id", context.getPackageName());
            assertEquals(figure[1], figure[0], ((TextView) main.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void aRefusalThatComesAfterTheDashboardWasLeftIsDropped() throws Exception {
        loggedInAsVendor1();
        // Vendor id 99, which the test expects the server to refuse.
        AppPref.setUserId(context, "99");
        synchronized (stub) { // the stand-in answers once the screen is gone
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        // The progress dialog closing marks the answer as handled; no toast means the refusal was
        // dropped because the screen was gone.
        waitForAnswer();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReviewsBlockListsTheStoresReviews() throws Exception {
        loggedInAsVendor1();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_reviews).performClick();
        StoreReviewsActivity reviews = follow(main, StoreReviewsActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        // Rows arrive after the answer, so the test polls until both seeded reviews are laid out.
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("Meena Iyer", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Rating: 5", ((TextView) first.findViewById(R.id.tv_rating)).getText().toString());
    }

    @Test
    public void theDrawerOpensEachScreen() {
        loggedInAsVendor1();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.im_menu).performClick();
        // An off-screen 320x480 bitmap gives the decor view something to draw into.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // the drawer slides open as frames are drawn
        for (int i = 0; i < 60; i++) {
            main.getWindow().getDecorView().draw(canvas);
            // 60 draws at 16 ms each advance the clock about 960 ms, enough for the slide to
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        int[] items = {R.id.ll_orders, R.id.ll_bookings, R.id.ll_product, R.id.ll_profile};
        // Orders and bookings both open OrderActivity; the screens array matches items by index.
        Class<?>[] screens = {OrderActivity.class, OrderActivity.class, ProductActivity.class, MyProfileActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop step sees only
            // the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
