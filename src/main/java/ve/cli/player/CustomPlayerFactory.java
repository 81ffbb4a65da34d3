package ve.cli.player;

import android.content.Context;

import xyz.doikki.videoplayer.player.e_2;

/**
 * Factory that gives the player framework a new ExoMediaPlayer on every createPlayer call.
 */
public class CustomPlayerFactory extends e_2 {


    public static CustomPlayerFactory create() {
        return new CustomPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
