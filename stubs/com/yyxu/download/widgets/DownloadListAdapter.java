/*
 * Stand-in for the yyxu download library's list of downloads in progress, which no registry
 * serves: one row per url, showing the file and whether it is paused.
 */
package com.yyxu.download.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DownloadListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> urls = new ArrayList<>();
    private final List<Boolean> paused = new ArrayList<>();

    public DownloadListAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addItem(String url, boolean isPaused) {
        if (!urls.contains(url)) {
            urls.add(url);
            paused.add(isPaused);
            notifyDataSetChanged();
        }
    }

    public void removeItem(String url) {
        int index = urls.indexOf(url);
        if (index >= 0) {
            urls.remove(index);
            paused.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        String url = urls.get(position);
        ((TextView) convertView).setText(url.substring(url.lastIndexOf('/') + 1)
                + (paused.get(position) ? " (paused)" : " (downloading)"));
        return convertView;
    }
}
