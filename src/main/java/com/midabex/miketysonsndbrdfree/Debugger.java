package com.midabex.miketysonsndbrdfree;

/**
 * Holds only a log tag; log() ignores its message, so calls to it have no effect.
 */
public class Debugger {
	 public final static String Tag = "Mike Tyson SoundBoard";
	   
	 // logging is disabled in this build
	 public static void log(String logMessage){
	 }
	 
}
