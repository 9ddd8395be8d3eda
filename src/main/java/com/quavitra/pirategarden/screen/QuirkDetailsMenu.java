/*
 * Shows a fixed page of gameplay tips under a title and returns to the menu it was opened from
 * when attack or menu is pressed.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class QuirkDetailsMenu extends Menu {
    private Menu parent;
    private static final String menuTitle = "Quirks";

    /**
     * One entry per text row; empty and space-only entries leave blank rows.
     */
    private static final String[] details = {
            "If you dig a hole with a shovel,",
            "and then dig with a pick,",
            "you can make a stair down.",
            "There will not be a matching stair",
            "up, so be careful.",
            "",
            "You may have to knock on a house",
            "before you can talk to the ",
            "people inside.",
            " ",

            " ",

            "A staff with turn a cherry tree",
            "into a stair up.",
            "",
            "Press M for the map.",
            " ",
            "Use your sword on tall grass.",

            "Use a hoe to Search trees",
            "for herbs, ginger and stuff ",
            "Press X or C to exit this screen!"};

    public QuirkDetailsMenu(Menu parent) {
        this.parent = parent;
    }

    public void render(Screen screen) {
        // Always false here, so every line is drawn left-aligned at x 8; if true, each line would
        // be centred by its own length.
        boolean centerText = false;
        screen.clear(0);

        Font.draw(menuTitle, screen, 20, 8, Color.get(0, 555, 555, 555));

        for (int i = 0; i < details.length; i++) {
            String msg = details[i];
            int col = Color.get(0, 333, 333, 333);
            if (!centerText) {
                // Row i goes at y (3 + i) * 8, below the title at y 8; the 20th and last entry
                // lands at y 176.
                Font.draw(msg, screen, 8, (3 + i) * 8, col);
            } else {
                Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (3 + i) * 8, col);
            }
        }
    }

    public void tick() {
        // Hands control straight back to parent rather than closing to gameplay.
        if (input.attack.clicked || input.menu.clicked) game.setMenu(parent);
    }
}
