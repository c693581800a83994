/*
 * An order as read from the server's JSON, with every field kept as a String under its JSON key
 * name. It is Serializable, so a whole order can be passed between screens in an Intent.
 */
package com.example.dapvendor.models;

import java.io.Serializable;

/**
 * An order placed with the store. order_status is 0 New, 1 Confirmed, 2 On Delivery,
 * 3 Closed or 4 Cancelled.
 */
public class OrderModel implements Serializable {
    private String order_pry_id;
    private String order_id;
    private String customer_name;
    private String customer_mobile;
    private String address;
    /**
     * Latitude and longitude stay Strings and must be parsed before any numeric use.
     */
    private String latitude;
    private String longitude;
    private String total_items;
    private String total_price;
    private String created_at;
    /**
     * A digit String from "0" to "4" as listed above, so compare it as text, e.g.
     * "1".equals(status) for Confirmed.
     */
    private String order_status;

    public String getOrder_pry_id() {
        return order_pry_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTotal_items() {
        return total_items;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_status() {
        return order_status;
    }
}
