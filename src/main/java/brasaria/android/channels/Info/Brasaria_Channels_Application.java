package brasaria.android.channels.Info;

import android.app.Application;

/**
 * The channel's Application; a game's own Application extends it.
 */
public class Brasaria_Channels_Application extends Application {
}
