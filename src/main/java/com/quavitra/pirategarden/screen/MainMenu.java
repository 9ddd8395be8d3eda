/*
 * Shows the title menu: a banner cut from the sprite sheet, a heading, and a list of twelve
 * options with the cursor's option highlighted. Each tick reads input and moves the cursor with up
 * and down, wrapping it at both ends. Left, right and the cheat key swap in the inventory,
 * hand-crafting or drawing menu, and attack runs the highlighted option. Passing null to
 * game.setMenu hands control back to play. The info screens are built with this menu as their
 * parent. Data.firstGame is set to 1 whenever play starts, and it gates the settings and save
 * options.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.sound.Sound;

public class MainMenu extends Menu {
    /**
     * Index into options of the highlighted entry; tick keeps it within 0 to options.length - 1 by
     * wrapping.
     */
    private int selected = 0;

    String titleTitle = "Main Menu!";
    private Player player;
    private Level level;

    /**
     * tick maps each index to its action by number, so adding or reordering an entry means
     * renumbering those checks too.
     */
    private static final String[] options = { "Continue Current Game", "Start New Game", "How to play", "About", "Odd Details", "Quirks", "Magic Items", "Artillary", "Heaven", "Settings", "Save/Restore", "Exit Game"};

    public MainMenu(Player player, Level level) {
        this.player = player;
        this.level = level;
    }

    public void render(Screen screen) {
        screen.clear(0);

        int len = options.length;

        int h = 2;
        int w = 21;
        int sheetX = 11;
        int sheetY = 52;

        int titleColor = Color.get(0, 432, 321, 52);
        // Centres the banner, which is w tiles of 8 pixels, so 168 pixels wide.
        int xo = (screen.w - w * 8) / 2;
        int yo = 24;

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The sheet index is column plus row times 32, a sheet 32 tiles wide; the first
                // banner tile is 11 + 52 * 32 = 1675.
                screen.render(xo + x * 8, yo + y * 8, x + sheetX + (y + sheetY) * 32, titleColor, 0);
            }
        }

        Font.draw(titleTitle, screen, (screen.w - titleTitle.length() * 8) / 2, 48, Color.get(0, 111, 111, 111));

        for (int i = 0; i < len; i++) {
            String msg = options[i];
            int col = Color.get(0, 222, 222, 222);
            if (i == selected) {
                msg = "> " + msg + " <";
                col = Color.get(0, 555, 555, 555);
            }
            // Options sit one 8-pixel row apart starting at row 9, so option 0 is at y 72 and Exit
            // Game at y 160; the arrows around the selected one add 4 characters, and centring
            // uses the longer length.
            Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (9 + i) * 8, col);
        }

        Font.draw(" (Left Arrow to See Inventory)     ", screen, 0, screen.h - 24, Color.get(0, 441, 441, 441));
        Font.draw(" (Right Arrow to Make By Hand) ", screen, 0, screen.h - 16, Color.get(0, 441, 441, 441));
        Font.draw("(Arrow keys, and C, X to exit)", screen, 0, screen.h - 8, Color.get(0, 111, 111, 111));

    }

    public void tick() {
        if (input.up.clicked) selected--;
        if (input.down.clicked) selected++;

        if (input.left.clicked) {
            game.setMenu(new InventoryMenu(player, level));
        }

        if (input.right.clicked) {
            game.setMenu(new CraftingMenu(Crafting.handRecipes, player, level));
        }

        if (input.cheat.clicked) {
            game.setMenu(new DrawMenu(player, level));
        }

        int len = options.length;
        // Up from 0 gives -1 and becomes 11; down from 11 gives 12 and becomes 0; one add or
        // subtract is enough because a tick moves selected by at most one each way.
        if (selected < 0) selected += len;
        if (selected >= len) selected -= len;

        // The menu key resumes play exactly like Continue, marking the game as started.
        if (input.menu.clicked) {
            Sound.test.play();
            Data.firstGame = 1;
            game.setMenu(null);
        }

        if (input.attack.clicked) {
            if (selected == 0) {
                Sound.test.play();
                Data.firstGame = 1;
                game.setMenu(null);
            } if (selected ==1) {
                // On the very first start the volume is toggled instead of playing the test sound;
                // either way the game is reset before the menu closes.
                if (Data.firstGame == 0) {
                    Sound.toggleVolume();
                } else Sound.test.play();
                game.data.resetGame(game);
                Data.firstGame = 1;
                game.setMenu(null);
            }if (selected ==2) {
                game.setMenu(new InstructionsMenu(this));
            } if (selected == 3) {
                game.setMenu(new AboutMenu(this));
            } if (selected == 4) {
                game.setMenu(new DetailsMenu(this));
            } if (selected == 5) {
                game.setMenu(new QuirkDetailsMenu(this));
            } if (selected == 6) {
                game.setMenu(new MagicItemDetailsMenu(this));
            } if (selected == 7) {
                game.setMenu(new ArtillaryDetailsMenu(this));
            } if (selected == 8) {
                game.setMenu(new HeavenDetailsMenu(this));
            } if ((selected == 9) & (Data.firstGame ==1)) {
                game.setMenu(new SettingsMenu(this, player));
            } if ((selected == 10) & (Data.firstGame ==1)) {
                game.setMenu(new RestoreMenu(this, player));
            } if (selected == 11) {
                // Ends the JVM at once with status 0; nothing after it runs.
                System.exit(0);
            }
        }
    }
}
