/*
 * Shows the vendor's stored profile by filling a set of text fields from values held in AppPref,
 * and offers two ways out: a button that opens the password change screen and a back image that
 * closes this screen. The fields are filled once, in onCreate, so they show whatever AppPref held
 * when the screen was created. Nothing typed into them is written back anywhere in this class.
 */
package com.example.dapvendor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.R;
import com.example.dapvendor.utils.AppPref;

public class MyProfileActivity extends AppCompatActivity {
    /**
     * Kept as a field so the anonymous click listeners and the AppPref reads all use the same
     * Activity reference.
     */
    private Context context;
    private Button btn_change_password;
    private EditText et_address, et_location, et_pincode, et_date;
    private EditText et_name, et_register_no, et_email, et_mobile_no, et_owner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        context = this;
        // The password change screen is stacked on top of this one, so returning from it comes
        // back here.
        btn_change_password = findViewById(R.id.btn_change_password);
        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ChangePasswordActivity.class));
            }
        });

        ImageView im_back = findViewById(R.id.im_back);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only this Activity returns the user to whichever screen opened it.
                finish();
            }
        });


        et_name = findViewById(R.id.et_name);
        et_register_no = findViewById(R.id.et_register_no);
        et_email = findViewById(R.id.et_email);
        et_mobile_no = findViewById(R.id.et_mobile_no);
        et_owner = findViewById(R.id.et_owner);

        et_address = findViewById(R.id.et_address);
        et_location = findViewById(R.id.et_location);
        et_pincode = findViewById(R.id.et_pincode);

        et_date = findViewById(R.id.et_date);

        // Each AppPref getter is read with this Activity as the Context; a value changed elsewhere
        // while this screen stays alive only shows after the screen is created again.
        et_name.setText(AppPref.getName(context));
        et_register_no.setText(AppPref.getRegistration_no(context));
        et_email.setText(AppPref.getEmailId(context));
        et_mobile_no.setText(AppPref.getKeyMobileNo(context));
        et_owner.setText(AppPref.getOwnerName(context));

        et_address.setText(AppPref.getAddress(context));
        et_location.setText(AppPref.getLocation(context));
        et_pincode.setText(AppPref.getPincode(context));

        // The stored creation date is shown exactly as AppPref returns it, without any formatting
        // here.
        et_date.setText(AppPref.getCreatedAt(context));

    }
}
