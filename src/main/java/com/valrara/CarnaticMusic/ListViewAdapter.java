/*
 * Adapts a list to ListView rows in one of two modes, chosen by downloadingFlag. In download mode
 * each row reads a dto from downloadingLessons and shows its title, size, bytes read and a
 * progress wheel. In lesson mode each row shows a lesson name and an icon; names outside a fixed
 * set also get a delete button that asks for confirmation and then calls the shared
 * deleteClickedListener. adapterInput holds the same list as whichever source is active and is
 * what getCount measures, so the constructors and addDownloadingLessons set both together.
 */
package com.valrara.CarnaticMusic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrara.Common.ProgressWheel;
import com.valrara.Common.dto;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ListViewAdapter<T> extends BaseAdapter {
    String mylessons = "";
    private Context context;
    int itemCount;
    private boolean downloadingFlag;

    /**
     * Static, so it is shared by all adapters. Only the four-argument constructor sets it, and a
     * confirmed delete in any instance calls whichever listener was set last.
     */
    static deleteClickedListener deleteClickedListener;

    public interface deleteClickedListener {
        /**
         * Called with the position the user confirmed for deletion; nothing in this adapter
         * removes the row itself.
         */
        void deleteItem(int position);
    }

    private ArrayList<String> lessons;
    private ArrayList<dto> downloadingLessons;


    /**
     * Typed view of the active list. The unchecked casts in the constructors make it the same
     * object as lessons or downloadingLessons, so later changes to that list change getCount.
     */
    ArrayList<T> adapterInput = new ArrayList<>();

    private int totalBytesRead;
    private int percentageComplete;
    private int downloadingFileSize;
    private String downloadingFileName;

    /**
     * Leaves adapterInput empty, so the list shows no rows until addDownloadingLessons supplies
     * them.
     */
    public ListViewAdapter(Context applicationContext) {
        context = applicationContext;
        downloadingLessons = new ArrayList<dto>();
    }

    /**
     * The given downloading lessons are the rows, as after addDownloadingLessons.
     */
    public ListViewAdapter(Context applicationContext, ArrayList<dto> downloadingLessons, String fileName,
                           int fileSize, int totalBytesRead, int percentageComplete,
                           boolean downloadingFlag) {
        context = applicationContext;
        this.downloadingLessons = downloadingLessons;
        downloadingFileName = fileName;
        downloadingFileSize = fileSize;
        this.percentageComplete = percentageComplete;
        this.totalBytesRead = totalBytesRead;
        itemCount = this.downloadingLessons.size();
        adapterInput = (ArrayList<T>) downloadingLessons;
        this.downloadingFlag = downloadingFlag;
    }

    /**
     * Lesson mode, leaving the static delete listener as it was.
     */
    public ListViewAdapter(Context applicationContext, ArrayList<String> lessons,
                           boolean downloadingFlag) {
        context = applicationContext;
        this.lessons = lessons;
        adapterInput = (ArrayList<T>) lessons;
        itemCount = this.lessons.size();

        this.downloadingFlag = downloadingFlag;
    }

    public ListViewAdapter(Context applicationContext, ArrayList<String> lessons,
                           boolean downloadingFlag, deleteClickedListener listener) {
        context = applicationContext;
        this.lessons = lessons;
        adapterInput = (ArrayList<T>) lessons;
        itemCount = this.lessons.size();

        this.downloadingFlag = downloadingFlag;

        deleteClickedListener = listener;


    }

    private CountDownTimer Count;

    /**
     * Switches the adapter to the given dto list and mode. notifyDataSetChanged makes the ListView
     * ask for the count again and re-bind its visible rows.
     */
    public void addDownloadingLessons(ArrayList<dto> downloadingLessons,
                                      boolean downloadingFlag) {
        this.downloadingLessons = downloadingLessons;
        this.downloadingFlag = downloadingFlag;
        itemCount = this.downloadingLessons.size();
        adapterInput = (ArrayList<T>) downloadingLessons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // The row count is the size of the active list held in adapterInput.
        return adapterInput.size();
    }

    @Override
    public Object getItem(int arg0) {

        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * Child views are looked up once per inflated row and stored as that row's tag.
     */
    public class ViewHolder {
        TextView file_title, file_size, downloaded, progress;
        RelativeLayout mainlayout, progress_layout;
        ProgressWheel progressWheel;
        TextView text;
        ConstraintLayout single_constraint;
        ImageView sruthy_img, delete_img;
    }

    /**
     * Inflates downloaded_list_item only when no recycled view is offered. Every bind then sets
     * content and visibility for the current mode, since a recycled view can still hold another
     * row's state.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.downloaded_list_item, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.tv_download_item);
            holder.file_title = (TextView) convertView.findViewById(R.id.file_title);
            holder.file_size = (TextView) convertView.findViewById(R.id.file_size);
            holder.downloaded = (TextView) convertView.findViewById(R.id.downloaded);
            holder.mainlayout = (RelativeLayout) convertView.findViewById(R.id.mainlayout);
            holder.progress_layout = (RelativeLayout) convertView.findViewById(R.id.progress_layout);
            holder.progressWheel = (ProgressWheel) convertView.findViewById(R.id.progressWheel);
            holder.progress = (TextView) convertView.findViewById(R.id.progress);
            holder.single_constraint = (ConstraintLayout) convertView.findViewById(R.id.constraint_id);
            holder.sruthy_img = (ImageView) convertView.findViewById(R.id.sruthy_img);
            holder.delete_img = (ImageView) convertView.findViewById(R.id.delete_img);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (downloadingFlag) {
            holder.text.setVisibility(View.GONE);
            // Flag 2: size and bytes read are stored as strings and parsed here, so they must be
            // whole decimal numbers. For example, a size of 1536 shows as File Size: 1.5 Kb.
            // Spaces in the file name become underscores.
            if (downloadingLessons.get(position).getDownloadFlag().
                    equalsIgnoreCase("2")) {
                holder.file_title.setText("File Title: " + downloadingLessons.get(position).getFileName().replace(" ", "_"));
                String fileSize = ListViewAdapter.bytesToHuman(Long.parseLong(downloadingLessons
                        .get(position).getFileSize()));
                holder.file_size.setText("File Size: " + fileSize);
                String downloaded = ListViewAdapter.bytesToHuman(Integer.parseInt(downloadingLessons
                        .get(position).getTotalBytesRead()));
                holder.downloaded.setText("Downloaded: " + downloaded + " (" + downloadingLessons
                        .get(position).getPercentageComplete() + "%)");
                holder.progress_layout.setVisibility(View.VISIBLE);
                updateProgressWheel(holder.progressWheel, Integer.parseInt(downloadingLessons
                        .get(position).getPercentageComplete()));
                holder.progress.setText(downloadingLessons
                        .get(position).getPercentageComplete() + "%");
            } else if (downloadingLessons.get(position).getDownloadFlag().
                    equalsIgnoreCase("3")) {
                // Flag 3 shows zero sizes and an empty wheel without reading the dto's counters.
                holder.mainlayout.setVisibility(View.VISIBLE);
                holder.file_title.setText("File Title: " + downloadingLessons.get(position).getFileName().replace(" ", "_"));
                holder.file_size.setText("File Size: 0byte");
                holder.downloaded.setText("Downloaded: 0byte");
                holder.progress_layout.setVisibility(View.VISIBLE);
                updateProgressWheel(holder.progressWheel, 0);
                holder.progress.setText("0%");
            }

        } else if (!downloadingFlag) {
            // Lesson mode hides the download layout and shows the name row. The text is only set
            // when lessons is non-empty.
            holder.mainlayout.setVisibility(View.GONE);
            holder.single_constraint.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.VISIBLE);
            holder.sruthy_img.setVisibility(View.VISIBLE);
            if (lessons != null && lessons.size() != 0) {
                holder.text.setText(lessons.get(position));
            }
            // The nine built-in lesson names, matched exactly and case-sensitively, get the
            // setofmusic icon; any other name gets imagemusic.
            if (lessons.get(position).equals("SARALI VARISAI") ||
                    lessons.get(position).equals("JANTA VARISAI") ||
                    lessons.get(position).equals("DHATU VARISAI") ||
                    lessons.get(position).equals("MELSTHAYI VARISAI") ||
                    lessons.get(position).equals("MANDHRA STHAYI VARISAI") ||
                    lessons.get(position).equals("ALANKARAMS") ||
                    lessons.get(position).equals("GEETHAMS") ||
                    lessons.get(position).equals("SWARAJATHI") ||
                    lessons.get(position).equals("VARNAM")) {
                holder.sruthy_img.setImageResource(R.drawable.setofmusic);
            } else {
                holder.sruthy_img.setImageResource(R.drawable.imagemusic);
            }
            // The same nine names hide the delete button, so only other lessons can be deleted
            // from this list.
            if (lessons.get(position).equals("SARALI VARISAI") ||
                    lessons.get(position).equals("JANTA VARISAI") ||
                    lessons.get(position).equals("DHATU VARISAI") ||
                    lessons.get(position).equals("MELSTHAYI VARISAI") ||
                    lessons.get(position).equals("MANDHRA STHAYI VARISAI") ||
                    lessons.get(position).equals("ALANKARAMS") ||
                    lessons.get(position).equals("GEETHAMS") ||
                    lessons.get(position).equals("SWARAJATHI") ||
                    lessons.get(position).equals("VARNAM")) {
                holder.delete_img.setVisibility(View.GONE);
            } else {
                holder.delete_img.setVisibility(View.VISIBLE);
                holder.delete_img.setImageResource(R.drawable.newdelete);
            }

            // The listener is replaced on each bind, so a recycled row's button always reports the
            // position it currently shows.
            holder.delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion needs a yes in this dialog; no cancels the dialog and reports
                    // nothing.
                    new AlertDialog.Builder(context)
                            .setMessage("Are you sure you want to delete?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // continue with delete
                                    deleteClickedListener.deleteItem(position);
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .setIcon(R.drawable.newdelete)
                            .show();
                }
            });
        }
        return convertView;

    }

    /**
     * Gives up to two decimals and drops trailing zeros: 1.5 gives 1.5, 2.0 gives 2, and 1.256
     * rounds to 1.26.
     */
    public static String floatForm(double d) {
        return new DecimalFormat("#.##").format(d);
    }

    /**
     * Picks the largest 1024-based unit not above size and divides by it. For example, 500 gives
     * 500 byte, 1536 gives 1.5 Kb, and 1048576 gives 1 Mb. Negative sizes fall into the first test
     * and keep the byte unit.
     */
    public static String bytesToHuman(long size) {
        long Kb = 1024;
        long Mb = Kb * 1024;
        long Gb = Mb * 1024;
        long Tb = Gb * 1024;
        long Pb = Tb * 1024;
        long Eb = Pb * 1024;

        if (size < Kb) return floatForm(size) + " byte";
        if (size >= Kb && size < Mb) return floatForm((double) size / Kb) + " Kb";
        if (size >= Mb && size < Gb) return floatForm((double) size / Mb) + " Mb";
        if (size >= Gb && size < Tb) return floatForm((double) size / Gb) + " Gb";
        if (size >= Tb && size < Pb) return floatForm((double) size / Tb) + " Tb";
        if (size >= Pb && size < Eb) return floatForm((double) size / Pb) + " Pb";
        if (size >= Eb) return floatForm((double) size / Eb) + " Eb";

        return "???";
    }

    /**
     * Restyles the wheel on every call, then passes the percentage to incrementProgress along with
     * the string minutes.
     */
    private void updateProgressWheel(ProgressWheel wheel, int progressPercent) {
        wheel.setBarColor(context.getResources().getColor(R.color.bg_blue));
        wheel.setRimColor(context.getResources().getColor(R.color.progress_wheel_rim_color));
        wheel.setCircleColor(context.getResources().getColor(R.color.progress_wheel_circle_color));
        wheel.setContourColor(Color.WHITE);
        wheel.setBarWidth(18);
        wheel.setRimWidth(18);
        wheel.incrementProgress("minutes", progressPercent);
    }
}
