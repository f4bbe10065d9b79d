// Stand-in for the RevMob ads SDK's link ad (not the real library): the app only declares one.
package com.revmob.ads.link;

public class RevMobLink {
}
