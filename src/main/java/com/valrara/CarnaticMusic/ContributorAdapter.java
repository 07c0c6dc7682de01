/*
 * Fills a list with contributor rows. getView takes the item at the given position, reuses the
 * recycled row when one is passed in, and writes the item's name and count into the row's two text
 * views.
 */
package com.valrara.CarnaticMusic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Each row shows one contributor's name with the biography under it.
 */
class ContributorAdapter extends ArrayAdapter<CarnaticMusicContributors.Music> {

    public ContributorAdapter(Context context, ArrayList<CarnaticMusicContributors.Music> contributors) {
        // Passes 0 as the row layout because getView inflates activity_list_item2 itself.
        super(context, 0, contributors);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarnaticMusicContributors.Music contributor = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.activity_list_item2, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.sampletext)).setText(contributor.name);
        ((TextView) convertView.findViewById(R.id.sampletextCount)).setText(contributor.count);
        return convertView;
    }
}
