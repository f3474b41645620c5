/*
 * A list is built over three iCommands: one with an action, one whose Pointer records
 * commandPointer, and a bare one that falls through to the current screen's commandMenu. The
 * helpers set GameCanvas's static key and pointer state and run one list update, so each call
 * stands for one frame of input; done records what ran, in order.
 */
package com.fensadex.knightage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import BraviVik.MainList;
import BraviVik.iCommand;
import CLib.mSound;
import CLib.mVector;
import GameScreen.MainScreen;
import Main.GameCanvas;
import Model.AvMain;

/** MainList as a menu of three commands: an action, a Pointer's, and the screen's. */
@RunWith(RobolectricTestRunner.class)
public class MainListTest {
    final List<String> done = new ArrayList<>();
    final mVector vec = new mVector();
    Play play;

    @Before
    public void menu() throws Exception {
        play = Play.start();
        // The second argument is the command's id: the bare command reaches the screen as menu 9,
        // and the Pointer's command as pointer 8.
        iCommand action = new iCommand("a", 7, null);
        action.action = () -> done.add("action");
        vec.addElement(action);
        vec.addElement(new iCommand("b", 8, new AvMain() {
            @Override
            public void commandPointer(int index, int subIndex) {
                done.add("pointer " + index);
            }
        }));
        vec.addElement(new iCommand("c", 9, null));
        // Replaced by a screen that records commandMenu calls; running the bare command lands
        // here.
        GameCanvas.currentScreen = new MainScreen() {
            @Override
            public void commandMenu(int index, int subIndex) {
                done.add("menu " + index);
            }
        };
        // The key and pointer arrays are static and would otherwise carry over from other tests.
        GameCanvas.clearKeyHold();
        GameCanvas.clearKeyPressed();
        GameCanvas.isPointerDown = GameCanvas.isPointerClick = false;
    }

    static void key(MainList list, int index, boolean fire) {
        GameCanvas.keyMyPressed[index] = true;
        // Slot 5 of keyMyHold is the fire key; while it is held, the list performs the selected
        // item in the same update that moves the selection.
        GameCanvas.keyMyHold[5] = fire;
        list.updateMenu();
    }

    static void pointer(MainList list, int py, boolean down) {
        GameCanvas.py = py;
        GameCanvas.isPointerDown = down;
        GameCanvas.isPointerClick = !down;
        list.update_Pos_UP_DOWN();
    }

    @Test
    public void keysMoveWithWrapAndFirePerformsTheSelected() {
        // From 0, key 2 moves up and wraps to 2, firing menu 9; key 8 moves down and wraps to 0,
        // firing the action; key 6 moves down to 1, firing pointer 8; key 4 without fire moves
        // back to 0.
        MainList list = new MainList(0, 0, 100, 100, 20, 3, 0, 0, vec);
        key(list, 2, true);
        assertEquals(2, list.value);
        key(list, 8, true);
        assertEquals(0, list.value);
        key(list, 6, true);
        assertEquals(Arrays.asList("menu 9", "action", "pointer 8"), done);
        key(list, 4, false);
        assertEquals(0, list.value);
    }

    @Test
    public void aTapPerformsFiveFramesLaterWithASound() {
        // The lists differ only in the eighth argument: 0 in the key test and -1 in the pointer
        // tests.
        MainList list = new MainList(0, 0, 100, 100, 20, 3, 0, -1, vec);
        // A press and release at py 30 selects index 1, the Pointer's command.
        pointer(list, 30, true);
        pointer(list, 30, false);
        assertEquals(1, list.value);
        // Four updates after the release nothing has run; the fifth update performs the command.
        for (int i = 0; i < 4; i++) {
            list.updateMenu();
        }
        assertEquals(0, done.size());
        list.updateMenu();
        assertEquals(Arrays.asList("pointer 8"), done);
        // The tap also plays the raw sound s42, which is checked through the shadow of mSound's
        // pool.
        int s42 = play.activity.getResources().getIdentifier("s42", "raw", play.activity.getPackageName());
        assertTrue(shadowOf(mSound.pool).wasResourcePlayed(s42));

        // a tap below the last item runs nothing
        pointer(list, 90, true);
        pointer(list, 90, false);
        for (int i = 0; i < 5; i++) {
            list.updateMenu();
        }
        assertEquals(1, done.size());
    }

    @Test
    public void aDragCancelsTheSelectionAndFlingsUntilItStops() {
        MainList list = new MainList(0, 0, 100, 100, 20, 3, 0, -1, vec);
        pointer(list, 80, true);
        // The finger moves through py 70, 55 and 40, a drag of 40 pixels up from 80, which clears
        // the selection to -1.
        for (int py = 70; py >= 40; py -= 15) {
            pointer(list, py, true);
        }
        assertEquals(-1, list.value);
        // holding the centre key after a drag runs nothing
        key(list, 5, true);
        GameCanvas.keyMyHold[5] = false;
        pointer(list, 40, false);
        for (int i = 0; i < 10; i++) {
            list.updateMenu();
        }
        assertEquals(0, done.size());

        MainList scroll = new MainList(0, 0, 100, 100, 20, 20, 300);
        pointer(scroll, 80, true);
        for (int py = 70; py >= 40; py -= 15) {
            pointer(scroll, py, true);
        }
        pointer(scroll, 40, false);
        // After the release the list keeps moving by itself, with cmx rising on each of at least
        // five frames; within 45 frames it has stopped.
        int last = scroll.cmx;
        for (int i = 0; i < 5; i++) {
            scroll.moveCamera();
            assertTrue(scroll.cmx > last);
            last = scroll.cmx;
        }
        for (int i = 0; i < 40; i++) {
            scroll.moveCamera();
        }
        last = scroll.cmx;
        scroll.moveCamera();
        assertEquals(last, scroll.cmx);
    }

    @Test
    public void anOverscrollSnapsBack() {
        MainList scroll = new MainList(0, 0, 100, 100, 20, 20, 300);
        // Pulling down 40 at the top drags cmx to -40, past its lower end, and 40 frames of
        // moveCamera bring it back to 0.
        pointer(scroll, 20, true);
        pointer(scroll, 60, true);
        assertEquals(-40, scroll.cmx);
        pointer(scroll, 60, false);
        for (int i = 0; i < 40; i++) {
            scroll.moveCamera();
        }
        assertEquals(0, scroll.cmx);
    }
}
