package com.valrara.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The products the store described in answer to a query, by SKU.
 */
public class Inventory {

    private final Map<String, SkuDetails> skuDetails = new HashMap<>();

    void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }

    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }
}
