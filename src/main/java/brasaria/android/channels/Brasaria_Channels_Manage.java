/*
 * Routes every channel spread call, with its action and arguments unchanged, to the FB_Play
 * channel's mBrasaria_FB_Charging object; getInstance always returns the one instance built when
 * the class loads.
 */
package brasaria.android.channels;

import brasaria.android.channels.FB_Play.Brasaria_FBPlay_Charging;

/**
 * Hands the SDK's channel calls to this build's channel, FB_Play.
 */
public class Brasaria_Channels_Manage {
	private static final Brasaria_Channels_Manage mInstance = new Brasaria_Channels_Manage();

	public static Brasaria_Channels_Manage getInstance() {
		return mInstance;
	}

	public void Channel_Spreads(String action, String... args) {
		Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.Spreads(action, args);
	}
}
