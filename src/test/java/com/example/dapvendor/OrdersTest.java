/*
 * Robolectric tests of the order screens against the backend stub. They cover OrderActivity's five
 * status tabs, OrderDetailsActivity's info and items pages, changing an order's status through the
 * status dialog, and the map button's directions intent. Helpers wait for the tab pager's adapter
 * and for each list's rows. firstNewOrder opens the first row of the New Orders tab and returns a
 * controller, so a test can later destroy the details screen. Status changes are checked both on
 * screen and in stub.data(), the stub's order JSON.
 */
package com.example.dapvendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.activities.OrderActivity;
import com.example.dapvendor.activities.OrderDetailsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** Orders by status, an order's details and items, its status, directions. */
public class OrdersTest extends AppTest {

    private ViewPager orderTabs(OrderActivity orders) throws Exception {
        ViewPager pager = orders.findViewById(R.id.viewpager_home);
        // Polls until the pager gets its adapter, before any page is turned.
        waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    private RecyclerView orderList(ViewPager pager, int tab) throws Exception {
        RecyclerView list = page(pager, tab).getView().findViewById(R.id.recyclerView);
        // Waits until the laid-out rows equal the adapter's item count, i.e. the list is filled
        // and every row is drawn.
        waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /** Opens the first new order (ORD101, Ravi Kumar, pending) from the order list. */
    private ActivityController<OrderDetailsActivity> firstNewOrder() throws Exception {
        loggedInAsVendor1();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Tab 0 is New Orders; clicking its first row starts OrderDetailsActivity.
        orderList(orderTabs(orders), 0).getChildAt(0).performClick();
        return followed(orders, OrderDetailsActivity.class);
    }

    /**
     * Reads the text of a TextView under parent as a plain String.
     */
    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theFiveTabsHoldTheOrdersByStatus() throws Exception {
        loggedInAsVendor1();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pager = orderTabs(orders);
        TabLayout tabs = orders.findViewById(R.id.tabs_home);
        // Titles are compared literally, including the trailing space of "Confirmed ".
        String[] titles = {"New Orders", "Confirmed ", "On Delivery", "Closed", "Cancelled"};
        String[] firstOrder = {"ORD101", "ORD103", "ORD104", "ORD105", "ORD107"};
        // counts, titles and firstOrder line up by tab index, 0 to 4.
        int[] counts = {2, 1, 1, 2, 1};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            RecyclerView list = orderList(pager, i);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertEquals("Order ID: " + firstOrder[i], text(list.getChildAt(0), R.id.tv_order_id));
        }
    }

    @Test
    public void anOrderOpensItsInfoAndItems() throws Exception {
        OrderDetailsActivity details = firstNewOrder().get();
        // The title text ends with a space after the closing parenthesis, and the test compares it
        // exactly.
        assertEquals("Order ID: ORD101 (Ravi Kumar) ", text(details.getWindow().getDecorView(), R.id.tv_title));
        ViewPager pager = details.findViewById(R.id.viewpager);
        View info = page(pager, 0).getView();
        assertEquals("Pending", text(info, R.id.tv_status));
        assertEquals("₹.250", text(info, R.id.tv_amount));
        assertEquals("Address: 7 Park Street, Bengaluru", text(info, R.id.tv_address));
        // A pending order shows the status button.
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_status).getVisibility());

        RecyclerView items = page(pager, 1).getView().findViewById(R.id.recyclerView);
        // Page 1 lists the order's items; the test polls until both seeded lines are laid out.
        waitFor(() -> items.getChildCount() == 2);
        assertEquals("Spinach", text(items.getChildAt(0), R.id.tv_item_name));
        assertEquals("₹ 150", text(items.getChildAt(1), R.id.tv_price));
    }

    @Test
    public void confirmingAnOrderMovesItToTheConfirmedTab() throws Exception {
        OrderDetailsActivity details = firstNewOrder().get();
        // Opens the status dialog; rb_confirmed selects status 1.
        details.findViewById(R.id.btn_status).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_confirmed).performClick();
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(details::isFinishing);
        // The first order in the stub's data is ORD101; its status must now read "1", Confirmed.
        JsonElement order = stub.data().getAsJsonArray("orders").get(0);
        assertEquals("1", order.getAsJsonObject().get("order_status").getAsString());

        // Finishing the details screen starts a fresh OrderActivity, which reloads the lists. New
        // drops from 2 to 1, and Confirmed grows from 1 to 2 with ORD101 first.
        OrderActivity orders = follow(details, OrderActivity.class);
        ViewPager pager = orderTabs(orders);
        assertEquals(1, orderList(pager, 0).getAdapter().getItemCount());
        RecyclerView confirmed = orderList(pager, 1);
        assertEquals(2, confirmed.getAdapter().getItemCount());
        assertEquals("Order ID: ORD101", text(confirmed.getChildAt(0), R.id.tv_order_id));
    }

    @Test
    public void aStatusSavedAfterTheScreenWasLeftOpensNothing() throws Exception {
        ActivityController<OrderDetailsActivity> details = firstNewOrder();
        // Same steps as confirming, but the screen is destroyed before the answer arrives.
        details.get().findViewById(R.id.btn_status).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_confirmed).performClick();
        synchronized (stub) { // the stand-in answers once the screen is gone
            dialog.findViewById(R.id.btn_submit).performClick();
            details.pause().stop().destroy();
        }
        // The success toast still shows and the stub stores status "1", yet the destroyed screen
        // starts no activity.
        waitFor(() -> "Order status updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", stub.data().getAsJsonArray("orders").get(0).getAsJsonObject().get("order_status").getAsString());
        assertNull(shadowOf(details.get()).getNextStartedActivity());
    }

    @Test
    public void submittingWithNoStatusPickedAsksForOne() throws Exception {
        OrderDetailsActivity details = firstNewOrder().get();
        details.findViewById(R.id.btn_status).performClick();
        // No status is picked: the toast appears synchronously and the stub's order keeps status
        // "0", so no update was sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertEquals("Select Status", ShadowToast.getTextOfLatestToast());
        assertEquals("0", stub.data().getAsJsonArray("orders").get(0).getAsJsonObject().get("order_status").getAsString());
    }

    @Test
    public void theMapButtonLinksThePositionToTheOrderOnlyWithPermission() throws Exception {
        OrderDetailsActivity details = firstNewOrder().get();
        // A last known GPS fix at 12.97, 77.59 becomes the start point of the directions.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        View map = details.findViewById(R.id.btn_map);
        // Without ACCESS_FINE_LOCATION granted, the click starts nothing.
        map.performClick();
        assertNull(shadowOf(details).getNextStartedActivity());

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        map.performClick();
        Intent directions = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // saddr is the device position and daddr the seeded order's latitude and longitude.
        assertEquals("http://maps.google.com/maps?saddr=12.97,77.59&daddr=12.9352,77.6245", directions.getDataString());
    }

    @Test
    public void tapsWithNoFixYetKeepOneRequestPerProviderUntilTheScreenCloses() throws Exception {
        // No last known location is set here, so each tap must wait for a fix.
        ActivityController<OrderDetailsActivity> details = firstNewOrder();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View map = details.get().findViewById(R.id.btn_map);
        map.performClick();
        map.performClick();
        assertNull(shadowOf(details.get()).getNextStartedActivity());
        ShadowLocationManager locations = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Two taps still leave one pending request per provider, GPS and network.
        assertEquals(1, locations.getLocationRequests(LocationManager.GPS_PROVIDER).size());
        assertEquals(1, locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
        details.pause().stop().destroy();
        // Destroying the screen removes every pending location request.
        assertEquals(0, locations.getLocationRequests(LocationManager.GPS_PROVIDER).size()
                + locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
    }
}
