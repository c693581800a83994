/*
 * Holds one vendor account record as plain String fields, each with its own getter and setter, and
 * implements Serializable so an instance can travel through Java serialization. Numeric or
 * flag-like values such as latitude, rating, min_order_value, is_popular and is_verified are kept
 * as text, so readers must parse or compare them as strings. AppPref.saveInfo copies a subset of
 * these fields into SharedPreferences and skips any that are null or empty.
 */
package com.example.dapvendor.models;

import java.io.Serializable;

public class UserModel implements Serializable {

    /**
     * Separate from _id; AppPref.saveInfo stores this field under "user_id" and ignores _id.
     */
    private String user_id;
    /**
     * Reached only through set_id and get_id, whose names follow the underscore in the field name.
     */
    private String _id;
    /**
     * Identifiers such as this one and state_id, city_id and country_id are held as text, not
     * numbers.
     */
    private String category_id;
    private String name;
    /**
     * Text, not a number, so it must be parsed before any price comparison.
     */
    private String min_order_value;
    private String logo;
    private String description;
    private String mobile_no;
    private String email_id;
    /**
     * Kept like every other field; AppPref.saveInfo does not copy it into preferences.
     */
    private String password;
    private String registration_no;
    private String location;
    private String state_id;
    private String city_id;
    private String country_id;
    /**
     * Text form of a coordinate; AppPref.saveInfo saves it only when non-empty and
     * AppPref.getLatitude later converts it with Double.parseDouble, so it should hold a decimal
     * string such as "12.5".
     */
    private String latitude;
    private String longitude;
    private String address;
    private String pin_code;
    private String owner_mobile_no;
    private String owner_name;
    /**
     * Stored as text, so sorting or averaging needs a parse first.
     */
    private String rating;
    /**
     * Flag values here and in is_verified are strings, so checks must compare text rather than
     * booleans.
     */
    private String is_popular;
    private String is_verified;
    private String status;
    /**
     * Kept verbatim as text together with modified_at; no date parsing happens in this class.
     */
    private String created_at;
    private String modified_at;

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMin_order_value(String min_order_value) {
        this.min_order_value = min_order_value;
    }

    public String getMin_order_value() {
        return min_order_value;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setRegistration_no(String registration_no) {
        this.registration_no = registration_no;
    }

    public String getRegistration_no() {
        return registration_no;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public String getPin_code() {
        return pin_code;
    }

    public void setOwner_mobile_no(String owner_mobile_no) {
        this.owner_mobile_no = owner_mobile_no;
    }

    public String getOwner_mobile_no() {
        return owner_mobile_no;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }

    public void setIs_popular(String is_popular) {
        this.is_popular = is_popular;
    }

    public String getIs_popular() {
        return is_popular;
    }

    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    public String getModified_at() {
        return modified_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

}
