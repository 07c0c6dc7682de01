package com.valrara.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it, in its JSON form.
 */
public class Purchase {

    private final String sku;

    public Purchase(String purchaseData) throws JSONException {
        sku = new JSONObject(purchaseData).getString("productId");
    }

    public String getSku() {
        return sku;
    }
}
