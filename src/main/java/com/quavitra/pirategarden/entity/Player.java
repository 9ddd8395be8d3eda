package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.Game;
import com.quavitra.pirategarden.InputHandler;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.level.Level;

public class Player extends Mob {
	private static final long serialVersionUID = 1L;
	public static int playerShape, shipKills, wizard, blastWizDead, lavaMonsterDead, seaMonsterDead, blastMageDead, throwing, ship, newShip, onShip;
	public static String encounterLetters = "";
	public static int numberedDifficulty, numberedUndeadIssue, numberedUndeadForm, numberedHumanForm;
	public static int[] numberedPeopleColor = new int[5];

	public Game game;
	private InputHandler input;
	public Inventory inventory = new Inventory();
	public Item activeItem;
	public int score;
	public int maxStamina = 10;
	public int stamina = maxStamina;
	public int invulnrable, hasFireship, load, playerWon;
	public String playerWinTime = "";
	public String mapToLoad = "";
	public int playerCurrentTime;
	/** Set by Game.changeLevel; the stairs under a player who just arrived do nothing until it steps off them. */
	public boolean stairsLock;

	public Player(Game game, InputHandler input) {
		this.game = game;
		this.input = input;
	}

	public boolean findStartPos(Level level) {
		return true;
	}

	public boolean payStamina(int cost) {
		return true;
	}
}
