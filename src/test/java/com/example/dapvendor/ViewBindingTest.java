/*
 * Inflates each generated view binding against a themed inflater, so that any layout lacking a
 * view its binding requires fails the test. It also checks that binding a layout without a
 * required view throws, naming that view's id.
 */
package com.example.dapvendor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.example.dapvendor.databinding.ActivityAboutBinding;
import com.example.dapvendor.databinding.ActivityAddProductBinding;
import com.example.dapvendor.databinding.ActivityChangePasswordBinding;
import com.example.dapvendor.databinding.ActivityForgetPasswordBinding;
import com.example.dapvendor.databinding.ActivityLoginBinding;
import com.example.dapvendor.databinding.ActivityMainBinding;
import com.example.dapvendor.databinding.ActivityMyProfileBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding finds every view of its layout, and names the first one a layout lacks. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {
    /**
     * Wraps the application in the app theme so that theme attributes used by the layouts resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachBindingBindsItsLayout() {
        ActivityAboutBinding.inflate(inflater);
        ActivityAddProductBinding.inflate(inflater);
        ActivityChangePasswordBinding.inflate(inflater);
        ActivityForgetPasswordBinding.inflate(inflater);
        ActivityLoginBinding.inflate(inflater);
        ActivityMyProfileBinding.inflate(inflater);
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // The main layout's root is the drawer layout itself, so both references must be the same
        // object.
        assertSame(main.getRoot(), main.drawerLayout);
    }

    @Test
    public void bindingALayoutThatLacksAViewNamesIt() {
        try {
            // The forget-password layout has no et_confirm_password. A generated bind reports a
            // missing required view with a NullPointerException whose message ends with the view's
            // resource name, and fail() is reached only if bind succeeds.
            ActivityChangePasswordBinding.bind(inflater.inflate(R.layout.activity_forget_password, null));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/et_confirm_password"));
        }
    }
}
