/*
 * Holds fixed identifiers for one channel: a package name and start class name read through
 * instance getters, plus two version strings exposed as public constants, one also through
 * getChannelsVer.
 */
package brasaria.android.channels.Info;

public class Brasaria_Channels_Info {
	/*
	 * 渠道信息
	 */
	/* 渠道包名 */
	private static final String PackageName = "brasaria.android.channels.FB_Play";
	/* 支付渠道起始类名 */
	private static final String ClassName = "Brasaria_FBPlay_Charging";
	/* 渠道SDK版本号 */
	public static final String CHANNELS_VER = "10620.001";
	/* 其它第三方SDK 版本号 */
	public static final String Other_VER = "9.1.0";

	/* 获取渠道包名 */
	public String getPackageName() {
		return PackageName;
	}

	/* 获取渠道中的起始类 */
	public String getClassName() {
		return ClassName;
	}

	/* 获取渠道SDK版本号 */
	public String getChannelsVer() {
		return CHANNELS_VER;
	}
}
