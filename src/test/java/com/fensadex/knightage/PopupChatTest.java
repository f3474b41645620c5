/*
 * Tests PopupChat's speech bubble. setChat trims and wraps the text, sizes the bubble and sets how
 * long it lasts. paint is checked against the calls a Rec records, and setOff counts down only
 * when setChat allowed the bubble to stop.
 */
package com.fensadex.knightage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import BraviVik.PopupChat;
import CLib.mFont;
import Main.GameCanvas;

@RunWith(RobolectricTestRunner.class)
public class PopupChatTest {
    @Test
    public void setChatSizesAndWrapsAndPaintDrawsTheBubble() throws Exception {
        Play.start();
        PopupChat chat = new PopupChat();
        chat.setChat("  hi  ", true);
        // "  hi  " is trimmed to one line. A 300-character text is capped at a width of 100 and
        // wrapped, and its timeOff grows from 80 to 140.
        assertEquals(20, chat.w);
        assertEquals(Arrays.asList("hi"), Arrays.asList(chat.strChat));
        assertEquals(80, chat.timeOff);

        chat.setChat("word ".repeat(60), true);
        assertEquals(100, chat.w);
        assertTrue(chat.strChat.length > 2);
        for (String line : chat.strChat) {
            assertTrue(mFont.tahoma_7_black.getWidth(line) <= 100);
        }
        assertEquals(chat.strChat.length * GameCanvas.hText, chat.h);
        assertEquals(140, chat.timeOff);

        chat.setChat("hi", true);
        chat.updatePos(100, 200);
        Rec rec = new Rec();
        chat.paint(rec.g);
        // 14 high, its bottom at y after the first 2 of its 8-pixel slide
        assertEquals(Arrays.asList("region of 3x12 0,0 3x3 t0 at 87,189", "region of 3x12 0,3 3x3 t0 at 110,189",
                "region of 3x12 0,9 3x3 t0 at 87,206", "region of 3x12 0,6 3x3 t0 at 110,206",
                "image 7x7 at 97,208", "text hi"), rec.calls);
        chat.indexpaint = 1;
        chat.paint(rec.g);
        // rec.calls is not cleared, so index 10 is the fifth call of the second paint. With
        // indexpaint 1, the 7x7 tail that was drawn at 97,208 becomes a region with transform 3 at
        // y 181, above the bubble's top at 189.
        assertEquals("region of 7x7 0,0 7x7 t3 at 97,181", rec.calls.get(10));
    }

    @Test
    public void setOffCountsDownOnlyWhenItMayStop() {
        PopupChat chat = new PopupChat();
        chat.setChat("hi", false);
        for (int i = 0; i < 200; i++) {
            assertFalse(chat.setOff());
        }
        chat.setChat("hi", true);
        // With a timeOff of 80, the first 79 calls return false and the 80th returns true.
        for (int i = 1; i < 80; i++) {
            assertFalse(chat.setOff());
        }
        assertTrue(chat.setOff());
    }
}
