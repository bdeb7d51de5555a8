/*
 * Checks static text tables: both help tables hold five pages whose first entries agree, and
 * GameStrings is initialized with 60 ranks, two four-entry palettes and 13 tips of two or three
 * strings each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextTablesTest {
    @Test
    public void helpTablesHaveTheSamePages() {
        assertEquals(5, HelpText.helpPages.length);
        assertEquals(HelpText.helpPages.length, HelpText.helpPagesAlt.length);
        for (int i = 0; i < HelpText.helpPages.length; i++) {
            assertEquals(HelpText.helpPages[i][0], HelpText.helpPagesAlt[i][0]);
        }
    }

    @Test
    public void gameStringsHaveTheirDocumentedSizes() {
        // No setup runs first, so loading GameStrings alone must set initialized.
        assertTrue(GameStrings.initialized);
        assertEquals(60, GameStrings.soldierRanks.length);
        assertEquals(4, GameStrings.palette.length);
        assertEquals(4, GameStrings.shadowPalette.length);
        assertEquals(13, GameStrings.tips.length);
        for (int i = 0; i < GameStrings.tips.length; i++) {
            assertTrue(GameStrings.tips[i].length == 2 || GameStrings.tips[i].length == 3);
        }
    }
}
