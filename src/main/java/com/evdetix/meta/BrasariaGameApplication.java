package com.evdetix.meta;

import brasaria.android.channels.Info.Brasaria_Channels_Application;

/**
 * 如果游戏使用自定义拓展Application, 需继承 Brasaria_Channels_Application
 *
 */
public class BrasariaGameApplication extends Brasaria_Channels_Application{
	/**
	 * Only defers to Brasaria_Channels_Application; add startup code after super.onCreate.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
}
