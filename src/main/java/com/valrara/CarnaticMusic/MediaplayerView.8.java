package com.valrara.CarnaticMusic;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.Common.Prefs;

/**
 * Screen of shruthi buttons, one per semitone from C to B, each playing its own raw clip.
 * Selection state is held in clickedId and the per-shruthi "played" flags are kept in Prefs.
 */
@SuppressLint("NewApi")
@TargetApi(12)
public class MediaplayerView extends ActionBarActivity implements MediaPlayer.OnBufferingUpdateListener, View.OnClickListener,
		View.OnTouchListener, MediaPlayer.OnCompletionListener, GestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener, PurchaseServiceListener {

	CountDownTimer a_cntr_aCounter, ah_cntr_aCounter, b_cntr_aCounter;
	CountDownTimer g_cntr_aCounter, gh_cntr_aCounter;
	MediaPlayer mPlayer = null;
	/**
	 * Id of the selected shruthi view, or -1 when none is selected. Timer ticks compare against it
	 * before restarting playback.
	 */
	private int clickedId = -1;

	public TextView tv_shruthi_C;

	@Override
	public void onClick(View v) {
		// Tapping the shruthi that is already selected deselects it
		if (clickedId == v.getId()) {
			setShruthiLayout();
			// -1 matches no view id, so every tick guard fails and no timer restarts playback.
			clickedId = -1;
		} else {

			// A shruthi that was already tried opens Sruthy_secondclick unless the app is purchased
			switch (v.getId()) {

			case R.id.tv_shruthi_A:
				setShruthiLayout();
				// The view id as a string is the pref key marking a shruthi as already played. A
				// repeat tap on it, while "Purchased" is false, goes to Sruthy_secondclick instead
				// of playing. Tapping the currently selected one never gets here, because the
				// deselect check above runs first.
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					// Stopping and nulling the player before leaving makes every running timer's
					// null check fail, so no tick restarts playback behind Sruthy_secondclick.
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					// Sends the tapped view's id to Sruthy_secondclick. Request code 1 identifies
					// this launch in the result.
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					// clickedId must be set before the timer is created, or its first tick would
					// fail the guard and never start the player.
					clickedId = R.id.tv_shruthi_A;
					// Marking the shruthi as played here means the next separate tap on it takes
					// the Sruthy_secondclick path.
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					// Cancels older timers before this branch replaces its timer field, so a
					// replaced timer cannot keep running unreachable.
					stopalltimer();
					((TextView) findViewById(R.id.tv_shruthi_A))
							.setBackgroundResource(R.drawable.sruthi_selected);	
					setMediaPlayerforShruthi(R.raw.shruti9);
					// Runs for 60000 ms with a tick every 1000 ms, so start() is called about 60
					// times. A clip that has finished is started again, keeping the tone sounding
					// for about a minute.
					a_cntr_aCounter = new CountDownTimer(60000, 1000) {
						@Override
						public void onTick(long millisUntilFinished) {
							// The clickedId guard stops a timer left over from an earlier shruthi
							// from restarting the player once another shruthi is selected or this
							// one is deselected.
							if (mPlayer != null && clickedId == R.id.tv_shruthi_A) {
								mPlayer.start();
								((TextView) findViewById(R.id.tv_shruthi_A))
										.setBackgroundResource(R.drawable.sruthi_selected);
							}
						}

						@Override
						public void onFinish() {
							// After the minute ends, the current player is stopped and this view's
							// background goes back to normal.
							if (mPlayer != null) {
								mPlayer.stop();
								((TextView) findViewById(R.id.tv_shruthi_A))
										.setBackgroundResource(R.drawable.sruthi_normal);
							}
						}
					};
					// The timer is only started when "Purchased" is false. When it is true, the
					// timer is built but never runs, so there are no per-second restarts and no
					// one-minute stop from this branch.
					if(!Prefs.getKey(MediaplayerView.this, "Purchased"))
					a_cntr_aCounter.start();
				}
				break;
			case R.id.tv_shruthi_A_hash:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_A_hash;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					stopalltimer();
					((TextView) findViewById(R.id.tv_shruthi_A_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti10);
					ah_cntr_aCounter = new CountDownTimer(60000, 1000) {
						@Override
						public void onTick(long millisUntilFinished) {
							if (mPlayer != null && clickedId == R.id.tv_shruthi_A_hash) {
								mPlayer.start();
								((TextView) findViewById(R.id.tv_shruthi_A_hash))
										.setBackgroundResource(R.drawable.sruthi_selected);
							}
						}

						@Override
						public void onFinish() {
							if (mPlayer != null) {
								mPlayer.stop();
								((TextView) findViewById(R.id.tv_shruthi_A_hash))
										.setBackgroundResource(R.drawable.sruthi_normal);
							}
						}
					};
					if(!Prefs.getKey(MediaplayerView.this, "Purchased"))
					ah_cntr_aCounter.start();
				}
				break;
			case R.id.tv_shruthi_B:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {

					clickedId = R.id.tv_shruthi_B;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					stopalltimer();
					((TextView) findViewById(R.id.tv_shruthi_B))
							.setBackgroundResource(R.drawable.sruthi_selected);
					
					setMediaPlayerforShruthi(R.raw.shruti11);
					b_cntr_aCounter = new CountDownTimer(60000, 1000) {
						@Override
						public void onTick(long millisUntilFinished) {
							if (mPlayer != null && clickedId == R.id.tv_shruthi_B) {
								mPlayer.start();
								((TextView) findViewById(R.id.tv_shruthi_B))
										.setBackgroundResource(R.drawable.sruthi_selected);
							}
						}

						@Override
						public void onFinish() {
							if (mPlayer != null) {
								mPlayer.stop();
								((TextView) findViewById(R.id.tv_shruthi_B))
										.setBackgroundResource(R.drawable.sruthi_normal);
							}
						}
					};
					if(!Prefs.getKey(MediaplayerView.this, "Purchased"))
					b_cntr_aCounter.start();
				}
				break;
			case R.id.tv_shruthi_C:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_C;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					tv_shruthi_C.setBackgroundResource(R.drawable.sruthi_selected);
					// Raw clips are numbered by semitones above C. C is shruti0, C# is shruti1,
					// and so on up to B as shruti11, so A (nine semitones above C) is shruti9.
					setMediaPlayerforShruthi(R.raw.shruti0);
					// C through F# use a completion listener instead of a timer, so the clip plays
					// once. The listener resets the background and re-enables the view. This
					// relies on setMediaPlayerforShruthi having assigned mPlayer just above.
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							tv_shruthi_C
									.setBackgroundResource(R.drawable.sruthi_normal);
							tv_shruthi_C.setEnabled(true);
						}
					});
				}
				break;
			case R.id.tv_shruthi_C_hash:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId()))) && !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {

					clickedId = R.id.tv_shruthi_C_hash;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_C_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti1);
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							((TextView) findViewById(R.id.tv_shruthi_C_hash))
									.setBackgroundResource(R.drawable.sruthi_normal);
							((TextView) findViewById(R.id.tv_shruthi_C_hash))
									.setEnabled(true);
						}
					});
				}
				break;
			case R.id.tv_shruthi_D:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))	&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_D;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_D))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti2);
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							((TextView) findViewById(R.id.tv_shruthi_D))
									.setBackgroundResource(R.drawable.sruthi_normal);
							((TextView) findViewById(R.id.tv_shruthi_D))
									.setEnabled(true);
						}
					});
				}
				break;
			case R.id.tv_shruthi_D_hash:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))	&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_D_hash;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_D_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti3);
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							((TextView) findViewById(R.id.tv_shruthi_D_hash))
									.setBackgroundResource(R.drawable.sruthi_normal);
							((TextView) findViewById(R.id.tv_shruthi_D_hash))
									.setEnabled(true);
						}
					});
				}
				break;
			case R.id.tv_shruthi_E:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))	&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_E;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_E))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti4);
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							((TextView) findViewById(R.id.tv_shruthi_E))
									.setBackgroundResource(R.drawable.sruthi_normal);
							((TextView) findViewById(R.id.tv_shruthi_E))
									.setEnabled(true);
						}
					});
				}
				break;
			case R.id.tv_shruthi_F:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId()))) && !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_F;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_F))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti5);
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							((TextView) findViewById(R.id.tv_shruthi_F))
									.setBackgroundResource(R.drawable.sruthi_normal);
							((TextView) findViewById(R.id.tv_shruthi_F))
									.setEnabled(true);
						}
					});
				}
				break;
			case R.id.tv_shruthi_F_hash:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))	&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_F_hash;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_F_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti6);
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer arg0) {
							((TextView) findViewById(R.id.tv_shruthi_F_hash))
									.setBackgroundResource(R.drawable.sruthi_normal);
							((TextView) findViewById(R.id.tv_shruthi_F_hash))
									.setEnabled(true);
						}
					});
				}
				break;
			case R.id.tv_shruthi_G:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))	&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_G;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					stopalltimer();
					((TextView) findViewById(R.id.tv_shruthi_G))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti7);
					g_cntr_aCounter = new CountDownTimer(60000, 1000) {
						@Override
						public void onTick(long millisUntilFinished) {
							if (mPlayer != null && clickedId == R.id.tv_shruthi_G) {
								mPlayer.start();
								((TextView) findViewById(R.id.tv_shruthi_G))
										.setBackgroundResource(R.drawable.sruthi_selected);
							}
						}

						@Override
						public void onFinish() {
							if (mPlayer != null) {
								mPlayer.stop();
								((TextView) findViewById(R.id.tv_shruthi_G))
										.setBackgroundResource(R.drawable.sruthi_normal);
							}
						}
					};
					if(!Prefs.getKey(MediaplayerView.this, "Purchased"))
					g_cntr_aCounter.start();
				}
				break;
			case R.id.tv_shruthi_G_hash:
				setShruthiLayout();
				if (Boolean.valueOf(Prefs.getKey(this, "" + (v.getId())))	&& !Prefs.getKey(MediaplayerView.this, "Purchased")) {
					if (mPlayer != null) {
						mPlayer.stop();
						mPlayer = null;
					}
					Intent intent = new Intent(MediaplayerView.this,
							Sruthy_secondclick.class);
					intent.putExtra("clickedId", v.getId());
					startActivityForResult(intent, 1);
				} else {
					clickedId = R.id.tv_shruthi_G_hash;
					Prefs.addKey(this, "" + (v.getId()), true);
					setShruthiLayout();
					stopalltimer();
					((TextView) findViewById(R.id.tv_shruthi_G_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti8);
					gh_cntr_aCounter = new CountDownTimer(60000, 1000) {
						@Override
						public void onTick(long millisUntilFinished) {
							if (mPlayer != null && clickedId == R.id.tv_shruthi_G_hash) {
								mPlayer.start();
								((TextView) findViewById(R.id.tv_shruthi_G_hash))
										.setBackgroundResource(R.drawable.sruthi_selected);
							}
						}

						@Override
						public void onFinish() {
							if (mPlayer != null) {
								mPlayer.stop();
								((TextView) findViewById(R.id.tv_shruthi_G_hash))
										.setBackgroundResource(R.drawable.sruthi_normal);
							}
						}
					};
					if(!Prefs.getKey(MediaplayerView.this, "Purchased"))
					gh_cntr_aCounter.start();
				}
				break;


			}
		}
	}


}
