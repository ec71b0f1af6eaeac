/*
 * Actions a detail screen exposes: closing, sharing text, toggling fullscreen.
 */
package com.telrevan.activity.ui.detail;

public interface DetailListener {

	void closeDetail();

	void share(String text);
	void toggleFullscreen();
}
