package com.valrara.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details as the store lists them, in its JSON form.
 */
public class SkuDetails {

    private final String sku;
    private final String price;

    public SkuDetails(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        sku = object.getString("productId");
        price = object.getString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
