/*
 * A customer's review as read from JSON: name, rating, text and creation time, all Strings.
 * ReviewAdapter shows the rating behind a "Rating: " prefix.
 */
package com.example.dapvendor.models;

/**
 * A customer's review of the store.
 */
public class ReviewModel {
    private String customer_name;
    private String rating;
    private String review;
    private String created_at;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public String getCreated_at() {
        return created_at;
    }
}
