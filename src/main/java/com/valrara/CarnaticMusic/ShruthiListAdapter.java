package com.valrara.CarnaticMusic;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Rows of the shruthi popup's list, one text each.
 */
class ShruthiListAdapter extends ArrayAdapter<String> {

    public ShruthiListAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
