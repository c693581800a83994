/*
 * Hosts the dashboard fragment and a side drawer whose entries open the product list, the profile
 * or the order list. One shared listener closes the drawer and picks the target by the clicked
 * view's id.
 */
package com.example.dapvendor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.example.dapvendor.R;
import com.example.dapvendor.databinding.ActivityMainBinding;
import com.example.dapvendor.fragment.DashboardFragment;

/**
 * The logged-in vendor's home: the dashboard, with a drawer leading to orders, products and the
 * profile.
 */
public class MainActivity extends AppCompatActivity {
    private Context context;
    private ActivityMainBinding binding;
    private ImageView im_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        im_menu = findViewById(R.id.im_menu);
        im_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu icon only opens the drawer from the start edge.
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Orders and bookings both open the order list.
        View.OnClickListener drawerListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closed before navigating, so the drawer is shut when the user comes back.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                switch (view.getId()) {
                    case R.id.ll_product:
                        startActivity(new Intent(context, ProductActivity.class));
                        break;
                    case R.id.ll_profile:
                        startActivity(new Intent(context, MyProfileActivity.class));
                        break;
                    // The default branch covers every other view the listener is registered on. A
                    // new drawer entry added without its own case would open the order list.
                    default:
                        startActivity(new Intent(context, OrderActivity.class));
                }
            }
        };
        binding.llOrders.setOnClickListener(drawerListener);
        binding.llBookings.setOnClickListener(drawerListener);
        binding.llProduct.setOnClickListener(drawerListener);
        binding.llProfile.setOnClickListener(drawerListener);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would swap that restored fragment for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new DashboardFragment()).commit();
        }
    }
}
