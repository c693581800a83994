/*
 * Collects a new product's details and posts them to the server as a multipart form, with an
 * optional picked image. onCreate fills the category spinner from the intent extra, and each
 * category selection rebuilds the sub-category spinner from that category's sub-categories. The
 * unit spinner is filled later by networkUnits. Submit checks the title, the price and the
 * sub-category and unit selections, then networkAddProduct maps the spinner positions back into
 * categoryModels, subCategoryModels and unitModels. Those lists must therefore keep the same order
 * as the adapters built from them. A success code from the server closes the screen.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.R;
import com.example.dapvendor.databinding.ActivityAddProductBinding;
import com.example.dapvendor.models.CategoryModel;
import com.example.dapvendor.models.UnitModel;
import com.example.dapvendor.response.BaseResponse;
import com.example.dapvendor.response.UnitResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConstantUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a product to one of the vendor's sub-categories. The categories come from the products
 * screen as the extra "categories"; the units from the server.
 */
public class AddProductActivityNew extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to recognise
     * the image picker's reply.
     */
    private static final int PICK_IMAGE = 1;
    private Context context;
    private ActivityAddProductBinding binding;
    /**
     * Stays empty when the extra is absent, so the category spinner gets an empty adapter rather
     * than none.
     */
    private ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    /**
     * Replaced on every category selection. Its order matches the sub-category spinner's items,
     * which networkAddProduct relies on when it indexes the list by selected position.
     */
    private ArrayList<CategoryModel> subCategoryModels = new ArrayList<>();
    /**
     * Replaced only when the units call succeeds, and indexed by the unit spinner's selected
     * position.
     */
    private ArrayList<UnitModel> unitModels = new ArrayList<>();
    /**
     * Null until the picker returns content. While it is null, networkAddProduct sends no image
     * part.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        binding.tvToolbarTitle.setText("Add Product");
        binding.imMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // null when the products screen had not loaded its categories yet
        ArrayList<CategoryModel> categories = (ArrayList<CategoryModel>) getIntent().getSerializableExtra("categories");
        if (categories != null) {
            categoryModels = categories;
        }
        // Setting a non-empty adapter makes the spinner select position 0 and report it. That
        // fires onItemSelected, which fills the sub-category spinner without a user tap.
        binding.spCategory.setAdapter(namesAdapter(categoryModels));
        binding.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes categoryModels because the adapter was built from that list
                // in the same order. Example: choosing the third category (position 2) shows the
                // sub-category names of categoryModels.get(2).
                subCategoryModels = categoryModels.get(position).getSub_categories();
                binding.spSubCategory.setAdapter(namesAdapter(subCategoryModels));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, so each tap shows only one
                // error. Discount price and description are not required.
                if (binding.etTitle.getText().toString().trim().isEmpty()) {
                    binding.etTitle.setError("Enter Title...");
                    binding.etTitle.requestFocus();
                } else if (binding.etPrice.getText().toString().trim().isEmpty()) {
                    binding.etPrice.setError("Enter Price...");
                    binding.etPrice.requestFocus();
                } else if (binding.spSubCategory.getSelectedItem() == null || binding.spUnit.getSelectedItem() == null) {
                    CommonUtils.showToast(context, "Select Category and Unit");
                } else {
                    networkAddProduct();
                }
            }
        });

        // Started last, after the listeners exist. The unit spinner stays empty until the response
        // arrives.
        networkUnits();
    }

    /**
     * Builds the display list in the same order as models, so a spinner position maps straight
     * back to an index in models.
     */
    private ArrayAdapter<String> namesAdapter(ArrayList<CategoryModel> models) {
        ArrayList<String> names = new ArrayList<>();
        for (CategoryModel categoryModel : models) {
            names.add(categoryModel.getCategory_name());
        }
        return new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a Uri, so any earlier
        // choice stays in imageUri.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            // Shows only the Uri's last path segment as a label.
            binding.tvUrl.setText(imageUri.getLastPathSegment());
        }
    }

    private void networkUnits() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<UnitResponse> call = apiInterface.get_units();
        call.enqueue(new Callback<UnitResponse>() {
            @Override
            public void onResponse(Call<UnitResponse> call, Response<UnitResponse> response) {
                // Only HTTP 200 reaches the body. The server's own code then decides between
                // filling the spinner and showing its message.
                if (response.code() == 200) {
                    if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE) && response.body().getUnitModels() != null) {
                        unitModels = response.body().getUnitModels();
                        ArrayList<String> names = new ArrayList<>();
                        for (UnitModel unitModel : unitModels) {
                            names.add(unitModel.getUnit_name());
                        }
                        // Names are added in unitModels order, so spinner positions index
                        // unitModels.
                        binding.spUnit.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
                    } else {
                        CommonUtils.showToast(context, response.body().getMessage());
                    }
                } else {
                    CommonUtils.showToast(context, getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<UnitResponse> call, Throwable t) {
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }

    /**
     * Wraps a form value as a text/plain multipart body.
     */
    private RequestBody textPart(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private void networkAddProduct() {
        // Stays null when no image was picked, and is then passed to the call as null.
        MultipartBody.Part image = null;
        if (imageUri != null) {
            try {
                // Reads the whole picked file into memory before building the part. A read failure
                // shows its message and returns before the progress dialog opens, so no dialog is
                // left showing.
                byte[] bytes = Okio.buffer(Okio.source(getContentResolver().openInputStream(imageUri))).readByteArray();
                // The form field is named image, and the file name is the Uri's last path segment.
                image = MultipartBody.Part.createFormData("image", imageUri.getLastPathSegment(),
                        RequestBody.create(MediaType.parse("image/*"), bytes));
            } catch (IOException e) {
                CommonUtils.showToast(context, e.getMessage());
                return;
            }
        }
        // Shown only after the image has been read, and dismissed in both callbacks.
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading...");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Positional text parts: user id, category id, sub-category id, title, price, discount
        // price, unit id and description, followed by the image. Each id is looked up by the
        // spinner's selected position in the list that spinner was built from. For example, unit
        // position 1 sends unitModels.get(1).getUnit_id().
        Call<BaseResponse> call = apiInterface.add_product_new(textPart(AppPref.getUserId(context)),
                textPart(categoryModels.get(binding.spCategory.getSelectedItemPosition()).getCategory_id()),
                textPart(subCategoryModels.get(binding.spSubCategory.getSelectedItemPosition()).getCategory_id()),
                textPart(binding.etTitle.getText().toString().trim()),
                textPart(binding.etPrice.getText().toString().trim()),
                textPart(binding.etDiscountPrice.getText().toString().trim()),
                textPart(unitModels.get(binding.spUnit.getSelectedItemPosition()).getUnit_id()),
                textPart(binding.etDescription.getText().toString().trim()),
                image);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Closes the dialog before either branch runs.
                CommonUtils.cancelProgressDialog(progressDialog);
                if (response.code() == 200) {
                    // The server's message is shown whatever its code. Only the success code
                    // closes the screen, so after any other code the form stays filled for another
                    // try.
                    CommonUtils.showToast(context, response.body().getMessage());
                    if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                        finish();
                    }
                } else {
                    CommonUtils.showToast(context, getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }
}
