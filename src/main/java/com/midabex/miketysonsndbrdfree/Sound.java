package com.midabex.miketysonsndbrdfree;

/**
 * One clip of the soundboard: an id that keys the favorites, the name shown in its row and the
 * raw resource that plays.
 */
public class Sound {
	private final int id;
	private final String name;
	private final int res_id;

	public Sound(int id, String name, int res_id) {
		this.id = id;
		this.name = name;
		this.res_id = res_id;
	}

	public int get_id() {
		return id;
	}

	public String get_name() {
		return name;
	}

	public int get_res_id() {
		return res_id;
	}
}
