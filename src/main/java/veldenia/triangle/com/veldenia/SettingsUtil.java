package veldenia.triangle.com.veldenia;

public class SettingsUtil {
	/** Whether music and sounds play; the menu's Sound box sets it. */
	public static boolean isSound = true;
}
