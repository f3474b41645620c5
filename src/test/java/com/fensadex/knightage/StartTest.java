/*
 * Checks that starting the game puts the GameCanvas first in the activity's content view, sets up
 * GameCanvas.game and TemMidlet.asset, and connects to the server.
 */
package com.fensadex.knightage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import GameScreen.TabScreenNew;
import Main.GameCanvas;
import netcommand.global.GlobalService;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void showsTheGameCanvasAndConnects() throws Exception {
        Play play = Play.start();
        ViewGroup content = play.activity.findViewById(android.R.id.content);
        assertSame(play.activity.canvas, content.getChildAt(0));
        assertNotNull(GameCanvas.game);
        assertNotNull(TemMidlet.asset);
        // the stand-in opens the lottery over the game screen for each client that connects
        play.until(() -> GameCanvas.currentScreen instanceof TabScreenNew);
        // Checked after the lottery screen has come in over the connection, so the connection must
        // still be open by then.
        assertTrue(GlobalService.gI().isConnected());
    }
}
