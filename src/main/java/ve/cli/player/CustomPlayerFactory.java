/*
 * Player factory for the video player library that returns a new ExoMediaPlayer, bound to the
 * given context, on each call.
 */
package ve.cli.player;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class CustomPlayerFactory extends PlayerFactory<ExoMediaPlayer> {


    public static CustomPlayerFactory create() {
        return new CustomPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
