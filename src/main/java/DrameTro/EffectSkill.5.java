package DrameTro;

import CLib.mGraphics;
import CLib.mSystem;
import CLib.mVector;
import GameObjects.MainObject;

import GameScreen.GameScreen_2;

import Main.GameCanvas;

import Model.AvMain;
import Model.CRes;
import Model.Line;
import Model.Point;
import Model.Point_Focus;

/**
 * Paints skill effects by typeEffect, using the frame counter f against the end frame fRemove.
 * Most types keep their particles in VecEff and VecSubEff.
 */
public class EffectSkill extends MainEffect {

	public static int[][] colorStar;

	public boolean ispaintArena = true;

	/**
	 * Cases without their own try still reach the outer catch, which removes the effect on any
	 * exception.
	 */
	@Override
	public void paint(mGraphics g) {
		// On J2ME with ispaintArena cleared, nothing is painted at all, not even a removed effect.
		if (mSystem.isj2me && !this.ispaintArena) {
			return;
		}
		// an effect whose painting fails is removed
		try {
			// test stays 10 while painting is in progress.
			test = 10;
			if (isRemove) {
				return;
			}
			int idAni = -1;
			switch (typeEffect) {
			case 104:
			case 78:
			case 64:
			case 53:
				try {
					if (fraImgEff == null) {
						return;
					}

					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (f > fRemove)
							continue;

						int numFra;
						// In the last five frames (fRemove - 4 up to fRemove) the source band is
						// cut into fifths and shrinks from full height to one fifth. With
						// frameHeight 100, f = fRemove - 4 draws 100 px and f = fRemove draws 20
						// px. Before that, 3 / 3 gives full height.
						if (f > fRemove - 5) {
							numFra = 5;
							idAni = fRemove - this.f;
						} else {
							numFra = 3;
							idAni = 2;
						}
						// The source y is always 0, so only the height of the region changes and
						// the image is clipped from the bottom.
						g.drawRegion(fraImgEff.imgFrame, 0, fraImgEff.frameHeight / numFra * 0, fraImgEff.frameWidth,
								fraImgEff.frameHeight / numFra * (idAni + 1), 0, po.x, po.y, 33, false);
						// The sub effect shows only in frames 0 to 2.
						if (this.f < 3) {
							fraImgSubEff.drawFrameEffectSkill(f, po.x, po.y + 10, 0, 33, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 105:
				if (this.fraImgEff == null)
					return;
				if (this.f < this.fRemove) {
					this.fraImgEff.drawFrameEffectSkill(this.f % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
					if (this.f > 8) {
						// The beam is drawn as parallel lines offset by i * vX1000 / vY1000 on
						// both sides, and it narrows as f nears fRemove. len is clamped to 1 so
						// the last, differently coloured line always appears. With fRemove 20 and
						// f 15, len is 5 and the outermost offset is 4 steps.
						int len = fRemove - this.f;
						if (len < 1)
							len = 1;
						for (int i = 0; i < len; i++) {
							if (i == len - 1)
								g.setColor(720469);
							else
								g.setColor(-1);
							g.drawLine(this.x + vX1000 * i, this.y + vY1000 * i,
									this.x1000 + vX1000 * i, this.y1000 + vY1000 * i, false);
							g.drawLine(this.x - vX1000 * i, this.y - vY1000 * i,
									this.x1000 - vX1000 * i, this.y1000 - vY1000 * i, false);
						}
					}
				}
				// Bullet
				for (int j = 0; j < VecEff.size(); j++) {
					Point po = (Point) VecEff.elementAt(j);
					if (po != null) {
						this.fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				}
				break;
			case 97:
				if (this.fraImgEff == null)
					return;
				if (this.f < this.fRemove) {
					this.fraImgEff.drawFrameEffectSkill(this.f % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
					if (this.f > 8) {
						int len = fRemove - this.f;
						if (len < 1)
							len = 1;
						for (int i = 0; i < len; i++) {
							if (i == len - 1)
								g.setColor(-2560);
							else
								g.setColor(-1);
							g.drawLine(this.x + vX1000 * i, this.y + vY1000 * i,
									this.xdichTower + vX1000 * i, this.ydichTower + vY1000 * i, false);
							g.drawLine(this.x - vX1000 * i, this.y - vY1000 * i,
									this.xdichTower - vX1000 * i, this.ydichTower - vY1000 * i, false);
						}
					}
				}
				// Bullet
				for (int j = 0; j < VecEff.size(); j++) {
					Point po = (Point) VecEff.elementAt(j);
					if (po != null) {
						this.fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				}
				break;

			case 98:
				if (fraImgEff == null)
					return;
				if (typeEffect == 98) {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// po.f / 2 advances the trail image every second frame.
						this.fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);
					}
				}
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 99:
				if (fraImgEff == null)
					return;
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 96:
				if (fraImgEff == null)
					return;
				if (typeEffect == 96) {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						this.fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);
					}
				}
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 89:
			case 92:
				if (fraImgEff == null)
					return;
				if (typeEffect == 89 || typeEffect == 92) {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						this.fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);
					}
				}
				// Bullet
				if (f < fRemove) {
					paint_Bullet(g, fraImgEff, frame, x, y, false);
				}
				break;
			case 85:
				try {
					// While the target is gone, hidden or stopped, nothing is drawn, but the
					// effect is not removed here.
					if (objBeKillMain == null || objBeKillMain.isRemove || objBeKillMain.isTanHinh || objBeKillMain.isStop)
						break;
					for (int i = VecEff.size() - 1; i >= 0; i--) {
						Line line = (Line) VecEff.elementAt(i);
						if (line == null)
							continue;
						// Row 0 of colorStar is indexed by idColor; an index outside the row
						// throws and removes the effect.
						g.setColor(colorStar[0][line.idColor]);
						g.drawLine(line.x0, line.y0, line.x1, line.y1, false);
						if (line.is2Line) {
							g.drawLine(line.x0 + 1, line.y0, line.x1 + 1, line.y1, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 82:
			case 10:
				try {
					// Only f % 5 of 0, 1 or 3 draws, so the bolt shows in 3 of every 5 frames (f =
					// 0, 1, 3, 5, 6, 8, ...).
					if (f % 5 >= 2 && f % 5 != 3) {
						break;
					}
					for (int i = 1; i < VecEff.size(); i++) {
						Point pointPaint = (Point) VecEff.elementAt(i - 1);
						Point poPaint = (Point) VecEff.elementAt(i);
						g.setColor(-985352);
						// Coordinates are stored times 1000 and divided down to pixels. The core
						// line is drawn last so it sits over the three edge lines.
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 - 1, poPaint.x / 1000, poPaint.y / 1000 - 1, false);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
						g.drawLine(pointPaint.x / 1000, (pointPaint.y / 1000 + 1) + 1, poPaint.x / 1000,
								(poPaint.y / 1000 + 1) + 1, false);
						g.setColor(-5708810);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
					}
					for (int i = 1; i < VecSubEff.size(); i++) {
						Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
						Point poPaint = (Point) VecSubEff.elementAt(i);
						// A point with x == -1 separates branches; any segment touching it is
						// skipped.
						if (poPaint.x == -1 || pointPaint.x == -1)
							continue;
						g.setColor(-985352);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
						g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 95:
				if (f % 5 >= 2 && f % 5 != 3) {
					break;
				}
				for (int i = 1; i < VecEff.size(); i++) {
					Point pointPaint = (Point) VecEff.elementAt(i - 1);
					Point poPaint = (Point) VecEff.elementAt(i);
					g.setColor(-5498433);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 - 1, poPaint.x / 1000, poPaint.y / 1000 - 1, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
					g.drawLine(pointPaint.x / 1000, (pointPaint.y / 1000 + 1) + 1, poPaint.x / 1000,
							(poPaint.y / 1000 + 1) + 1, false);
					g.setColor(-1660952);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
				}
				for (int i = 1; i < VecSubEff.size(); i++) {
					Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
					Point poPaint = (Point) VecSubEff.elementAt(i);
					if (poPaint.x == -1 || pointPaint.x == -1)
						continue;
					g.setColor(-5498433);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
				}
				break;
			case 111:
				if (f % 5 >= 2 && f % 5 != 3) {
					break;
				}
				for (int i = 1; i < VecEff.size(); i++) {
					Point pointPaint = (Point) VecEff.elementAt(i - 1);
					Point poPaint = (Point) VecEff.elementAt(i);
					g.setColor(16514254);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 - 1, poPaint.x / 1000, poPaint.y / 1000 - 1, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
					g.drawLine(pointPaint.x / 1000, (pointPaint.y / 1000 + 1) + 1, poPaint.x / 1000,
							(poPaint.y / 1000 + 1) + 1, false);
					g.setColor(16514254);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
				}
				for (int i = 1; i < VecSubEff.size(); i++) {
					Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
					Point poPaint = (Point) VecSubEff.elementAt(i);
					if (poPaint.x == -1 || pointPaint.x == -1)
						continue;
					g.setColor(16514254);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
					g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000 + 1, poPaint.x / 1000, poPaint.y / 1000 + 1, false);
				}
				break;
			case 12:
				try {
					// fRemove is clamped to at least -1 and zero is skipped so the divisions below
					// never divide by zero. With a negative fRemove, any f above zero gives a
					// negative count, so nothing is drawn.
					if (fRemove < -1) {
						fRemove = -1;
					}
					if (fRemove != 0) {
						// The polyline is revealed progressively: len = (size / fRemove + 2) * f,
						// capped at the list size. For example, 30 points with fRemove 10 at f 2
						// give (3 + 2) * 2 = 10 points, which is 9 segments.
						int len = (this.VecEff.size() / fRemove) + 2;
						len *= this.f;
						if (len > this.VecEff.size()) {
							len = this.VecEff.size();
						}
						for (int i = 1; i < len; i++) {
							Point pointPaint = (Point) VecEff.elementAt(i - 1);
							Point poPaint = (Point) VecEff.elementAt(i);
							g.setColor(0);
							// Edge lines fall away near the end: ±xline is drawn while f <=
							// fRemove - 1, and +2*xline while f <= fRemove - 2. At f == fRemove
							// only the core line remains.
							if (this.f <= fRemove - 1) {
								g.drawLine(pointPaint.x / 1000 - xline, pointPaint.y / 1000 - yline,
										poPaint.x / 1000 - xline, poPaint.y / 1000 - yline, false);
								g.drawLine(pointPaint.x / 1000 + xline, pointPaint.y / 1000 + yline,
										poPaint.x / 1000 + xline, poPaint.y / 1000 + yline, false);
							}
							if (this.f <= fRemove - 2) {
								g.drawLine(pointPaint.x / 1000 + 2 * xline, pointPaint.y / 1000 + 2 * yline,
										poPaint.x / 1000 + 2 * xline, poPaint.y / 1000 + 2 * yline, false);
							}
							g.setColor(-12636649);
							g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
						}
						if (this.f <= fRemove - 2) {
							int len2 = (this.VecSubEff.size() / fRemove) + 2;
							len2 *= this.f;
							if (len2 > this.VecSubEff.size()) {
								len2 = this.VecSubEff.size();
							}
							for (int i = 1; i < len2; i++) {
								Point pointPaint = (Point) VecSubEff.elementAt(i - 1);
								Point poPaint = (Point) VecSubEff.elementAt(i);
								if (poPaint.x == -1 || pointPaint.x == -1)
									continue;
								g.setColor(0);
								g.drawLine(pointPaint.x / 1000, pointPaint.y / 1000, poPaint.x / 1000, poPaint.y / 1000, false);
								g.drawLine(pointPaint.x / 1000 + xline, pointPaint.y / 1000 + yline,
										poPaint.x / 1000 + xline, poPaint.y / 1000 + yline, false);
							}
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 107:
			case 84:
			case 29:
				for (int i = 0; i < VecEff.size(); i++) {
					Line po = (Line) VecEff.elementAt(i);
					if (po != null) {
						// Consecutive lines share a colour in pairs (i / 2). Pairs beyond
						// colorpaint fall back to 0.
						g.setColor((i / 2) < colorpaint.length ? colorpaint[i / 2] : 0);
						g.drawLine(po.x0 / 1000, po.y0 / 1000, po.x1 / 1000, po.y1 / 1000, false);
						if (po.is2Line)
							g.drawLine(po.x0 / 1000 + 1, po.y0 / 1000, po.x1 / 1000 + 1, po.y1 / 1000, false);
					}
				}
				break;

			case 42:
				this.fraImgEff.drawFrameEffectSkill(this.f / 4 % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
				// From the halfway frame on, the rays stop and the sub image rises 2 px per frame
				// from 50 px above y. With fRemove 20 at f 14, it sits 58 px above y.
				if (this.f >= fRemove / 2) {
					this.fraImgSubEff.drawFrameEffectSkill(0, this.x, this.y - 50 - (this.f - fRemove / 2) * 2, 0, 3, g);
					break;
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point point = (Point) VecEff.elementAt(i);
					g.setColor(-1);

					if (point.frame == 1) {
						g.setColor(-7309104);
					}
					if (point.fRe == 1) {
						g.drawLine(this.x + point.x, this.y + point.y, this.x + point.x,
								this.y + point.y - point.limitY, false);
					}
					if (point.frame == 2) {
						g.setColor(-7309104);
						g.drawLine(this.x + point.x + 1, this.y + point.y, this.x + point.x + 1,
								this.y + point.y - point.limitY, false);
					}
				}
				break;

			case 43:
				this.fraImgEff.drawFrameEffectSkill(this.f / 2 % this.fraImgEff.nFrame, this.x, this.y - 10, 0, 3, g);

				for (int i = 0; i < VecEff.size(); i++) {
					Point point = (Point) VecEff.elementAt(i);
					g.setColor(-1);

					if (point.frame == 1) {
						g.setColor(-7309104);
					}
					if (point.fRe == 1) {
						g.drawLine(this.x + point.x, this.y + point.y, this.x + point.x,
								this.y + point.y - point.limitY, false);
					}
					if (point.frame == 2) {
						g.setColor(-7309104);
						g.drawLine(this.x + point.x + 1, this.y + point.y, this.x + point.x + 1,
								this.y + point.y - point.limitY, false);
					}
				}
				break;
			case 72:
				if (fraImgEff == null)
					return;
				if (this.f < fRemove) {
					fraImgSubEff.drawFrameEffectSkill(this.f / 2 % this.fraImgSubEff.nFrame, x, y, 0, 3, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point_Focus po = (Point_Focus) VecEff.elementAt(i);
					paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);
				}
				break;
			case 67:
				if (this.fraImgEff == null)
					return;
				this.fraImgEff.drawFrameEffectSkill(this.f / 2, this.x1000, this.y1000, 0, 3, g);
				if (this.f < fRemove) {
					if (this.fraImgSubEff != null) {
						this.fraImgSubEff.drawFrameEffectSkill(this.f % this.fraImgSubEff.nFrame, this.x, this.y, 0, 3, g);
					}
				}
				break;
			case 30:
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					// Only point frames 0 to 4 are drawn, and frame 4 holds the last image, frame
					// 3.
					if (po != null && po.f < 5) {
						if (po.f < 4) {
							fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x / 1000, po.y / 1000,
									0, 3, g);
						} else {
							fraImgEff.drawFrameEffectSkill(3, po.x / 1000, po.y / 1000, 0, 3, g);
						}
					}
				}
				break;
			case 114:
			case 108:
			case 86:
			case 11:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecSubEff.size(); i++) {
						Point po = (Point) VecSubEff.elementAt(i);
						// Sub points show frames 0 to 3 only, that is while po.f is 0 to 7.
						if (po.f / 2 <= 3)
							fraImgSubEff.drawFrameEffectSkill(po.f / 2, po.x, po.y, 0, 3, g);
					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// Each point lives until the effect frame reaches its own f. It falls
						// po.vy / 1000 px per frame, so vy 2500 at f 4 is 10 px down.
						if (this.f < po.f) {

							// A random one of the first two frames is picked on each paint, offset
							// 10 px left and 13 px up from the point.
							this.fraImgSub2Eff.drawFrameEffectSkill(CRes.random(2), po.x - 10, po.y + (po.vy * f / 1000) - 13, 0, 3, g);
							fraImgEff.drawFrameEffectSkill(po.v / 2 % fraImgEff.nFrame, po.x, po.y + (po.vy * f / 1000), 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 20:
			case 113:
				if (fraImgEff == null)
					return;
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (po == null || po.isRemove)
						continue;
					// dis 0 draws a two-line streak; dis 1 shows the image only for point frames 0
					// and 1, and never for type 113.
					if (po.dis == 0) {
						if (typeEffect == 20) {
							g.setColor(-5324012);
						} else
							g.setColor(10549488);
						g.drawLine(po.x, po.y, po.x + 6, po.y + 8, false);
						g.drawLine(po.x, po.y, po.x + 5, po.y + 8, false);
					} else if (po.dis == 1 && po.f < 2 && typeEffect != 113) {
						fraImgEff.drawFrameEffectSkill1(po.f, po.x, po.y - po.vy / 2, 0, g);
					}
				}
				break;
			case 21:
				if (fraImgEff == null)
					return;
				fraImgEff.drawFrameEffectSkill(f / 2 % 3, x, y, 0, 3, g);
				fraImgSubEff.drawFrameEffectSkill(f / 2 % 3, x, y, 0, 3, g);
				break;

			case 14:
			case 81:
			case 115:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// po.f == 0 is a point in flight. Afterwards the impact frame rises 1 px
						// per frame from 4 px above the point.
						if (po.f == 0) {
							fraImgEff.drawFrameEffectSkill(f % fraImgEff.nFrame, po.x / 1000, po.y / 1000, 0, 3, g);
						} else if (po.f > 0) {
							fraImgSubEff.drawFrameEffectSkill(((po.f - 1) / 2) % fraImgSubEff.nFrame, po.x / 1000,
									po.y / 1000 - 4 - po.f, 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 49:
				if (fraImgEff == null)
					return;
				if (f < 6) {
					fraImgSubEff.drawFrameEffectSkill(f / 2, x1000, y1000, 0, 3, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, 0, 3, g);
				}
				// After arrival, the impact plays at the target for six frames, showing frames 0
				// to 2.
				if (f >= fRemove && f < fRemove + 6)
					fraImgSubEff.drawFrameEffectSkill((f - fRemove) / 2, toX, toY, 0, 3, g);
				break;
			case 93:
				if (f < 6) {
					fraImgSubEff.drawFrameEffectSkill(f / 2, x, y + objKill.hOne / 2, 0, 33, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (f > fRemove)
						continue;
					// idAni ramps 0, 1, 2 in the first three frames and back down to 0 at fRemove,
					// with a random frame in between.
					idAni = f < 3 ? f : f > fRemove - 3 ? fRemove - f : CRes.random(2, 4);
					fraImgEff.drawFrameEffectSkill(idAni, po.x, po.y, 0, 33, g);
				}
				break;
			case 75:
				if (fraImgEff == null)
					return;
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (f > fRemove)
						continue;
					idAni = f < 5 ? f / 2 : (fRemove - 5) < 0 ? (fRemove - f) / 2 : CRes.random(2, 4);
					fraImgEff.drawFrameEffectSkill(idAni, po.x, po.y, 0, 33, g);
				}
				break;
			case 25:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po != null)
							fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, frameArrow, 3, g);
					}
					if (typeEffect == 25 && f < fRemove) {
						paint_Bullet(g, fraImgEff, frame, x, y, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 22:
			case 31:
			case 88:
				try {
					if (fraImgEff == null)
						return;
					if (typeEffect == 31 || typeEffect == 88) {
						for (int i = 0; i < VecEff.size(); i++) {
							Point po = (Point) VecEff.elementAt(i);
							fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
									frameArrow, 3, g);
						}
					}
					if (f < fRemove) {
						paint_Bullet(g, fraImgEff, frame, x, y, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 50:
				try {
					if (f < 3) {
						if (fraImgEff != null)
							fraImgEff.drawFrameEffectSkill(f % fraImgEff.nFrame, x, y, frameArrow, frame, g);

					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 27:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f < 3) {
							fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 28:
				if (fraImgEff == null)
					return;
				fraImgEff.drawFrameEffectSkill(f / 2 % fraImgEff.nFrame, x, y - fraImgEff.frameHeight, 0, 17, g);
				break;
			case 74:
				if (fraImgEff == null)
					return;
				if (f < fRemove)
					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y + objKill.hOne / 2, 0, 33, g);
				for (int i = 0; i < VecEff.size(); i++) {
					Point_Focus po = (Point_Focus) VecEff.elementAt(i);
					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, po.x, po.y, frameArrow, 33, g);
				}
				break;
			case 71:
				if (f < 6) {
					fraImgSubEff.drawFrameEffectSkill(f / 2, x, y + objKill.hOne / 2, 0, 33, g);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (f > fRemove)
						continue;
					idAni = f < 3 ? f : f > fRemove - 3 ? fRemove - f : CRes.random(2, 4);
					fraImgEff.drawFrameEffectSkill(idAni, po.x, po.y, 0, 33, g);
					if (f < 6)
						fraImgSubEff.drawFrameEffectSkill(f / 2, po.x, po.y + 10, 0, 33, g);
				}
				break;
			case 94:
				// A negative f means not started yet. The non-negative values index nFrame.
				if (f < 0)
					return;
				if (fraImgEff != null && objBeKillMain != null) {
					fraImgEff.drawFrameEffectSkill(nFrame[f], objBeKillMain.x + 2, objBeKillMain.y + 8, 0, 33, g);
				}
				break;
			case 68:
				try {
					if (f < fRemove) {
						if (this.subType == 0) {
							fraImgEff.drawFrameEffectSkill(this.f, this.x, this.y, 0, 3, g);
						} else {
							fraImgEff.drawFrameEffectSkill(this.f / 2, this.x, this.y, 0, 3, g);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 69:
				fraImgEff.drawFrameEffectSkill(f / 4 % fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 62:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f > 0) {
							paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 63:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f > 0) {
							paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);

						}
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 101:
				if (this.ispaintsleep) {
					// When the target is mounted (typeMount != -1), the icon is lifted by the
					// mount height.
					AvMain.imgSleep.drawFrameEffectSkill(this.frameSleep[this.frSleep], this.x - 8,
							this.y - (17 + ((this.objBeKillMain.typeMount != -1) ? this.objBeKillMain.dyMount : 0)), 0,
							33, g);
				}
				break;
			case 102:
				AvMain.imgStun.drawFrameEffectSkill(this.frameStun[this.frStun], this.x, this.y - (this.ystun + ((this.objBeKillMain.typeMount != -1) ? this.objBeKillMain.dyMount : 0)), 0, 33, g);
				break;
			case 103:
				for (int i = 0; i < arr_R.length; i++) {
					// The trig results are divided by 1024, giving an offset of R times the
					// fraction. A value of 512 with R 30 gives 15 px.
					fraImgEff.drawFrameEffectSkill(f / 2 % fraImgEff.nFrame,
							CRes.cos(arr_radian[i]) * arr_R[i] / 1024 + x + 2,
							CRes.sin(arr_radian[i]) * arr_R[i] / 1024 + y - ysai - 20, 0, 3, g);
					// The shadow appears only once timedelay has run out, and it is drawn at
					// ground level without the ysai lift.
					if (timedelay <= 0) {
						g.drawImage(MainObject.shadow, CRes.cos(arr_radian[i]) * arr_R[i] / 1024 + x + 2,
								CRes.sin(arr_radian[i]) * arr_R[i] / 1024 + y - 10, 3, false);
					}
				}
				break;
			case 124:
				if (this.fraImgEff == null)
					return;
				this.fraImgEff.drawFrameEffectSkill(this.f / 2 % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
				break;
			case 125:
				for (int i = 0; i < this.size1; ++i) {
					// Only the last of the size1 lines gets the distinct colour.
					if (i == this.size1 - 1) {
						g.setColor(720469);
					} else {
						g.setColor(-1);
					}
					g.drawLine(this.x, this.y, this.x1000 + this.vX1000 * i, this.y1000 + this.vY1000 * i, false);
					g.drawLine(this.x - this.vX1000 * i, this.y - this.vY1000 * i, this.x1000 - this.vX1000 * i, this.y1000 - this.vY1000 * i, false);
				}
				break;
			case 106:
				if (this.fraImgEff == null)
					return;
				this.fraImgEff.drawFrameEffectSkill(this.f % this.fraImgEff.nFrame, this.x, this.y, 0, 3, g);
				for (int i = 0; i < this.size1; ++i) {
					if (i == this.size1 - 1) {
						g.setColor(720469);
					} else {
						g.setColor(-1);
					}
					g.drawLine(this.x + this.vX1000 * i, this.y + this.vY1000 * i, this.x1000 + this.vX1000 * i, this.y1000 + this.vY1000 * i, false);
					g.drawLine(this.x - this.vX1000 * i, this.y - this.vY1000 * i, this.x1000 - this.vX1000 * i, this.y1000 - this.vY1000 * i, false);
				}
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					if (po != null)
						fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
				}
				break;
			case 126:
				for (int i = 0; i < this.size1; ++i) {
					if (i == this.size1 - 1) {
						g.setColor(15771896);
					} else {
						g.setColor(-1);
					}
					g.drawLine(this.x, this.y, this.x1000 + this.vX1000 * i, this.y1000 + this.vY1000 * i, false);
					g.drawLine(this.x - this.vX1000 * i, this.y - this.vY1000 * i, this.x1000 - this.vX1000 * i, this.y1000 - this.vY1000 * i, false);
				}
				break;
			case 110:
			case 109:
				fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 87:
				fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 56:
				try {
					if (subType == 10) {
						fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y + 5, 0, 33, g);
					} else if (subType == 11) {
						fraImgEff.drawFrameEffectSkill(f % this.fraImgEff.nFrame, x, y + 5, 0, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 57:
			case 70:
				try {
					for (int i = VecEff.size() - 1; i >= 0; i--) {
						Line po = (Line) VecEff.elementAt(i);
						// Lines whose own counter has reached 6 are no longer drawn.
						if (po == null || po.f >= 6)
							continue;
						// Here colorpaint is indexed per line, so it needs at least as many
						// entries as VecEff; otherwise the catch removes the effect.
						g.setColor(colorpaint[i]);
						g.drawLine(po.x0 / 1000, po.y0 / 1000, po.x1 / 1000, po.y1 / 1000, false);
						if (po.is2Line)
							g.drawLine(po.x0 / 1000 + 1, po.y0 / 1000 + 1, po.x1 / 1000 + 1, po.y1 / 1000, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 34:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// Transform 2 is used for points moving left.
						int flipx = po.vx < 0 ? 2 : 0;
						fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, flipx, 3, g);
						// The hit frame on the target is skipped whenever po.f % 3 == 2.
						if (po.f % 3 != 2 && objBeKillMain != null)
							fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, objBeKillMain.x,
									objBeKillMain.y - objBeKillMain.hOne / 2, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 58:
				try {
					if (f < 2) {
						g.setColor(-1);
						// The column first grows from the camera top: half the distance to y at f
						// 0 and the full distance at f 1. From f 2 to 7 it narrows by 6 px every
						// two frames (18, 12, 6) while the border strips move inward 3 px.
						g.fillRect(x - 9, GameScreen_2.cameraMain.yCam, 18, ((y - GameScreen_2.cameraMain.yCam) / 2) * (f + 1), false);
						g.setColor(-7309104);
						g.fillRect(x - 10, GameScreen_2.cameraMain.yCam, 2, ((y - GameScreen_2.cameraMain.yCam) / 2) * (f + 1), false);
						g.fillRect(x + 9, GameScreen_2.cameraMain.yCam, 2, ((y - GameScreen_2.cameraMain.yCam) / 2) * (f + 1), false);
					} else if (f < 8) {
						g.setColor(-1);
						g.fillRect(x - 9 + ((f - 2) / 2) * 3, GameScreen_2.cameraMain.yCam, 18 - ((f - 2) / 2) * 6, y - GameScreen_2.cameraMain.yCam, false);
						g.setColor(-7309104);
						g.fillRect(x - 10 + ((f - 2) / 2) * 3, GameScreen_2.cameraMain.yCam, 2, y - GameScreen_2.cameraMain.yCam, false);
						g.fillRect(x + 9 - ((f - 2) / 2) * 3, GameScreen_2.cameraMain.yCam, 2, y - GameScreen_2.cameraMain.yCam, false);
					}
					if (f > 1 && f < 11)
						fraImgEff.drawFrameEffectSkill(3 + (f - 2) / 3, x, y + 5, 0, 33, g);
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// Switches from sub frame 0 to 1 at f 8.
						fraImgSubEff.drawFrameEffectSkill((f < 8 ? 0 : 1), po.x, po.y + 4, 0, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 83:
			case 41:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgEff.drawFrameEffectSkill(po.f % this.fraImgEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 59:
				try {
					if (fraImgEff == null)
						return;
					if (f < fRemove) {
						fraImgEff.drawFrameEffectSkill(f / 2 % fraImgEff.nFrame, x, y, 0, 3, g);
					} else {
						fraImgSubEff.drawFrameEffectSkill((f - fRemove) / 2 % this.fraImgSubEff.nFrame, toX, toY, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 47:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						// Each point is visible from f = po.fRe to fRemove - 3 + po.fRe, which
						// staggers the points. With fRemove 10 and fRe 4 that is f 4 to 11.
						if (po == null || f < po.fRe || f > fRemove - 3 + po.fRe)
							continue;
						fraImgEff.drawFrameEffectSkill(po.frame, po.x / 1000, po.y / 1000, po.dis, 33, g);
						fraImgSubEff.drawFrameEffectSkill((f / 3 + po.fRe) % this.fraImgSubEff.nFrame, po.x / 1000,
								po.y / 1000 + 4, po.dis, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 90:
				paint_Ice_Nova_Effect(g);
				break;
			case 91:
				paint_Poison_Nova_Effect(g);
				break;
			case 46:
				try {
					if (fraImgEff == null)
						return;
					if (f < 3) {
						if (objBeKillMain != null)
							fraImgEff.drawFrameEffectSkill(f % this.fraImgEff.nFrame, toX, toY - objBeKillMain.hOne / 2, 0, 3, g);
					} else
						fraImgSubEff.drawFrameEffectSkill(f / 2 % this.fraImgSubEff.nFrame, toX, toY + 5,
								CRes.random(2) == 0 ? 0 : 2, 33, g);
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 51:
				try {
					if (fraImgEff == null)
						return;
					if (f < fRemove) {
						fraImgEff.drawFrameEffectSkill(f % fraImgEff.nFrame, x, y, 0, 3, g);
						if (this.f > 8) {
							int len = fRemove - this.f;
							if (len < 1)
								len = 1;
							for (int i = 0; i < len; i++) {
								if (i == len - 1)
									g.setColor(-65536);
								else
									g.setColor(-1);
								g.drawLine(x + vX1000 * i, y + vY1000 * i, x1000 + vX1000 * i,
										y1000 + vY1000 * i, false);
								g.drawLine(x - vX1000 * i, y - vY1000 * i, x1000 - vX1000 * i,
										y1000 - vY1000 * i, false);
							}
						}
					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po == null)
							continue;
						fraImgSubEff.drawFrameEffectSkill(po.f % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 6:
				try {
					// Drawn only on even game ticks, so the cone flickers. Consecutive triangles
					// share a colour in pairs.
					if (GameCanvas.gameTick % 2 != 0)
						break;
					if (mTamgiac == null || mTamgiac.length <= 0)
						break;
					for (int i = 0; i < mTamgiac.length; i++) {
						g.setColor(colorpaint[i / 2]);
						g.fillTriangle(x1000 / 1000, y1000 / 1000, mTamgiac[i][0] / 1000,
								mTamgiac[i][1] / 1000, mTamgiac[i][2] / 1000, mTamgiac[i][3] / 1000, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 0:
			case 1:
			case 80:
				if (fraImgEff == null)
					return;
				fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, x, y, 0, 3, g);
				break;
			case 23:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						paint_Bullet(g, fraImgEff, frame, po.x, po.y, false);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 76:
				try {
					if (fraImgEff == null)
						return;
					if (f < 6) {
						fraImgSubEff.drawFrameEffectSkill(f / 2 % this.fraImgSubEff.nFrame, x, y, 0, 3, g);
					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgEff.drawFrameEffectSkill(CRes.random(3), (po.x / 1000) + CRes.random_Am_0(5),
								(po.y / 1000) + CRes.random_Am_0(5), 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}

				break;
			case 40:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po == null)
							continue;
						// Drawn one velocity step ahead of the stored position. Both values are in
						// thousandths of a pixel.
						int xPaint = (po.x + po.vx) / 1000;
						int yPaint = (po.y + po.vy) / 1000;
						// Switches between the two images every two frames.
						if (f / 2 % 2 == 0) {
							paint_Bullet(g, fraImgEff, po.frame, xPaint, yPaint, false);
						} else {
							paint_Bullet(g, fraImgSub2Eff, po.frame, xPaint, yPaint, false);
						}
					}
					for (int i = 0; i < VecSubEff.size(); i++) {
						Point po = (Point) VecSubEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(f % fraImgSubEff.nFrame, po.x / 1000, po.y / 1000, 0, 3, g);

					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 52:
				try {
					if (fraImgEff == null)
						return;

					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, toX, toY, CRes.random(2) == 0 ? 0 : 2, 33,
							g);
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 55:
				try {
					if (fraImgEff == null)
						return;
					if (f < 6) {
						fraImgEff.drawFrameEffectSkill(f / 2, toX, toY, 0, 3, g);
					}
					for (int i = 0; i < VecEff.size(); i++) {
						if (i >= VecEff.size())
							continue;
						Line po = (Line) VecEff.elementAt(i);
						g.setColor(-7);
						if (po.idColor == 1)
							g.setColor(-462656);

						g.drawLine(po.x0, po.y0, po.x1, po.y1, false);
						if (po.is2Line) {
							g.setColor(-466864);
							g.drawLine(po.x0 + 1, po.y0 - 1, po.x1 + 1, po.y1 - 1, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 54:
				try {
					if (fraImgEff == null)
						return;
					fraImgEff.drawFrameEffectSkill(f / 2 % this.fraImgEff.nFrame, toX, toY, CRes.random(2) == 0 ? 0 : 2, 33,
							g);
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 26:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f < 7) {
							fraImgEff.drawFrameEffectSkill(po.f / 2 % fraImgEff.nFrame, po.x, po.y, 0, 3, g);
						}
					}
					// The impact covers f = fRemove to fRemove + 5, which is frames 0 to 2.
					if (f >= fRemove && f <= fRemove + 5) {
						fraImgSubEff.drawFrameEffectSkill((f - fRemove) / 2 % fraImgSubEff.nFrame, toX, toY - 5, 0, 3, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 61:
			case 77:
				if (fraImgEff == null)
					return;
				for (int i = 0; i < VecEff.size(); i++) {
					Point po = (Point) VecEff.elementAt(i);
					// Each point disappears once f reaches its own lifetime po.f. Its children
					// fall with the parent's vy.
					if (f >= po.f)
						continue;
					for (int j = 0; j < po.vecEffPoint.size(); j++) {
						Point po1 = (Point) po.vecEffPoint.elementAt(j);
						// Children with dis == 1 use frame 0 of the second image; the others use
						// their own frame.
						if (po1.dis == 1) {
							fraImgSub2Eff.drawFrameEffectSkill(0, po1.x, po1.y + (po.vy * f / 1000), 0, 3, g);
						} else
							fraImgSubEff.drawFrameEffectSkill(po1.frame, po1.x, po1.y + (po.vy * f / 1000), 0, 3, g);
					}
					fraImgEff.drawFrameEffectSkill(po.dis, po.x, po.y + (po.vy * f / 1000), 0, 3, g);
				}
				break;
			case 73:
				try {
					if (fraImgEff == null)
						return;
					for (int i = 0; i < VecSubEff.size(); i++) {
						Point po = (Point) VecSubEff.elementAt(i);
						fraImgSubEff.drawFrameEffectSkill(po.f / 2 % this.fraImgSubEff.nFrame, po.x, po.y,
								frameArrow, 3, g);

					}
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po.f > 0) {
							paint_Bullet(g, fraImgEff, po.frame, po.x, po.y, false);
						}
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			case 112:
				try {
					for (int i = 0; i < VecEff.size(); i++) {
						Point po = (Point) VecEff.elementAt(i);
						if (po == null || f < po.fRe || f > fRemove - 3 + po.fRe)
							continue;

						fraImgSubEff.drawFrameEffectSkill((f / 3 + po.fRe) % this.fraImgSubEff.nFrame, po.x / 1000,
								po.y / 1000 + 4, po.dis, 33, g);
					}
				} catch (Exception e) {
					removeEff();
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			removeEff();
		}
		// This is reached after a normal break or a caught exception. The early returns inside the
		// switch skip it and leave test at 10.
		test = 0;
	}

	int[] colorpaint;
	public int frame;
	int[][] mTamgiac;
	MainObject objKill;
	int size1;
	/**
	 * These are per-line offsets in pixels for the beam types, multiplied by the line index.
	 */
	int vX1000;
	int vY1000;
	int xdichTower;
	int ydichTower;
	/**
	 * The element type depends on typeEffect: Point, Line or Point_Focus. A wrong cast throws,
	 * which removes the effect.
	 */
	mVector VecEff = new mVector("EffectSkill VecEff");
	mVector VecSubEff = new mVector("EffectSkill VecSubEff");
	int frameArrow;
	/**
	 * arr_radian is read with the same index as arr_R, so it must be at least as long.
	 */
	public byte[] arr_R;
	public int[] arr_radian;
	int test;
	public int frSleep;
	/**
	 * frameSleep is indexed by frSleep, and frameStun by frStun.
	 */
	public int[] frameSleep;
	public byte frStun;
	public int[] frameStun;
	int timedelay;
	int ysai;
	public int ystun;
	boolean ispaintsleep;
	/**
	 * Units depend on the type: case 6 divides x1000/y1000 by 1000, while cases 105, 106, 125,
	 * 126, 49 and 67 use them directly as pixels.
	 */
	int x1000;
	int y1000;
	int xline;
	int yline;
	public int subType;
}
