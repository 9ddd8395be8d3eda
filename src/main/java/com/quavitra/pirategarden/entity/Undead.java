package com.quavitra.pirategarden.entity;

public class Undead extends Mob {
	private static final long serialVersionUID = 1L;
	private int lvl, form, issue;

	public Undead(int lvl, int form, int issue) {
		this.lvl = lvl;
		this.form = form;
		this.issue = issue;
	}

	public int getLvl() {
		return lvl;
	}

	public int getForm() {
		return form;
	}

	public int getIssue() {
		return issue;
	}
}
