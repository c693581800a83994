/*
 * Exercises the product screens under Robolectric. It covers the category tabs with their
 * sub-category lists, the add-product form with its spinners, image pick and submission, and
 * reloading categories when the screen is returned to. Helpers open the product screen and wait
 * for its tabs, then open the add form from it and wait for the unit spinner to be filled. Results
 * are checked in views, toasts and dialogs and in the backend's live data, which one test also
 * edits to force a reload.
 */
package com.example.dapvendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.activities.AddProductActivityNew;
import com.example.dapvendor.activities.MainActivity;
import com.example.dapvendor.activities.ProductActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Products by category, adding a product. */
public class ProductTest extends AppTest {

    /**
     * Takes the controller from the caller so the caller can keep it and drive lifecycle steps
     * later. It returns only once at least one tab exists, meaning the categories have loaded.
     */
    private ProductActivity products(ActivityController<ProductActivity> controller) throws Exception {
        ProductActivity products = controller.setup().get();
        TabLayout tabs = products.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() > 0);
        return products;
    }

    private AddProductActivityNew addProductScreen() throws Exception {
        loggedInAsVendor1();
        ProductActivity products = products(Robolectric.buildActivity(ProductActivity.class));
        products.findViewById(R.id.tv_add_product).performClick();
        AddProductActivityNew add = follow(products, AddProductActivityNew.class);
        Spinner units = add.findViewById(R.id.sp_unit);
        // Waits until the unit spinner has an adapter, so no test selects a unit before the units
        // have arrived.
        waitFor(() -> units.getAdapter() != null);
        return add;
    }

    /**
     * Casts to EditText, so an id of another view type fails with ClassCastException.
     */
    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void eachCategoryIsATabListingItsSubCategories() throws Exception {
        loggedInAsVendor1();
        ProductActivity products = products(Robolectric.buildActivity(ProductActivity.class));
        TabLayout tabs = products.findViewById(R.id.tabs);
        // Expects exactly two tabs, in the order the vendor's categories are returned.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Vegetables", tabs.getTabAt(0).getText().toString());
        assertEquals("Fruits", tabs.getTabAt(1).getText().toString());
        // Takes the view of the second page. Its list fills asynchronously, so the test waits for
        // two rows before reading the second row's name.
        RecyclerView fruits = page((ViewPager) products.findViewById(R.id.viewpager), 1).getView().findViewById(R.id.rv_sub_category);
        waitFor(() -> fruits.getChildCount() == 2);
        assertEquals("Dry Fruits", ((TextView) fruits.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anAddedProductIsStoredAndCountedOnTheDashboard() throws Exception {
        AddProductActivityNew add = addProductScreen();
        ((Spinner) add.findViewById(R.id.sp_category)).setSelection(1);
        waitFor(() -> ((Spinner) add.findViewById(R.id.sp_sub_category)).getCount() == 2);
        ((Spinner) add.findViewById(R.id.sp_sub_category)).setSelection(1);
        ((Spinner) add.findViewById(R.id.sp_unit)).setSelection(2);
        type(add, R.id.et_title, "Walnuts");
        type(add, R.id.et_price, "500");
        type(add, R.id.et_discount_price, "450");
        type(add, R.id.et_description, "Shelled");

        // A five-byte temporary file, so the stored image_size can be checked as "5".
        File image = File.createTempFile("walnuts", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        add.findViewById(R.id.btn_upload).performClick();
        // The upload button starts a picker for a result; the test takes that intent and answers
        // it with the temp file's URI, as if the file had been picked.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The screen shows the file's bare name, not its path.
        assertEquals(image.getName(), ((TextView) add.findViewById(R.id.tv_url)).getText().toString());

        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        assertEquals("Product added successfully", ShadowToast.getTextOfLatestToast());
        JsonArray stored = stub.data().getAsJsonArray("products");
        // Takes the last stored product as the one just added.
        JsonObject product = stored.get(stored.size() - 1).getAsJsonObject();
        // Each pair is a stored field and its expected value. vendor_id 1 is the logged-in vendor,
        // and image_size 5 is the byte count of the temp file.
        String[][] fields = {{"vendor_id", "1"}, {"category_id", "2"}, {"sub_category_id", "22"}, {"unit_id", "3"},
                {"item_name", "Walnuts"}, {"actual_price", "500"}, {"selling_price", "450"},
                {"description", "Shelled"}, {"image", image.getName()}, {"image_size", "5"}};
        for (String[] field : fields) {
            assertEquals(field[0], field[1], product.get(field[0]).getAsString());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView items = main.findViewById(R.id.tv_items);
        // A fresh main screen loads the dashboard, and its item count is compared as the text "4".
        waitFor(() -> items.getText().toString().equals("4"));
    }

    @Test
    public void anEmptyTitleGetsItsErrorAndSendsNothing() throws Exception {
        AddProductActivityNew add = addProductScreen();
        // Counts the dialogs shown so far, since opening the screen may already have shown some;
        // after the submit the count must not have grown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The price is filled so that the empty title is what the form rejects.
        type(add, R.id.et_price, "500");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Title...", ((EditText) add.findViewById(R.id.et_title)).getError());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // The products table still holds 4 rows, so nothing was stored.
        assertEquals(4, stub.data().getAsJsonArray("products").size());
    }

    @Test
    public void returningToProductsReloadsTheVendorsCategories() throws Exception {
        loggedInAsVendor1();
        // Keeps the controller so the same activity instance can be taken through stop and
        // restart.
        ActivityController<ProductActivity> controller = Robolectric.buildActivity(ProductActivity.class);
        TabLayout tabs = products(controller).findViewById(R.id.tabs);
        // Grants the first vendor category 3 directly in the backend's live data, without going
        // through the app.
        stub.data().getAsJsonArray("vendors").get(0).getAsJsonObject()
                .getAsJsonArray("category_ids").add(new JsonPrimitive("3"));
        // Takes the activity through pause, stop, restart, start and resume, as when the user
        // comes back to it; its tabs must then reload to three.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("Medicines", tabs.getTabAt(2).getText().toString());
        // No toast at all may appear during the reload.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
