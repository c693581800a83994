package com.example.dapvendor.models;

/**
 * A unit a product is sold in.
 */
public class UnitModel {
    private String unit_id;
    private String unit_name;

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
