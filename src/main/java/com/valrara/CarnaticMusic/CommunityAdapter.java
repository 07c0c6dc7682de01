/*
 * Renders each community option as a row with a title, a description and an icon picked by title,
 * and turns a tap into analytics events and a launch of CommunityActivity. getView reuses recycled
 * row views and refills them from the Music item. Its click listener logs a Firebase event and a
 * Google Analytics hit, then starts CommunityActivity with the title as the "text" extra.
 */
package com.valrara.CarnaticMusic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import static android.content.ContentValues.TAG;

class CommunityAdapter extends ArrayAdapter<CarnaticMusicCommunityActivity.Music>
{
    Context context;
    /**
     * Static and refreshed on every getView call, so the click handlers use whichever instance was
     * fetched last.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    public CommunityAdapter( Context context, ArrayList<CarnaticMusicCommunityActivity.Music> users )
    {
        // Resource id 0 because getView inflates item_list_3 itself instead of using
        // ArrayAdapter's default view.
        super(context, 0, users);
        this.context = context;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        final CarnaticMusicCommunityActivity.Music music = getItem(position);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null convertView means no recycled row is available; otherwise the old row is
        // refilled, so each field must be set again here.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_3, parent, false);
        }
        TextView sampleText = (TextView) convertView.findViewById(R.id.sampletext);
        TextView sampletextcount = (TextView) convertView.findViewById(R.id.sampletextCount);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imagemusic);
        RelativeLayout main_layout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
        sampleText.setText(music.name);
        sampletextcount.setText(music.count);
        // Only exact, case-sensitive title matches set an icon; any other title leaves a recycled
        // row's previous image in place.
        if (music.name.equals("Questions and Answers"))
        {
            imageView.setImageResource(R.drawable.ic_qstn);
        } else if (music.name.equals("Report a Bug"))
        {
            imageView.setImageResource(R.drawable.ic_bug);
        } else if (music.name.equals("Submit Suggestions"))
        {
            imageView.setImageResource(R.drawable.ic_sgstion_01);
        }
        // On tap the row fades from full to half opacity.
        final AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
        main_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                v.startAnimation(buttonClick);
                // Firebase event names replace spaces with underscores; each event carries the
                // tapped view's id as "ButtonID".
                if (music.name.equals("Questions and Answers"))
                {
                    Bundle bnd = new Bundle();
                    bnd.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Questions_and_Answers", bnd);
                    Log.d(TAG, "onClick: Questions_and_Answers " + bnd);
                } else if (music.name.equals("Report a Bug"))
                {
                    Bundle bnd = new Bundle();
                    bnd.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Report_a_Bug", bnd);
                    Log.d(TAG, "onClick: Report_a_Bug " + bnd);
                } else if (music.name.equals("Submit Suggestions"))
                {
                    Bundle bnd = new Bundle();
                    bnd.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Submit_Suggestions", bnd);
                    Log.d(TAG, "onClick: Submit_Suggestions " + bnd);
                }
                // The cast throws unless the application context is a CarnaticMusicApplication.
                CarnaticMusicApplication application = (CarnaticMusicApplication) getContext().getApplicationContext();
                Tracker mTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
                mTracker.setScreenName("Community page");
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Community page").setAction("Clicked").setLabel(music.name).build());
                Intent intent = new Intent(getContext(), CommunityActivity.class);
                Bundle b = new Bundle();
                // CommunityActivity reads this "text" value to pick the forum page and its
                // analytics labels.
                b.putString("text", music.name);
                intent.putExtras(b);
                // NEW_TASK lets the launch work from a context that is not an Activity; CLEAR_TOP
                // closes any activities above an existing CommunityActivity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
