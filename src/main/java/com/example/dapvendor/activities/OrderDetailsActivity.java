/*
 * Shows a single order in two tabs, order info and items, using an OrderModel passed in the
 * starting Intent under the key "model". When that extra holds an OrderModel the toolbar reads,
 * for example, "Order ID: 12 (Asha) ". initialise then links the tab bar to the pager and fills
 * the adapter with two fragments built from the same model.
 */
package com.example.dapvendor.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.R;
import com.example.dapvendor.adapter.ViewPagerAdapter;
import com.example.dapvendor.fragment.OrderInfoFragment;
import com.example.dapvendor.fragment.OrderItemsFragment;
import com.example.dapvendor.models.OrderModel;
import com.google.android.material.tabs.TabLayout;

public class OrderDetailsActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    public ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private Context context;
    private TextView tv_title, tv_toolbar;
    private ImageView im_back;
    private OrderModel orderModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        context = this;
        tv_toolbar = findViewById(R.id.tv_title);
        im_back = findViewById(R.id.im_back);

        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // getExtras returns null when the Intent carries no extras, so the caller must always put
        // the "model" extra before starting this screen.
        orderModel = (OrderModel) getIntent().getExtras().getSerializable("model");

        // The title is only set when a model was passed; otherwise the toolbar keeps its layout
        // text.
        if (orderModel != null) {
            tv_toolbar.setText("Order ID: " + orderModel.getOrder_id() + " (" + orderModel.getCustomer_name() + ") ");
        }
        initialise();
    }

    private void initialise() {
        tv_title = findViewById(R.id.tv_title);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // The tab bar is linked before the adapter is set, and takes its two tab titles from the
        // adapter afterwards.
        tabLayout.setupWithViewPager(viewPager);
        setUpViewPager(viewPager);
    }

    /**
     * Both fragments are created from the same orderModel field, so they describe the same order;
     * the info tab comes first and the items tab second.
     */
    public void setUpViewPager(ViewPager viewPager) {

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(OrderInfoFragment.newInstance(orderModel), "OrderInfo Info");

        viewPagerAdapter.addFragment(OrderItemsFragment.newInstance(orderModel), "Items");

        viewPager.setAdapter(viewPagerAdapter);
    }
}
