/*
 * A category read from the server's JSON, with its sub-categories nested as a list of the same
 * type. It is Serializable, so it can be passed in an Intent or Bundle.
 */
package com.example.dapvendor.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of the vendor; its sub-categories are CategoryModels too.
 */
public class CategoryModel implements Serializable {
    private String category_id;
    private String category_name;
    private ArrayList<CategoryModel> sub_categories;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public ArrayList<CategoryModel> getSub_categories() {
        return sub_categories;
    }
}
