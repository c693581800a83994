/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to four LinearLayouts and a
 * Material NavigationView. The inflate overloads inflate the layout and delegate to bind. bind
 * takes the drawer from the root itself and looks up the other five children by ID, then either
 * returns a complete binding or throws a NullPointerException with the first missing view's name.
 */
package com.example.dapvendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dapvendor.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llBookings;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llBookings, @NonNull LinearLayout llOrders,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llProfile,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llBookings = llBookings;
    this.llOrders = llOrders;
    this.llProduct = llProduct;
    this.llProfile = llProfile;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer needs no ID lookup because the root itself is used, so it can never be the
      // missing view. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here on, each lookup that comes back null breaks out with id set to the view that was
      // not found.
      id = R.id.ll_bookings;
      LinearLayout llBookings = (LinearLayout) rootView.findViewById(id);
      if (llBookings == null) {
        break missingId;
      }

      id = R.id.ll_orders;
      LinearLayout llOrders = (LinearLayout) rootView.findViewById(id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = (LinearLayout) rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = (LinearLayout) rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both constructor arguments end up as the
      // same DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, llBookings, llOrders,
          llProduct, llProfile, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
