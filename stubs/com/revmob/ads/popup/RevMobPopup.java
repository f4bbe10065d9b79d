// Stand-in for the RevMob ads SDK's popup ad (not the real library): the app only declares one.
package com.revmob.ads.popup;

public class RevMobPopup {
}
