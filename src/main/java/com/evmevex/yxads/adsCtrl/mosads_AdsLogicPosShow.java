/*
 * Static entry point that forwards ad events to the running main activity.
 */
package com.evmevex.yxads.adsCtrl;

import com.evmevex.yxads.mosads_mymain_activity;

public class mosads_AdsLogicPosShow 
{

	public static void showPosAds(String name, String value) {
			mosads_mymain_activity.instance.onEvent(name,value);
	}

}
