/*
 * Shows a full-screen app-install ad built from a ConfigData passed in the launching intent.
 * onCreate checks the extras. Then initUI binds views and click handlers, loadData fills text and
 * images after a short delay, and initPlayer uses the ad copy type to choose between the video
 * container and the blurred promo panel. For video ads, an ExoPlayer plays the intent's "file"
 * URI, drives the progress bar while playing, and fades into the promo panel when playback ends.
 * Every store click opens the configured package's store page, logs a CLICK event and finishes;
 * onDestroy releases the player and clears pending handler work.
 */
package lite.polarad.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.PlayerView;

import lite.polarad.lib.API.ConfigData;

public class PolarFullScreenAd extends Activity implements View.OnClickListener {

    private static final String TAG = "PolarFullScreenAdLogs";
    PlayerView video_view ;
    ExoPlayer player;
    AppCompatButton btnInstall2,btnInstall_1;
    CardView app_logo;
    TextView app_title,description_view,app_name_banner;
    ProgressBar progress_bar;

    ImageView app_cover,banner_icon,app_icon,star_1,star_2,star_3,star_4,star_5;
    AppCompatImageView close_btn;
    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 8.5f;
    RelativeLayout blur_view , content_video;

    /**
     * Bound to the main looper, so runnables posted here can update views directly.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    ImageView view_holder;

    /**
     * Ad content from the "config_data" extra; every text, image and store-link step reads it.
     */
    ConfigData configData;
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window so the ad covers the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_ad);
        // The VIEW event is sent before the extras are checked, so it is logged even when the
        // activity closes immediately below.
        PoalrAnalytics.INSTANT().sentEvent("TRACKING","App: "+ AppUtils.getAppPackageName()+" EVENT : VIEW" );

        configData = (ConfigData) getIntent().getSerializableExtra("config_data");
        // Bails out only when neither extra is present. finish() does not end this method, so the
        // explicit return is what stops initUI, loadData and initPlayer from running.
        if(!getIntent().hasExtra("file") && configData==null){
            finish();
            PoalrAnalytics.INSTANT().sentEvent("TRACKING","App: "+ AppUtils.getAppPackageName()+" ERROR : getIntent().hasExtra(\"file\") && configData==null" );
            return;
        }

        initUI();
        loadData();
        initPlayer();
    }

    private void loadData() {
        // Fills text and images 200 ms after creation on the main handler. onDestroy drops it if
        // the activity goes first.
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                app_name_banner.setText(configData.getAppName());
                app_title.setText(configData.getAppName());
                description_view.setText(configData.getShortDescription());
                Glide.with(PolarFullScreenAd.this).load(configData.getIcon()).fitCenter().into(app_icon);
                Glide.with(PolarFullScreenAd.this).load(configData.getAd_copy_cover()).into(app_cover);
                Glide.with(PolarFullScreenAd.this).load(configData.getIcon()).into(banner_icon);

            }
        }, 200);
    }

    private void initUI() {
        video_view  = findViewById(R.id.video_view);
        close_btn = findViewById(R.id.iv_close);
        blur_view = findViewById(R.id.blurView);
        content_video = findViewById(R.id.content_video);
        btnInstall2 = findViewById(R.id.after_btn_install);
        btnInstall_1 = findViewById(R.id.install_btn);
        app_logo = findViewById(R.id.app_logo);
        app_title = findViewById(R.id.app_title);
        description_view = findViewById(R.id.description_view);
        app_cover = findViewById(R.id.app_cover);
        app_name_banner = findViewById(R.id.app_name_banner);
        banner_icon = findViewById(R.id.banner_id);
        progress_bar = findViewById(R.id.progress_bar);
        star_1 = findViewById(R.id.star_1);
        star_2 = findViewById(R.id.star_2);
        star_3 = findViewById(R.id.star_3);
        star_4 = findViewById(R.id.star_4);
        star_5 = findViewById(R.id.star_5);
        blur_view.setDrawingCacheEnabled(true);
        blur_view.buildDrawingCache();
        app_icon = findViewById(R.id.app_icon);
        close_btn.setOnClickListener(this);
        btnInstall_1.setOnClickListener(this);
        btnInstall2.setOnClickListener(this);
        ((ViewGroup) video_view.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + configData.getAd_copy_app_url()));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url = "https://play.google.com/store/apps/details?id=" + configData.getAd_copy_app_url();
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                PoalrAnalytics.INSTANT().sentEvent("TRACKING","App: "+ AppUtils.getAppPackageName()+" EVENT : CLICK" );
                finish();
            }
        });

        // Runs the same store-open flow for taps anywhere on the promo panel, which is shown after
        // the video ends or in place of it.
        blur_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + configData.getAd_copy_app_url()));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url = "https://play.google.com/store/apps/details?id=" + configData.getAd_copy_app_url();
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                PoalrAnalytics.INSTANT().sentEvent("TRACKING","App: "+ AppUtils.getAppPackageName()+" EVENT : CLICK" );
                finish();
            }
        });
    }


    private void initPlayer() {

        // Only AD_VIDEO shows the video container and starts playback; any other type shows just
        // the promo panel. The visibility swaps are posted to the views' queues, so they run on a
        // later main-thread pass rather than inline.
        if(configData.getAd_copy_type()==CONSTANT.AD_VIDEO) {
            content_video.post(new Runnable() {
                @Override
                public void run() {
                    blur_view.setVisibility(View.GONE);
                    content_video.setVisibility(View.VISIBLE);
                }
            });

            // The player is built on the calling looper, which is the main one during onCreate, so
            // listener callbacks arrive on the UI thread and may touch views.
            player = new ExoPlayer.Builder(this)
                    .setLooper(Looper.myLooper())
                    .build();

            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Only STATE_ENDED changes the UI, starting the fade to the promo panel; the
                    // other states are just logged.
                    if (state == Player.STATE_ENDED) {
                        Log.d(TAG, "player status :: STATE_ENDED");
                        transitionToBlurView();
                    } else if (state == Player.STATE_BUFFERING) {
                        Log.d(TAG, "player status :: STATE_BUFFERING");
                    } else if (state == Player.STATE_READY) {
                        Log.d(TAG, "player status :: STATE_BUFFERING");
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    // Any playback error closes the ad and reports the error message.
                    finish();
                    PoalrAnalytics.INSTANT().sentEvent("TRACKING","App: "+ AppUtils.getAppPackageName()+" ERROR : "+error.getMessage() );
                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    long position = player.getCurrentPosition();
                    long duration = player.getDuration();
                    Log.d(TAG, "Current progress : " + duration);
                    // C.TIME_UNSET means the duration is not known yet, so the percentage is
                    // skipped then. For example, 3000 ms into a 12000 ms clip gives 3000*100/12000
                    // = 25, which is only logged.
                    if (duration != C.TIME_UNSET) {
                        int progress = (int) (position * 100L / duration);
                        Log.d(TAG, "Current progress : " + progress);
                    }

                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    Log.d(TAG,"Playing Changed : "+isPlaying);
                    // Starts a 100 ms polling loop when playback begins. getCurrentPlayerPosition
                    // reschedules itself only while the player is still playing, so a pause or the
                    // end stops the loop and a later resume starts it again.
                    if(isPlaying){
                        video_view.postDelayed(() -> getCurrentPlayerPosition(), 100);
                    }
                }

                private void getCurrentPlayerPosition() {
                    Log.d("TAG", "current pos: "+player.getCurrentPosition());
                    // Multiplies in long before dividing and casting. For example, 4500 ms of
                    // 15000 ms gives 450000/15000 = 30 percent on the bar.
                    int progress = (int) (player.getCurrentPosition() * 100L / player.getDuration());
                    progress_bar.setProgress(progress);
                    if(player.isPlaying()){
                        video_view.postDelayed(() -> getCurrentPlayerPosition(), 100);
                    }
                }

                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {
                    Log.d(TAG, "Changed");
                }
            });

            video_view.setPlayer(player);
            // The media URI comes from the "file" extra, not from configData.
            MediaItem mediaItem = MediaItem.fromUri(getIntent().getStringExtra("file"));
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
        }

        else {
            blur_view.post(new Runnable() {
                @Override
                public void run() {
                    blur_view.setVisibility(View.VISIBLE);
                    content_video.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Hides the first install button at once, then fades the video out over 500 ms. When the
     * fade-out ends, it swaps in the promo panel, shows the logo and the second install button,
     * and fades the panel in over another 500 ms.
     */
    private void transitionToBlurView() {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(500); // Animation duration in milliseconds
        fadeOut.setInterpolator(new AccelerateInterpolator());
        btnInstall_1.setVisibility(View.GONE);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs only after the fade-out finishes, so the video view stays visible for the
                // whole animation.
                content_video.setVisibility(View.GONE);

                blur_view.setVisibility(View.VISIBLE);
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(500);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                app_logo.setVisibility(View.VISIBLE);
                btnInstall2.setVisibility(View.VISIBLE);
                blur_view.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        video_view.startAnimation(fadeOut);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every queued runnable and message on this handler.
        HANDLER.removeCallbacksAndMessages(null);
        // player stays null for non-video ads, because only the AD_VIDEO branch builds one.
        if(player!=null) {
            player.stop();
            player.release();
        }
    }


    @Override
    public void onClick(View v) {
        // Close works in two steps during a video. A tap while the video container is visible
        // starts the fade to the promo panel and stops and releases the player. A tap at any other
        // time finishes the activity.
        if (v.getId() == R.id.iv_close) {
            Log.d(TAG, "Close");
            if (content_video.getVisibility() == View.VISIBLE) {
                transitionToBlurView();
                if(player!=null) {
                    player.stop();
                    player.release();
                }
            }
            else finish();
        }

        else if(v.getId() == R.id.install_btn
        || v.getId() == R.id.after_btn_install
        || v.getId() == R.id.video_view)
        {
            // Both install buttons and the video view id share the store-open flow used by the
            // container and panel listeners.
            Log.d(TAG, "Post the click");
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + configData.getAd_copy_app_url()));
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://play.google.com/store/apps/details?id=" + configData.getAd_copy_app_url();
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            PoalrAnalytics.INSTANT().sentEvent("TRACKING","App: "+ AppUtils.getAppPackageName()+" EVENT : CLICK" );
            finish();
        }
    }

    /**
     * Back presses are ignored, so the ad can only be left through the close button, a store click
     * or a playback error.
     */
    @Override
    public void onBackPressed() {

    }
}
