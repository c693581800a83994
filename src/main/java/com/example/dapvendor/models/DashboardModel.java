/*
 * Holds the six dashboard figures as Strings, exactly as the server sends them; no field is parsed
 * or formatted here. Fields carry the JSON key names, since there are no SerializedName
 * annotations.
 */
package com.example.dapvendor.models;

/**
 * Figures of the vendor's store, as the dashboard shows them.
 */
public class DashboardModel {
    private String customers;
    private String items;
    private String orders;
    private String sales;
    private String rating;
    private String reviews;

    public String getCustomers() {
        return customers;
    }

    public String getItems() {
        return items;
    }

    public String getOrders() {
        return orders;
    }

    public String getSales() {
        return sales;
    }

    public String getRating() {
        return rating;
    }

    public String getReviews() {
        return reviews;
    }
}
