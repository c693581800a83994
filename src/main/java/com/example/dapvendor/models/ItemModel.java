/*
 * One order line as read from JSON: item name, quantity and price, each kept as a String.
 */
package com.example.dapvendor.models;

/**
 * One line of an order.
 */
public class ItemModel {
    private String item_name;
    private String quantity;
    private String price;

    public String getItem_name() {
        return item_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }
}
