/*
 * Binds the activity_forget_password layout, whose root is an AndroidX NestedScrollView, to one
 * Button, one EditText and three TextViews. The inflate overloads build the tree and delegate to
 * bind. bind checks the five child IDs in order and either constructs the binding with every
 * reference set or throws a NullPointerException that names the missing view's resource.
 */
package com.example.dapvendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.dapvendor.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOtp;

  private ActivityForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText etMobileNo, @NonNull TextView tvCountDown,
      @NonNull TextView tvDescription, @NonNull TextView tvOtp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobileNo = etMobileNo;
    this.tvCountDown = tvCountDown;
    this.tvDescription = tvDescription;
    this.tvOtp = tvOtp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true the root is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the error
    // path, with id left at the failing ID.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = (EditText) rootView.findViewById(id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_otp;
      TextView tvOtp = (TextView) rootView.findViewById(id);
      if (tvOtp == null) {
        break missingId;
      }

      // A layout whose top element is not a NestedScrollView fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new ActivityForgetPasswordBinding((NestedScrollView) rootView, btnSubmit, etMobileNo,
          tvCountDown, tvDescription, tvOtp);
    }
    // getResourceName renders the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
