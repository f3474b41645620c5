/*
 * Holds two shared lists of MainEffect objects, a low and a high layer, filled through the static
 * add methods; updateAll advances each effect and drops those that set isRemove, paintAll draws
 * those not flagged, and reMoveAll flags and empties.
 */
package Model;

import CLib.mGraphics;
import CLib.mVector;

import DrameTro.MainEffect;

public class EffectManager extends mVector {
	public static EffectManager lowEffects = new EffectManager(),
			hiEffects = new EffectManager();

	public void updateAll() {
		// Iterates from the end so removing index i leaves the unvisited lower indices in place.
		for (int i = size() - 1; i >= 0; i--) {
			MainEffect effect = (MainEffect) elementAt(i);
			if (effect != null) {
				effect.update();
				if (effect.isRemove) {
					removeElementAt(i);
				}
			}
		}
	}

	public void paintAll(mGraphics g) {
		for (int i = 0; i < size(); i++) {
			MainEffect effect = (MainEffect) elementAt(i);
			if (effect != null) {
				if (!effect.isRemove) {
					effect.paint(g);
				}
			}
		}
	}

	public void reMoveAll() {
		for (int i = size() - 1; i >= 0; i--) {
			MainEffect effect = (MainEffect) elementAt(i);
			if (effect != null) {
				effect.isRemove = true;
				removeElementAt(i);
			}
		}
	}

	public static void addHiEffect(MainEffect effect) {
		EffectManager.hiEffects.addElement(effect);
	}

	public static void addLowEffect(MainEffect effect) {
		EffectManager.lowEffects.addElement(effect);
	}

}
