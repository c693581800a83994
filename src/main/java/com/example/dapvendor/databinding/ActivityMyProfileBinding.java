/*
 * Binds the activity_my_profile layout, rooted at a ScrollView, to one Button, twelve EditTexts
 * and one ImageView. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and hand the root to bind. bind resolves the fourteen children by ID in the fixed order
 * they are declared, keeping the current ID in a local so that a failed lookup can be reported by
 * name. It returns a binding only when every lookup succeeds and otherwise throws a
 * NullPointerException.
 */
package com.example.dapvendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dapvendor.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOwner;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etRegisterNo;

  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageView imBack;

  /**
   * The constructor is private, so callers obtain instances only through bind, which ensures that
   * all fifteen arguments are non-null.
   */
  private ActivityMyProfileBinding(@NonNull ScrollView rootView,
      @NonNull Button btnChangePassword, @NonNull EditText etAddress,
      @NonNull EditText etCategory, @NonNull EditText etCity, @NonNull EditText etDate,
      @NonNull EditText etEmail, @NonNull EditText etLocation, @NonNull EditText etMobileNo,
      @NonNull EditText etName, @NonNull EditText etOwner, @NonNull EditText etPincode,
      @NonNull EditText etRegisterNo, @NonNull EditText etState, @NonNull ImageView imBack) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etAddress = etAddress;
    this.etCategory = etCategory;
    this.etCity = etCity;
    this.etDate = etDate;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etOwner = etOwner;
    this.etPincode = etPincode;
    this.etRegisterNo = etRegisterNo;
    this.etState = etState;
    this.imBack = imBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. Attaching is done with addView
    // below, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each block below assigns id first and then looks up the view, so breaking out leaves id at
    // the failed lookup. For example, a layout lacking et_city stops after the four lookups up to
    // and including et_city and reports that ID.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = (Button) rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_category;
      EditText etCategory = (EditText) rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = (EditText) rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = (EditText) rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = (EditText) rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = (EditText) rootView.findViewById(id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_owner;
      EditText etOwner = (EditText) rootView.findViewById(id);
      if (etOwner == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = (EditText) rootView.findViewById(id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_register_no;
      EditText etRegisterNo = (EditText) rootView.findViewById(id);
      if (etRegisterNo == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = (EditText) rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      // This is the last lookup: a layout lacking only im_back passes all thirteen earlier checks
      // before failing here.
      id = R.id.im_back;
      ImageView imBack = (ImageView) rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      // A ScrollView root is assumed, and any other top element fails this cast with a
      // ClassCastException.
      return new ActivityMyProfileBinding((ScrollView) rootView, btnChangePassword, etAddress,
          etCategory, etCity, etDate, etEmail, etLocation, etMobileNo, etName, etOwner, etPincode,
          etRegisterNo, etState, imBack);
    }
    // getResourceName maps the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
