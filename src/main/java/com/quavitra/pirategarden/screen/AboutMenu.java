/*
 * Shows a fixed page of credit text and returns to the menu that opened it. The constructor stores
 * that parent, render clears the screen and redraws the title and every line of text each frame,
 * and tick hands control back to the parent once the attack or menu input reports a click.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class AboutMenu extends Menu {
    /**
     * The menu to return to. It is stored exactly as the caller passed it and handed unchanged to
     * game.setMenu on exit.
     */
    private Menu parent;

    public AboutMenu(Menu parent) {
        this.parent = parent;
    }

    private static final String menuTitle = "About";
    /**
     * Each entry takes one 8-pixel row starting at row 3, so the 20 entries run from y = 24 down
     * to y = 22 * 8 = 176. Empty and single-space entries just leave a blank row.
     */
    private static final String[] details = {
            // 00123456789012345678
            "PirateGarden is an extension of ",
            "Minicraft, a game by Markus Persson,",
            "also known as Notch.",
            " ",
            "He made this for the 22'nd ludum",
            "dare competition in December 2011.",
            "",
            "Markus dedicated Minicraft to his",
            "father.",
            " ",
            "PirateGarden was made as a fun",
            "excercise for Alex Rivers to learn",
            "Java and game coding methods.",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            "Press X or C to exit this screen!"


    };

    public void render(Screen screen) {
        boolean centerText = false;
        screen.clear(0);

        // The title is drawn on row 1 (y = 8) in a brighter colour than the body lines.
        Font.draw(menuTitle, screen, 20, 1 * 8, Color.get(0, 555, 555, 555));

        for (int i = 0; i < details.length; i++) {
            String msg = details[i];
            int col = Color.get(0, 333, 333, 333);
            // Because centerText is set false here, every line starts at x = 8. The other branch
            // would centre a line by taking 8 pixels per character away from screen.w and halving
            // the rest.
            if (!centerText) Font.draw(msg, screen, 8, (i + 3) * 8, col);
            else Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (i + 3) * 8, col);
        }
    }

    public void tick() {
        if (input.attack.clicked || input.menu.clicked) game.setMenu(parent);
    }
}
