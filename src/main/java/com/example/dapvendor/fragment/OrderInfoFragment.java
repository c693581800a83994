/*
 * Shows one order passed through the arguments and offers two actions. The status button, shown
 * only for a pending order, opens a dialog whose radio choice is sent to update_order_status; on
 * success the hosting activity is replaced by a fresh OrderActivity. The map button starts
 * navigation from the device's position to the order's coordinates. getLocation registers GPS and
 * network listeners that write the shared latitude and longitude fields, and the click falls back
 * to the last known GPS fix when no update has arrived yet. onDestroy unregisters both listeners.
 */
package com.example.dapvendor.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.example.dapvendor.R;
import com.example.dapvendor.activities.OrderActivity;
import com.example.dapvendor.models.OrderModel;
import com.example.dapvendor.response.BaseResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderInfoFragment extends Fragment {

    private View view;
    private TextView tv_amount, tv_booking_date, tv_status, tv_name, tv_address,
            tv_date, tv_timeslot, tv_mobile;
    private Button btn_status, btn_map;
    private OrderModel orderModel;
    /**
     * Holds the most recent status dialog so a successful update can close it from the network
     * callback.
     */
    private AlertDialog alertDialog;

    protected LocationManager locationManager;
    /**
     * Two separate listener instances, one per provider, so each can unregister only itself after
     * its own first fix.
     */
    protected LocationListener locationListener = new MyLocationListener();
    private final LocationListener networkLocationListener = new MyLocationListener();
    private boolean waitingForLocationUpdate = true;
    /**
     * Boxed so that null means no position has been obtained yet.
     */
    private Double latitude, longitude;
    private String order_id;
    /**
     * -1 means nothing is chosen, and the dialog sets 1 for confirmed or 4 for cancelled. Because
     * this is a field, the value carries over to the next time the dialog opens.
     */
    private int selected_status = -1 ;

    public OrderInfoFragment() {

    }

    public static OrderInfoFragment newInstance(OrderModel model){
        Bundle bundle = new Bundle();
        bundle.putSerializable("model",model);
        OrderInfoFragment orderInfoFragment = new OrderInfoFragment();
        orderInfoFragment.setArguments(bundle);
        return orderInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        view = inflater.inflate(R.layout.fragment_booking_information, container, false);
        orderModel = (OrderModel) getArguments().getSerializable("model");
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_booking_date = view.findViewById(R.id.tv_booking_date);
        tv_status = view.findViewById(R.id.tv_status);
        tv_name = view.findViewById(R.id.tv_name);
        tv_address = view.findViewById(R.id.tv_address);
        tv_date = view.findViewById(R.id.tv_date);
        tv_timeslot = view.findViewById(R.id.tv_timeslot);
        tv_mobile = view.findViewById(R.id.tv_mobile_no);
        btn_status = view.findViewById(R.id.btn_status);
        btn_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertStatusSelect();
            }
        });
        btn_map = view.findViewById(R.id.btn_map);
        btn_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location updates arrive later on their own callbacks. On a first tap the fields
                // are usually still null, so the last known GPS fix is tried instead; a later tap
                // can use a fix the listeners have stored.
                getLocation();
                if (latitude == null) {
                    // Without either location permission the tap does nothing, and the request
                    // inside getLocation has already failed and been logged.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Only the GPS provider's last fix is read here; the network provider is used
                    // only through its listener.
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        waitingForLocationUpdate = false;
                    }
                }
                // no position known yet, nothing to navigate from
                if (latitude == null || longitude == null) {
                    return;
                }
                // The source coordinates go out as Double.toString text, so 12.9716 becomes
                // "12.9716". The destination strings come from the order unchanged.
                String sLat = latitude.toString(), sLong = longitude.toString(), dLat=orderModel.getLatitude(), dLong = orderModel.getLongitude();
                startNavigation(sLat, sLong, dLat, dLong);
            }
        });
        // With a null model the labels keep the layout text, and both button listeners are still
        // set.
        if (orderModel!=null){
            tv_booking_date.setText("Created Date: " + orderModel.getCreated_at());
            tv_name.setText(orderModel.getCustomer_name());
            tv_date.setText(orderModel.getCreated_at());
            tv_mobile.setText("Mobile No: "+orderModel.getCustomer_mobile());
            tv_timeslot.setText("Total Items: "+orderModel.getTotal_items());
            tv_amount.setText("₹."+orderModel.getTotal_price());
            tv_address.setText("Address: " + orderModel.getAddress());
            // The status must be a numeric string or parseInt throws. The codes map as 0 Pending,
            // 1 Confirmed, 2 On Delivery, 3 Closed and 4 Cancelled. Only 0 shows the status
            // button, and any other number keeps the layout's default text and button visibility.
            int status = Integer.parseInt(orderModel.getOrder_status());
            if (status == 0){
                tv_status.setText("Pending");
                btn_status.setVisibility(View.VISIBLE);
            }
            else if (status == 1){
                tv_status.setText("Confirmed");
                btn_status.setVisibility(View.GONE);
            }
            else if (status == 3){
                tv_status.setText("Closed");
                btn_status.setVisibility(View.GONE);
            }
            else if (status == 4){
                tv_status.setText("Cancelled");
                btn_status.setVisibility(View.GONE);
            }
            else if (status == 2){
                tv_status.setText("On Delivery");
                btn_status.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Registers the GPS listener and the network listener, each asking for updates every 1000 ms or
     * 5 m. Each listener removes itself after its first fix; a tap registers the same pair again,
     * which replaces any registration still waiting. The SecurityException thrown without
     * permission is only logged.
     */
    void getLocation() {
        try {
            // The manager is fetched on each call and kept in the field that the listeners and
            // onDestroy use.
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 5, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 5, networkLocationListener);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fix that never came leaves no listener behind the closed screen.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager.removeUpdates(networkLocationListener);
        }
    }

    private void startNavigation(String sLa, String sLo, String dLa, String dLo) {
        // The view intent puts the start in saddr and the destination in daddr of a maps web URI.
        // Any installed app that accepts that URI handles it.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=" + sLa + "," + sLo + "&daddr=" + dLa + "," + dLo));
        getContext().startActivity(intent);
    }

    private void alertStatusSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // A new dialog layout is inflated on every tap, so the radio group always starts
        // unchecked.
        View view = getLayoutInflater().inflate(R.layout.dialog_update_status,null);
        RadioGroup rg_status = view.findViewById(R.id.rg_status);
        Button btn_submit = view.findViewById(R.id.btn_submit);
        rg_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the checked id from the group, which is the same id passed in. Any id
                // other than the two buttons leaves the choice unchanged.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_confirmed:
                        selected_status = 1;
                        break;
                    case R.id.rb_cancelled:
                        selected_status = 4;
                        break;
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting with no choice only prompts and keeps the dialog open.
                if (selected_status!=-1){
                    networkUpdate(String.valueOf(selected_status),getContext());
                }
                else {
                    CommonUtils.showToast(getContext(),"Select Status");
                }
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
        // A tap outside the dialog closes it without sending anything.
        alertDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Sends the chosen status for this order's id. On success it closes the dialog and, if the
     * screen is still open, starts a fresh OrderActivity and finishes the current activity, so the
     * list is rebuilt with the new status.
     */
    private void networkUpdate(String status, final Context context) {
        // The context comes from the click handler so the callbacks can still show toasts through
        // it.
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String,String> map = new HashMap<>();
        // The order's primary id is sent as order_id, with the status as text: "1" or "4".
        map.put("order_id", orderModel.getOrder_pry_id());
        map.put("status",status);
        Call<BaseResponse> call = apiInterface.update_order_status(map);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                CommonUtils.cancelProgressDialog(progressDialog);
                if (response.code()==200){
                    if (response!=null){
                        String code = response.body().getCode();
                        String message = response.body().getMessage();
                        if (code.contentEquals(ConstantUtils.SUCCESS_CODE)){
                            // The dialog may already have been closed by an outside tap while the
                            // request was running.
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            CommonUtils.showToast(context,message);
                            // Only an attached fragment has an activity to restart from. The new
                            // OrderActivity is started before the current one finishes.
                            if (isAdded()) {
                                startActivity(new Intent(context, OrderActivity.class));
                                getActivity().finish();
                            }
                        }
                        else {
                            CommonUtils.showToast(context,message);
                        }
                    }
                    else {
                        CommonUtils.showToast(context,context.getString(R.string.et_server));
                    }
                }
                else {
                    CommonUtils.showToast(context,context.getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failed request shows its message, and the status dialog stays open for
                // another try.
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }

    /**
     * Stores each fix in the fragment's shared latitude and longitude, then unregisters itself, so
     * each registration yields at most one fix per provider. It relies on the locationManager
     * field that getLocation sets.
     */
    private class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (waitingForLocationUpdate) {
                waitingForLocationUpdate = false;
            }
            locationManager.removeUpdates(this);
        }

        /**
         * Provider status, enable and disable events are ignored; only the first fix is used.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

}
