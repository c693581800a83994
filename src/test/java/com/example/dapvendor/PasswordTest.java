/*
 * Drives the profile, change-password and forgot-password screens under Robolectric. It checks the
 * results through field errors, toasts, dialogs and the backend's live data. Helpers fill the two
 * password fields and press submit, log in with a fixed mobile number and report whether the login
 * screen finished, and walk from login through the forgot-password form to the OTP screen. Each
 * password test ends with fresh logins, so a changed or reset password is proved by which
 * passwords still close the login screen.
 */
package com.example.dapvendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.example.dapvendor.activities.ChangePasswordActivity;
import com.example.dapvendor.activities.ChangePasswordActivityForgetPassword;
import com.example.dapvendor.activities.ForgetPasswordActivity;
import com.example.dapvendor.activities.LoginActivity;
import com.example.dapvendor.activities.MainActivity;
import com.example.dapvendor.activities.MyProfileActivity;
import com.example.dapvendor.activities.OtpForgetPasswordVerificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile, changing the password, a forgotten password. */
public class PasswordTest extends AppTest {

    /**
     * The return type makes this an EditText lookup: an id whose view is of another type fails
     * with ClassCastException here, and an unknown id gives null.
     */
    private EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Both fields are set before the click because the submit handler reads them when it runs;
     * passing two different values exercises the mismatch check.
     */
    private void submitPassword(Activity activity, String password, String confirmation) {
        field(activity, R.id.et_password).setText(password);
        field(activity, R.id.et_confirm_password).setText(confirmation);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Logs in with the fixed number 9876543210 and treats isFinishing as success, meaning the
     * login screen closed itself. The password doubles as the assertion message, so a failure
     * names the password that misbehaved.
     */
    private void assertLogsIn(String password, boolean expected) throws Exception {
        LoginActivity login = login("9876543210", password);
        waitForAnswer();
        assertEquals(password, expected, login.isFinishing());
    }

    /** Login, forgot password, the number, then the OTP screen once the OTP was sent. */
    private OtpForgetPasswordVerificationActivity otpScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        // Submits once with the number still empty to check the required-field error before the
        // real submit.
        forget.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter Mobile No...", field(forget, R.id.et_mobile_no).getError());
        field(forget, R.id.et_mobile_no).setText("9876543210");
        forget.findViewById(R.id.btn_submit).performClick();
        OtpForgetPasswordVerificationActivity otp = follow(forget, OtpForgetPasswordVerificationActivity.class);
        // Waits after reaching the OTP screen so that the answer to the OTP request has arrived
        // before the caller enters or reads a code.
        waitForAnswer();
        return otp;
    }

    @Test
    public void theProfileShowsTheVendorThatLoggedIn() throws Exception {
        LoginActivity login = login("9876543210", "green123");
        // Waits for the login screen to finish before following it to the main screen.
        waitFor(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        main.findViewById(R.id.ll_profile).performClick();
        MyProfileActivity profile = follow(main, MyProfileActivity.class);
        // Each pair is a view-id suffix and its expected text; for example "owner" is looked up as
        // et_owner and must show "Asha Rao".
        String[][] shown = {{"name", "Green Basket"}, {"register_no", "REG-1001"}, {"email", "orders@greenbasket.example"},
                {"mobile_no", "9876543210"}, {"owner", "Asha Rao"}, {"address", "12 MG Road"}, {"location", "Bengaluru"},
                {"pincode", "560001"}, {"date", "2026-01-15"}};
        for (String[] value : shown) {
            // getIdentifier gives 0 for a name with no id, and findViewById(0) then finds no view,
            // so a missing et_ field fails the test at getText.
            int id = context.getResources().getIdentifier("et_" + value[0], "id", context.getPackageName());
            assertEquals(value[0], value[1], field(profile, id).getText().toString());
        }
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        // Opens the profile directly with a session already set up, skipping the login screen.
        loggedInAsVendor1();
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        profile.findViewById(R.id.btn_change_password).performClick();
        ChangePasswordActivity change = follow(profile, ChangePasswordActivity.class);
        submitPassword(change, "fresh789", "fresh789");
        waitFor(change::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Each check uses a fresh login, so the result reflects the password the backend now
        // holds: the old one must keep the login screen open and the new one must close it.
        assertLogsIn("green123", false);
        assertLogsIn("fresh789", true);
    }

    @Test
    public void anEmptyOrUnconfirmedPasswordGetsItsErrorAndNoRequest() {
        loggedInAsVendor1();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Empty values trip the first check, which is the password field's error.
        submitPassword(change, "", "");
        assertEquals("Enter Password...", field(change, R.id.et_password).getError());
        // Values that differ only in their last digit get past the empty check and reach the
        // confirmation check.
        submitPassword(change, "fresh789", "fresh788");
        assertEquals("Password does not match...", field(change, R.id.et_confirm_password).getError());
        // No dialog after either submit stands for no request having been sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheOtpAndThenLogsIn() throws Exception {
        OtpForgetPasswordVerificationActivity otp = otpScreen();
        // Takes the first vendor's current OTP from the backend's live data rather than using a
        // fixed code.
        String code = stub.data().getAsJsonArray("vendors").get(0).getAsJsonObject().get("otp").getAsString();
        field(otp, R.id.editTextCode).setText(code);
        otp.findViewById(R.id.btn_verify).performClick();
        ChangePasswordActivityForgetPassword reset = follow(otp, ChangePasswordActivityForgetPassword.class);
        submitPassword(reset, "reset321", "reset321");
        waitFor(reset::isFinishing);
        // After the reset the flow returns to the login screen, where the new password must then
        // log in.
        follow(reset, LoginActivity.class);
        assertLogsIn("reset321", true);
    }

    @Test
    public void aWrongOtpIsRefusedByTheServerAndThePasswordStays() throws Exception {
        OtpForgetPasswordVerificationActivity otp = otpScreen();
        // Verifying with an empty code sets the field error.
        otp.findViewById(R.id.btn_verify).performClick();
        assertEquals("Enter OTP...", field(otp, R.id.editTextCode).getError());
        // A wrong code still opens the reset screen because it is not checked here; the server
        // refuses it only when the new password is submitted.
        field(otp, R.id.editTextCode).setText("12345");
        otp.findViewById(R.id.btn_verify).performClick();
        ChangePasswordActivityForgetPassword reset = follow(otp, ChangePasswordActivityForgetPassword.class);
        submitPassword(reset, "reset321", "reset321");
        waitForAnswer();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // The reset screen stays open and the old password still logs in, which shows nothing was
        // changed.
        assertFalse(reset.isFinishing());
        assertLogsIn("green123", true);
    }
}
