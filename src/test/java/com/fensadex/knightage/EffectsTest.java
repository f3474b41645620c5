/*
 * Checks that an EffectManager list paints only effects not marked removed, drops removed ones on
 * update and empties itself on reMoveAll. It also checks that a Point is removed after fRe
 * updates, and that a footstep advances only once ten steps are on the map.
 */
package com.fensadex.knightage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import DrameTro.EffectEnd;
import GameScreen.GameScreen_2;
import Model.EffectManager;
import Model.Point;

/** EffectManager with EffectEnd, and the map's points. */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    @Test
    public void effectsAreUpdatedPaintedAndDroppedWhenRemoved() throws Exception {
        Play.start();
        EffectEnd a = new EffectEnd(34, 10, 20), b = new EffectEnd(34, 30, 40);
        EffectManager.addLowEffect(a);
        EffectManager.addLowEffect(b);
        EffectManager list = EffectManager.lowEffects;
        // b is marked removed before painting, so the one expected draw call is a's, at 10,20.
        b.isRemove = true;
        Rec rec = new Rec();
        list.paintAll(rec.g);
        assertEquals(Arrays.asList("region of 24x96 0,0 24x24 t0 at 10,20"), rec.calls);
        // This first update drops b and moves a to frame 1; the loop below brings the total to
        // eight updates.
        list.updateAll();
        assertEquals(1, list.size());
        assertEquals(1, a.f);
        // four frames of two updates each, then it is dropped
        for (int i = 1; i < 8; i++) {
            list.updateAll();
        }
        assertTrue(a.isStop);
        assertEquals(0, list.size());

        EffectEnd c = new EffectEnd(34, 0, 0);
        EffectManager.addHiEffect(c);
        // reMoveAll both flags each effect as removed and empties the list.
        EffectManager.hiEffects.reMoveAll();
        assertTrue(c.isRemove);
        assertEquals(0, EffectManager.hiEffects.size());
    }

    @Test
    public void aPointAgesWrapsItsFrameAndPaintsIt() throws Exception {
        Play.start();
        Point p = new Point(5, 6);
        p.color = 1;
        p.maxframe = 3;
        // With fRe 8 the point is still kept after its seventh update and is removed on its
        // eighth.
        p.fRe = 8;
        for (int i = 0; i < 5; i++) {
            p.updateInMap();
        }
        assertEquals(5, p.frame);
        p.updateInMap();
        assertEquals(0, p.frame);
        p.updateInMap();
        assertFalse(p.isRemove);
        p.updateInMap();
        assertTrue(p.isRemove);

        Point step = new Point(5, 6);
        step.isSmall = true;
        step.frame = 4;
        step.fSmall = 5;
        Rec rec = new Rec();
        step.paint(rec.g);
        // fSmall -1 moves the drawn row from 16 to 24 in the 8x32 strip, both times at the point's
        // own 5,6.
        step.fSmall = -1;
        step.paint(rec.g);
        assertEquals(Arrays.asList("region of 8x32 0,16 8x8 t0 at 5,6", "region of 8x32 0,24 8x8 t0 at 5,6"),
                rec.calls);
        // a footstep waits for ten steps on the map
        GameScreen_2.vecStep.removeAllElements();
        step.updateInMap();
        assertEquals(0, step.f);
        for (int i = 0; i < 10; i++) {
            GameScreen_2.vecStep.addElement(i);
        }
        step.updateInMap();
        assertEquals(1, step.f);
    }
}
