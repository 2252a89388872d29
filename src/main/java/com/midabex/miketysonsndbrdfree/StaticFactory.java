/*
 * Defines the fixed clip list that the controller shows as the full list, and the two store search
 * addresses that the help dialog opens. Both are plain constants with no state that changes at run
 * time.
 */
package com.midabex.miketysonsndbrdfree;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the soundboard's fixed data: every clip in R.raw, in the order the full list shows them,
 * and the store addresses of the two soundboards the help dialog offers.
 */
public class StaticFactory {

	public static final List<Sound> Sounds = Arrays.asList(
			new Sound(1, "Aumm", R.raw.aumm),
			new Sound(2, "A what", R.raw.awhat),
			new Sound(3, "Big strong", R.raw.bigstrong),
			new Sound(4, "Can I at least get a", R.raw.caniatleastgeta),
			new Sound(5, "Can I least get laid", R.raw.canileastgetlaid),
			new Sound(6, "Coming for you", R.raw.comingforyou),
			new Sound(7, "Don't know anything about that", R.raw.dontknowanythingaboutthat),
			new Sound(8, "Fu ra", R.raw.fura),
			new Sound(9, "Fu until you love me f", R.raw.fuuntilyoulovemef),
			new Sound(10, "Fu you ho", R.raw.fuyouho),
			new Sound(11, "How dare you", R.raw.howdareyou),
			new Sound(12, "I bare witness", R.raw.ibarewitness),
			new Sound(13, "I broke my back", R.raw.ibrokemyback),
			new Sound(14, "I don't know man", R.raw.idontknowman),
			new Sound(15, "If I was", R.raw.ifiwas),
			new Sound(16, "I'll eat your a", R.raw.illeatyoura),
			new Sound(17, "I love you", R.raw.iloveyou),
			new Sound(18, "I'm the best ever", R.raw.imthebestever),
			new Sound(19, "I'm the most", R.raw.imthemost),
			new Sound(20, "I put people in body bags", R.raw.iputpplinbodybags),
			new Sound(21, "I want to talk nice to you", R.raw.iwanttotalknicetoyou),
			new Sound(22, "I want your heart", R.raw.iwantyouheart),
			new Sound(23, "I wish", R.raw.iwhish),
			new Sound(24, "Kiss me good", R.raw.kissmegood),
			new Sound(25, "Kneel to me now", R.raw.kneeltomenow),
			new Sound(26, "Make you my girlfriend", R.raw.makeyoumygf),
			new Sound(27, "Man what", R.raw.manwhat),
			new Sound(28, "My defence", R.raw.mydefence),
			new Sound(29, "My style is", R.raw.mystyleis),
			new Sound(30, "No one can stop me", R.raw.noonecanstopme),
			new Sound(31, "No woman interview", R.raw.nowomaninterview),
			new Sound(32, "Praise be to Allah", R.raw.praisebetoalah),
			new Sound(33, "Scared coward", R.raw.scarecoward),
			new Sound(34, "Scared of the real man", R.raw.scaredoftherealman),
			new Sound(35, "Talking to you", R.raw.talkingtoyou),
			new Sound(36, "You bit", R.raw.ubit),
			new Sound(37, "You scared now", R.raw.uscarenow),
			new Sound(38, "Yeah", R.raw.yeah),
			new Sound(39, "You have a problem", R.raw.youhaveaproblem),
			new Sound(40, "You have a problem 2", R.raw.youhaveaproblem2));

	/**
	 * The store addresses opened by the help dialog's first and second soundboard buttons.
	 */
	public static String[] getSndBrdsURIs() {
		// A new array is built on each call, so a caller that changes an element leaves later
		// calls unaffected; index 0 serves the first button and index 1 the second.
		return new String[] {
				"market://search?q=soundboard&c=apps",
				"market://search?q=sound%20effects&c=apps" };
	}
}
