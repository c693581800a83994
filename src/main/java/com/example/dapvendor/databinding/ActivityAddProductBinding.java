/*
 * Binds the activity_add_product layout, rooted at a LinearLayout, to typed fields for three
 * Buttons, four EditTexts, three Spinners, one ImageView and two TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves the thirteen child views in a fixed order
 * and builds the binding only once all of them are found. A lookup that returns null stops the
 * search and raises a NullPointerException carrying that view's resource name, while a view of the
 * wrong class fails its cast with a ClassCastException instead.
 */
package com.example.dapvendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dapvendor.R;

public final class ActivityAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDiscountPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spSubCategory;

  @NonNull
  public final Spinner spUnit;

  /**
   * Typed as Button, so whatever view carries tv_add in the layout must be a Button or the cast in
   * bind fails.
   */
  @NonNull
  public final Button tvAdd;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUrl;

  private ActivityAddProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnUpload, @NonNull EditText etDescription,
      @NonNull EditText etDiscountPrice, @NonNull EditText etPrice, @NonNull EditText etTitle,
      @NonNull ImageView imMenu, @NonNull Spinner spCategory, @NonNull Spinner spSubCategory,
      @NonNull Spinner spUnit, @NonNull Button tvAdd, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.etDescription = etDescription;
    this.etDiscountPrice = etDiscountPrice;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.imMenu = imMenu;
    this.spCategory = spCategory;
    this.spSubCategory = spSubCategory;
    this.spUnit = spUnit;
    this.tvAdd = tvAdd;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. On the first null, break leaves the block with id naming
    // that view and skips the constructor call.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = (Button) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = (EditText) rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_discount_price;
      EditText etDiscountPrice = (EditText) rootView.findViewById(id);
      if (etDiscountPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = (EditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.im_menu;
      ImageView imMenu = (ImageView) rootView.findViewById(id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.sp_category;
      Spinner spCategory = (Spinner) rootView.findViewById(id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.sp_sub_category;
      Spinner spSubCategory = (Spinner) rootView.findViewById(id);
      if (spSubCategory == null) {
        break missingId;
      }

      id = R.id.sp_unit;
      Spinner spUnit = (Spinner) rootView.findViewById(id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.tv_add;
      Button tvAdd = (Button) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = (TextView) rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. All thirteen children
      // are known to be non-null at this point.
      return new ActivityAddProductBinding((LinearLayout) rootView, btnSubmit, btnUpload,
          etDescription, etDiscountPrice, etPrice, etTitle, imMenu, spCategory, spSubCategory,
          spUnit, tvAdd, tvToolbarTitle, tvUrl);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
