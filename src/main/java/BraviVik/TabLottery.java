/*
 * Runs a lottery tab with two stages, chosen by the static sectionType. The first stage is a
 * six-column grid of reward items: the player picks one and asks the server for it. The second
 * stage is a shuffle game with five glasses: update() slides the reward into its slot, then swaps
 * pairs of glasses thirty times, after which a glass is picked by tap or by left/right keys. Each
 * server request goes through GlobalService.request_LotteryItems. Static flags shared by every
 * instance are reset by the constructor and read by setCommand, which rebuilds the touch button
 * list.
 */
package BraviVik;

import CLib.mGraphics;
import CLib.mImage;
import CLib.mVector;

import DrameTro.EffectEnd;
import DrameTro.MainEffect;

import GameObjects.Item;
import GameObjects.MainItem;
import GameObjects.MainObject;
import GameObjects.PetItem;

import GameScreen.GameScreen_2;
import GameScreen.MainScreen;
import GameScreen.PaintInfoGameScreen;
import GameScreen.TabScreenNew;

import Main.GameCanvas;

import Model.AvMain;
import Model.CRes;
import Model.T;
import Model.Vector2;

import netcommand.global.GlobalService;

/**
 * Selections made in updatePointer or commandPointer are only stored in selectIdx; the next
 * update() call sends them to the server and changes the stage.
 */
public class TabLottery extends MainTabNew {
	public static final byte SECTION_CHOOSE_REWARD = 0;
	public static final byte SECTION_LOTTERY_DRAWING = 1;
	/**
	 * Static, so changeSection can switch the stage of whichever tab is showing without holding a
	 * reference to it.
	 */
	private static byte sectionType;
	/**
	 * Index 0..4 of the glass slot that holds the reward, or -1; it indexes posArray and
	 * fixPosArray directly.
	 */
	private static byte luckyNumber;
	private static mVector vecListCmd = new mVector("TabLottery vecListCmd");
	/**
	 * True after a glass has been picked, until "continue" starts a new round; it makes setCommand
	 * offer repick/continue and makes back call GameCanvas.game.Show().
	 */
	private static boolean waitForNewPlay;
	public static boolean isWin;
	public static boolean isReady;
	/**
	 * True while the shuffle animation runs; update() clears it once moveCount reaches
	 * MAX_MOVE_COUNT.
	 */
	private static boolean beginDraw;
	private static iCommand cmdStartDraw, cmdGetItem, cmdRepick,
			cmdContinue, cmdSelectGlass;

	private int test_posX;
	private int test_posY;

	/**
	 * Distance in pixels, compared with strict "<", at which a moving glass or the reward counts
	 * as arrived and is snapped or stopped.
	 */
	private final int AT_DESTINATION_LIMIT = 20;
	/**
	 * Number of completed pair swaps in one draw; endDraw is set when the swap with moveCount 29
	 * finishes.
	 */
	private final int MAX_MOVE_COUNT = 30;
	/**
	 * Upper bound on per-frame glass speed; it is also the moveCount after which swaps may move
	 * two pairs at once.
	 */
	private final int MAX_VELO = 16;

	private MainList list;
	private int indexPaint = 12;
	private int winfo = 140;

	private int numW = 6, numH = 6;
	private int maxSize = 60;
	private int itemIdSelect;
	private int hcmd = 0;

	// Init for spin
	private mVector vecEffEnd = new mVector("TabLottery vecEffEnd");
	private mVector vecRewardList = new mVector("TabLottery vecRewardList");
	/**
	 * posArray holds the resting point each glass index is heading to, and objPosArray holds its
	 * drawn, moving position. Both start at the same five points as fixPosArray but are separate
	 * objects, so moving one never moves the others.
	 */
	private Vector2[] posArray, objPosArray;
	private Vector2 rewardPos;
	private Vector2 moveVec1, moveVec2, moveVec3, moveVec4;
	/**
	 * Indices of the glasses in the current swap: entries 0-1 are always one pair, and entries 2-3
	 * are a second pair or both -1; all four are reset to -1 after each swap.
	 */
	private int[] ranIdx = { -1, -1, -1, -1 };
	private boolean endDraw;
	private boolean moveDone;
	private int moveCount;
	private float velocity, acceleration, itemVel;
	private int selectIdx;
	/**
	 * Slot under the key-driven focus marker, wrapping 0..4; -1 until the shuffle ends.
	 */
	private int curSelectPointerIdx;
	/**
	 * Slot the player picked, kept after selectIdx is cleared; -1 means glasses are still drawn at
	 * their moving objPosArray positions.
	 */
	private int selectNumber;
	/**
	 * Never moved in this class; used for painting after a pick and as touch hit targets, since
	 * every swap snaps glasses back onto these same five points.
	 */
	private Vector2[] fixPosArray;
	private int numHPaint, maxw, maxh;

	public TabLottery(String nameTab, mVector vecReward, byte sectionType) {
		this.nameTab = nameTab;
		waitForNewPlay = false;
		beginDraw = false;
		endDraw = false;
		isReady = false;
		moveDone = true;
		isWin = false;
		moveCount = 0;
		velocity = 0;
		acceleration = 1f;
		itemVel = 1f;
		selectIdx = -1;
		curSelectPointerIdx = -1;
		selectNumber = -1;
		luckyNumber = -1;
		vecRewardList = vecReward;
		TabLottery.sectionType = sectionType;

		typeTab = 0;
		// The grid and the glass board share this origin; wblack and hblack give the board size.
		xBegin = xTab + wOneItem + wOne5 * 3;
		yBegin = yTab + GameCanvas.h / 5 + wOneItem;

		// Counts of 32-pixel background tiles inside the 4-pixel border; paintRect loops 0..maxw
		// and 0..maxh inclusive to cover the remainder.
		maxw = (wblack - 8) / 32;
		maxh = (hblack - 8) / 32;
		// Number of item rows visible at once, used by setYCon to decide whether the popup goes
		// below or above the selected cell.
		numHPaint = hblack / wOneItem;

		fixPosArray = new Vector2[5];
		// Five slots around the board centre: left (-52,-16), lower left (-32,+45), lower right
		// (+32,+45), right (+52,-16) and top (0,-52).
		fixPosArray[0] = new Vector2(xBegin + wblack / 2 - 52, yBegin
				+ hblack / 2 - 16);
		fixPosArray[1] = new Vector2(xBegin + wblack / 2 - 32, yBegin
				+ hblack / 2 + 45);
		fixPosArray[2] = new Vector2(xBegin + wblack / 2 + 32, yBegin
				+ hblack / 2 + 45);
		fixPosArray[3] = new Vector2(xBegin + wblack / 2 + 52, yBegin
				+ hblack / 2 - 16);
		fixPosArray[4] = new Vector2(xBegin + wblack / 2, yBegin + hblack / 2
				- 52);

		posArray = new Vector2[5];
		posArray[0] = new Vector2(xBegin + wblack / 2 - 52, yBegin + hblack / 2
				- 16);
		posArray[1] = new Vector2(xBegin + wblack / 2 - 32, yBegin + hblack / 2
				+ 45);
		posArray[2] = new Vector2(xBegin + wblack / 2 + 32, yBegin + hblack / 2
				+ 45);
		posArray[3] = new Vector2(xBegin + wblack / 2 + 52, yBegin + hblack / 2
				- 16);
		posArray[4] = new Vector2(xBegin + wblack / 2, yBegin + hblack / 2 - 52);

		objPosArray = new Vector2[5];
		objPosArray[0] = new Vector2(xBegin + wblack / 2 - 52, yBegin
				+ hblack / 2 - 16);
		objPosArray[1] = new Vector2(xBegin + wblack / 2 - 32, yBegin
				+ hblack / 2 + 45);
		objPosArray[2] = new Vector2(xBegin + wblack / 2 + 32, yBegin
				+ hblack / 2 + 45);
		objPosArray[3] = new Vector2(xBegin + wblack / 2 + 52, yBegin
				+ hblack / 2 - 16);
		objPosArray[4] = new Vector2(xBegin + wblack / 2, yBegin + hblack / 2
				- 52);

		// The reward starts at the board centre; update() moves it toward posArray[luckyNumber].
		rewardPos = new Vector2(xBegin + wblack / 2, yBegin + hblack / 2);

		// The second argument is the index that commandPointer switches on, so the numbers here
		// and in its cases must match.
		cmdStartDraw = new iCommand(T.startdraw, 0, this);
		cmdGetItem = new iCommand(T.select, 1, this);
		cmdRepick = new iCommand(T.chonlai, 2, this);
		cmdContinue = new iCommand(T.choitiep, 4, this);
		cmdSelectGlass = new iCommand(T.select, 3, this);
		cmdBack = new iCommand(T.back, -1, this);
		if (GameCanvas.isTouch) {
			cmdBack.caption = T.close;
		}

		// With a side panel the buttons sit below it: one button is centred, and repick/continue
		// are placed 30 pixels (320-wide layout) or 42 pixels to either side.
		if (longwidth > 0) {
			int yLine = ylongwidth + hSmall;
			if (is320) {
				cmdStartDraw.setPos(xlongwidth + longwidth / 2, yLine
						- 10, PaintInfoGameScreen.fraButton2, cmdStartDraw.caption);
				cmdGetItem.setPos(xlongwidth + longwidth / 2, yLine - 10,
						PaintInfoGameScreen.fraButton2, cmdGetItem.caption);
				cmdRepick.setPos(xlongwidth + longwidth / 2 - 30, yLine - 10,
						PaintInfoGameScreen.fraButton2, cmdRepick.caption);
				cmdContinue.setPos(xlongwidth + longwidth / 2 + 30, yLine - 10,
						PaintInfoGameScreen.fraButton2, cmdContinue.caption);
			} else {
				cmdStartDraw.setPos(xlongwidth + longwidth / 2, yLine
						- 15, null, cmdStartDraw.caption);
				cmdGetItem.setPos(xlongwidth + longwidth / 2, yLine - 15, null,
						cmdGetItem.caption);
				cmdRepick.setPos(xlongwidth + longwidth / 2 - 42, yLine - 15,
						null, cmdRepick.caption);
				cmdContinue.setPos(xlongwidth + longwidth / 2 + 42, yLine - 15,
						null, cmdContinue.caption);
			}
		} else {
			// On touch screens without a side panel the buttons are placed at the bottom of the
			// screen; on key devices they are not positioned and the soft keys center/left/right
			// are used instead.
			if (GameCanvas.isTouch) {
				cmdStartDraw.setPos(iCommand.wButtonCmd / 2 + 2,
						GameCanvas.h - iCommand.hButtonCmd / 2 - 2, null,
						cmdStartDraw.caption);
				cmdGetItem.setPos(iCommand.wButtonCmd / 2 + 2, GameCanvas.h
						- iCommand.hButtonCmd / 2 - 2, null, cmdGetItem.caption);
				cmdRepick.setPos(iCommand.wButtonCmd / 2 - 40,
						GameCanvas.h - iCommand.hButtonCmd / 2 - 2, null,
						cmdRepick.caption);
				cmdContinue.setPos(iCommand.wButtonCmd / 2 + 44,
						GameCanvas.h - iCommand.hButtonCmd / 2 - 2, null,
						cmdContinue.caption);
			}
		}
		this.init();
	}

	/**
	 * Static entry point: it changes the stage for the showing tab and rebuilds its touch buttons
	 * from the current static flags.
	 */
	public static void changeSection(byte sectionType) {
		TabLottery.sectionType = sectionType;
		setCommand();
	}

	public static void setLuckyNumber(byte number) {
		luckyNumber = number;
	}

	/**
	 * Only fills vecListCmd on touch devices. The drawing stage shows repick+continue while
	 * waiting for a new round, start draw before the shuffle, and nothing while it runs or after
	 * it ends.
	 */
	private static void setCommand() {
		if (GameCanvas.isTouch) {
			vecListCmd.removeAllElements();
			if (sectionType == SECTION_CHOOSE_REWARD) {
				vecListCmd.addElement(cmdGetItem);
			} else {
				if (waitForNewPlay) {
					vecListCmd.addElement(cmdRepick);
					vecListCmd.addElement(cmdContinue);
				} else {
					if (!beginDraw) {
						vecListCmd.addElement(cmdStartDraw);
					}
				}
			}
		}
	}

	@Override
	public void init() {
		// The list only tracks touch scrolling of the grid; its scroll position is copied into
		// MainScreen.cameraSub.yCam by updatePointer.
		list = new MainList(xBegin, yBegin, wblack, hblack, wOneItem,
				0, MainScreen.cameraSub.yLimit);
		setCommand();
		if (!GameCanvas.isTouch) {
			center = cmdGetItem;
			right = cmdBack;
		}

		vecEffEnd.removeAllElements();

		// Loaded on each init and drawn as the board backdrop in paintDrawingSection.
		imgStarRebuild = mImage.createImage("/interface/rebuild.img");
	}

	@Override
	public void paint(mGraphics g) {
		if (sectionType == SECTION_CHOOSE_REWARD) {
			paintChooseRewardSection(g);
		} else if (sectionType == SECTION_LOTTERY_DRAWING) {
			paintDrawingSection(g);
		}
	}

	/**
	 * Each item is painted centred in its cell: x = xBegin + wOneItem/2 + (i % 6) * wOneItem and y
	 * = yBegin + wOneItem/2 + (i / 6) * wOneItem, so item 8 lands in column 2, row 1.
	 */
	private void paintChooseRewardSection(mGraphics g) {
		try {
			GameCanvas.resetTrans(g);
			g.setClip((xBegin - wOne5), yBegin, wblack + wOne5 * 2, hblack
					- wOne5 / 2 + 1);
			g.saveCanvas();
			g.ClipRec((xBegin - wOne5), yBegin, wblack + wOne5 * 2, hblack
					- wOne5 / 2 + 1);
			g.translate(-GameScreen_2.cameraSub.xCam,
					-GameScreen_2.cameraSub.yCam);
			for (int i = 0; i < vecRewardList.size(); i++) {
				Item item = (Item) vecRewardList.elementAt(i);
				if (item != null) {
					// Category 7 items get name, image and price copied from the material table
					// each frame; if the id is not there yet, Item.put_Material is called with it
					// and the item is not painted this frame.
					if (item.ItemCatagory == 7) {
						MainItem ot = Item.getMaterial(item.Id);
						if (ot != null) {
							item.setinfo(ot.itemName, ot.imageId, 7,
									ot.priceItem, ot.priceType, ot.content,
									(short) ot.value, ot.typeMaterial, (short) 1,
									ot.canSell, ot.canTrade);
							item.paintItem(g, xBegin + wOneItem / 2 + (i % numW)
									* (wOneItem), yBegin
									+ wOneItem
									/ 2
									+ (i / numW)
									* (wOneItem), wOneItem, 0, 0);
							if (item.timeUse > 0) {
								g.drawRegion(AvMain.imgDelaySkill, 0, 0,
										wOneItem - 1, wOneItem - 1, 0,
										xBegin + wOneItem / 2 + (i % numW)
												* (wOneItem), yBegin
												+ wOneItem / 2
												+ (i / numW) * (wOneItem), 3,
										true);
							}

						} else {
							Item.put_Material(item.Id);
						}

					} else {
						item.paintItem(g, xBegin + wOneItem / 2 + (i % numW)
								* (wOneItem), yBegin + wOneItem / 2
								+ (i / numW) * (wOneItem), wOneItem, 0, 0);
						if (item.timeUse > 0) {
							g.drawRegion(AvMain.imgDelaySkill, 0, 0,
									wOneItem - 1, wOneItem - 1, 0, xBegin
											+ wOneItem / 2 + (i % numW)
											* (wOneItem), yBegin + wOneItem / 2
											+ (i / numW) * (wOneItem), 3, true);
						}
					}

				}
			}
			g.setColor(color[1]);
			// One outer rectangle plus full-height columns 1, 3, 5 and full-width rows 1, 3, 5
			// together draw the grid lines.
			g.drawRect(xBegin, yBegin, wblack, numH * wOneItem, true);
			for (int i = 0; i < (numW / 2); i++) {
				g.drawRect((xBegin + wOneItem) + ((wOneItem) * i * 2), yBegin,
						wOneItem, numH * wOneItem, true);
			}
			for (int i = 0; i < (numH / 2); i++) {
				g.drawRect(xBegin, (yBegin + wOneItem)
						+ ((wOneItem) * i * 2), wblack, wOneItem, true);
			}

			// Two rectangles (inner and outer) mark the selected cell only while the tab holds
			// focus.
			if (itemIdSelect > -1 && Focus == 1) {
				g.setColor(color[2]);
				g.drawRect(xBegin + 1 + ((itemIdSelect % numW) * wOneItem), yBegin
						+ 1 + ((itemIdSelect / numW) * wOneItem),
						wOneItem - 2, wOneItem - 2, true);
				g.setColor(color[3]);
				g.drawRect(
						xBegin + ((itemIdSelect % numW) * wOneItem),
						yBegin + ((itemIdSelect / numW) * wOneItem),
						wOneItem, wOneItem, true);
			}

			mGraphics.resetTransAndroid(g);
			g.restoreCanvas();
			g.endClip();

			if (!GameCanvas.menu2.isShowMenu && GameCanvas.currentDialog == null && GameCanvas.subDialog == null) {
				if (Focus == 1) {
					// The popup and the buttons appear only after updateContent has counted past
					// timeRequest since the last selection change.
					if (timePaintInfo > MainTabNew.timeRequest) {
						paintPopupContent(g, false);
						if (vecListCmd != null) {
							for (int i = 0; i < vecListCmd.size(); i++) {
								iCommand cmd = (iCommand) vecListCmd
										.elementAt(i);
								cmd.paint(g, cmd.xCmd, cmd.yCmd);
							}
						}
					}
				}
			}
		} catch (Exception e) {
		}

	}

	private void paintDrawingSection(mGraphics g) {
		try {
			g.fillRect(xBegin + 2, yBegin + 2, wblack - 4, hblack - 4, true);
			if (GameCanvas.lowGraphic) {
				paintRectLowGraphic(g, xBegin + 4, yBegin + 4, wblack - 8, hblack - 8, 4);
			} else {
				paintRect(g);
			}
			// Left half of the star backdrop, drawn at 54 pixels left of the centre.
			g.drawImage(imgStarRebuild, xBegin + wblack / 2 - 54, yBegin + hblack / 2
					- 52, 0, true);
			// mirrored right half of the same image
			g.drawRegion(imgStarRebuild, 0, 0, 54, 105, 2, xBegin + wblack / 2, yBegin + hblack / 2
					- 52, 0, true);

			// Reward chosen in the first stage; the same item is painted in the winning slot
			// below.
			Item item = (Item) vecRewardList.elementAt(itemIdSelect);

			if (!isReady && item != null) {
				g.drawImage(imgHotKey, (int) rewardPos.x, (int) rewardPos.y, 3, true);
				item.paintItem(g, (int) rewardPos.x, (int) rewardPos.y, 20, 0, 0);
			}

			for (int i = 0; i < objPosArray.length; i++) {
				// Before a pick the glasses follow their animated positions. After a pick they are
				// drawn on the fixed points, the lucky slot shows the reward, and on a loss the
				// picked slot is left empty.
				if (selectNumber == -1) {
					g.drawImage(imgGlass, (int) objPosArray[i].x,
							(int) objPosArray[i].y, 3, true);
				} else if (isWin) {
					if (luckyNumber == i) {
						g.drawImage(imgHotKey, (int) fixPosArray[i].x,
								(int) fixPosArray[i].y, 3, true);
						item.paintItem(g, (int) fixPosArray[i].x,
								(int) fixPosArray[i].y, 20, 0, 0);
					} else {
						g.drawImage(imgGlass, (int) fixPosArray[i].x,
								(int) fixPosArray[i].y, 3, true);
					}
				} else {
					if (luckyNumber == i) {
						g.drawImage(imgHotKey, (int) fixPosArray[i].x,
								(int) fixPosArray[i].y, 3, true);
						item.paintItem(g, (int) fixPosArray[i].x,
								(int) fixPosArray[i].y, 20, 0, 0);
					} else if (selectNumber == i) {
						continue;
					} else {
						g.drawImage(imgGlass, (int) fixPosArray[i].x,
								(int) fixPosArray[i].y, 3, true);
					}
				}
				if (!GameCanvas.isTouch) {
					if (endDraw && curSelectPointerIdx > -1) {
						// Wfc/Hfc are computed once and shared; the focus image holds ten frames
						// stacked vertically, so one frame is a tenth of its height. The marker
						// bobs 10 to 14 pixels above the glass via gameTick % 5.
						if (MainObject.Wfc == 0) {
							MainObject.Wfc = mImage
									.getImageWidth(MainObject.newfocus.image);
							MainObject.Hfc = mImage
									.getImageHeight(MainObject.newfocus.image) / 10;
						}
						g.drawRegion(MainObject.newfocus, 0, 0, MainObject.Wfc,
								MainObject.Hfc, 0,
								(int) fixPosArray[curSelectPointerIdx].x,
								(int) fixPosArray[curSelectPointerIdx].y
										- (GameCanvas.gameTick % 5) - 10, 3,
								true);
					}
				}
			}

			for (int i = 0; i < vecEffEnd.size(); i++) {
				MainEffect eff = (MainEffect) vecEffEnd.elementAt(i);
				eff.paint(g);
			}

			if (!GameCanvas.menu2.isShowMenu && GameCanvas.currentDialog == null && GameCanvas.subDialog == null) {
				// In the drawing stage the buttons are also shown without focus when the side
				// panel is present.
				if (Focus == 1 || longwidth > 0) {
					if (vecListCmd != null) {
						for (int i = 0; i < vecListCmd.size(); i++) {
							iCommand cmd = (iCommand) vecListCmd.elementAt(i);
							cmd.paint(g, cmd.xCmd, cmd.yCmd);
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void paintRect(mGraphics g) {
		// Tiles go every 32 pixels, and the last column and row are pinned to the inner right and
		// bottom edges. With wblack 210, maxw is 6: column 5 starts at offset 160 and column 6 at
		// 170, so the two overlap instead of spilling past the border.
		for (int i = 0; i <= maxw; i++) {
			for (int j = 0; j <= maxh; j++) {
				indexPaint = 12;
				if (j == 0) {
					indexPaint = 12;
				}
				if (i == maxw) {
					if (j == maxh) {
						g.drawImage(imgTab[indexPaint], xBegin + 4
								+ (wblack - 8) - 32, yBegin + 4 + (hblack)
								- 40, 0, true);
					} else {
						g.drawImage(imgTab[indexPaint], xBegin + 4
								+ (wblack - 8) - 32, yBegin + 4 + j * 32, 0,
								true);
					}

				} else {

					if (j == maxh) {
						g.drawImage(imgTab[indexPaint], xBegin + 4 + i * 32,
								yBegin + 4 + (hblack) - 40, 0, true);
					} else {
						g.drawImage(imgTab[indexPaint], xBegin + 4 + i * 32,
								yBegin + 4 + j * 32, 0, true);
					}
				}
			}
		}
	}

	@Override
	public void update() {
		try {
			if (sectionType == SECTION_CHOOSE_REWARD) {
				if (Focus == 1) {
					if (listContent != null) {
						listContent.moveCamera();
					}
					if (GameCanvas.isTouch) {
						list.moveCamera();

					} else {
						GameScreen_2.cameraSub.UpdateCamera();
					}
					mVector items = vecRewardList;
					// An empty reward list drops focus so keys return to the tab bar.
					if (items.size() == 0) {
						Focus = 0;
						return;
					}
					updateContent(items, itemIdSelect);
				} else {
					// Losing focus restarts the popup delay for when focus comes back.
					timePaintInfo = 0;
				}
			} else if (sectionType == SECTION_LOTTERY_DRAWING) {
				// Effects are updated and removed once isStop is set.
				for (int i = 0; i < vecEffEnd.size(); i++) {
					MainEffect eff = (MainEffect) vecEffEnd.elementAt(i);
					eff.update();
					if (eff.isStop) {
						vecEffEnd.removeElement(eff);
					}
				}

				// Handles a pick made in the previous frame. It plays an effect at the fixed slot
				// and sends request 2 with the slot index. It then records the slot in
				// selectNumber, clears selectIdx so this runs once, and switches the buttons to
				// repick/continue.
				if (selectIdx > -1) {
					EffectEnd effEnd = new EffectEnd(34,
							(int) fixPosArray[selectIdx].x,
							(int) fixPosArray[selectIdx].y);
					vecEffEnd.addElement(effEnd);
					GlobalService.gI().request_LotteryItems(
							(byte) 2, (byte) selectIdx);
					selectNumber = selectIdx;
					selectIdx = -1;
					endDraw = false;
					waitForNewPlay = true;
					setCommand();
				}

				// Move the reward towards the lucky slot
				if (!isReady) {
					Vector2 moveVec = Vector2.substract(rewardPos,
							posArray[luckyNumber]);
					moveVec.normalize();
					itemVel += 0.5f;
					rewardPos.add(moveVec.x * itemVel, moveVec.y * itemVel);

					if (atDestination(rewardPos, posArray[luckyNumber])) {
						// Cleared so painting does not show the reward in a slot during the
						// shuffle.
						luckyNumber = -1;
						isReady = true;
					}
				}

				if (moveCount >= MAX_MOVE_COUNT) {
					beginDraw = false;
				}

				if (beginDraw) {
					GameCanvas.isPointerSelect = false;
					if (moveDone) {
						// Up to swap 16 exactly one pair moves. Later, num is 0 with some
						// probability from CRes.random and stays one pair (2 glasses); otherwise
						// two pairs (4 glasses) move.
						int num = (moveCount > MAX_VELO) ? CRes.random(0, 2) : 0;
						num = (num == 0) ? 2 : 4;
						// i only advances when the drawn index is not already in ranIdx, so the
						// chosen glasses are distinct. This relies on ranIdx being all -1 at the
						// start.
						for (int i = 0; i < num;) {
							int ranNum = CRes.random(0, 5);
							boolean isNum = false;
							for (int ran = 0; ran < ranIdx.length; ran++) {
								if (ranNum == ranIdx[ran]) {
									isNum = true;
								}
							}
							if (!isNum) {
								ranIdx[i] = ranNum;
								i++;
							}
						}

						// Compute the move vectors
						moveVec1 = Vector2.substract(objPosArray[ranIdx[0]],
								objPosArray[ranIdx[1]]);
						moveVec2 = Vector2.substract(objPosArray[ranIdx[1]],
								objPosArray[ranIdx[0]]);

						moveVec1.normalize();
						moveVec2.normalize();

						if (ranIdx[2] > -1 && ranIdx[3] > -1) {
							moveVec3 = Vector2.substract(objPosArray[ranIdx[2]],
									objPosArray[ranIdx[3]]);
							moveVec4 = Vector2.substract(objPosArray[ranIdx[3]],
									objPosArray[ranIdx[2]]);

							moveVec3.normalize();
							moveVec4.normalize();
						}

						moveDone = false;
						// A swap starts at speed min(moveCount, 16) and then gains 1 per frame up
						// to 16. Swap 5 moves 5, 6, 7 ... pixels per frame, so later swaps start
						// faster.
						velocity = (moveCount < MAX_VELO) ? moveCount : MAX_VELO;
					} else {
						if (velocity < MAX_VELO) {
							velocity += acceleration;
						}

						objPosArray[ranIdx[0]].add(moveVec1.x * velocity,
								moveVec1.y * velocity);
						objPosArray[ranIdx[1]].add(moveVec2.x * velocity,
								moveVec2.y * velocity);

						if (ranIdx[2] > -1 && ranIdx[3] > -1) {
							objPosArray[ranIdx[2]].add(moveVec3.x * velocity,
									moveVec3.y * velocity);
							objPosArray[ranIdx[3]].add(moveVec4.x * velocity,
									moveVec4.y * velocity);
						}

						// Swap finished: snap to the target positions
						if (atDestination(objPosArray[ranIdx[0]],
								posArray[ranIdx[1]])) {
							objPosArray[ranIdx[0]].set(posArray[ranIdx[1]]);
							objPosArray[ranIdx[1]].set(posArray[ranIdx[0]]);
							posArray[ranIdx[0]].set(objPosArray[ranIdx[0]]);
							posArray[ranIdx[1]].set(objPosArray[ranIdx[1]]);
							if (ranIdx[2] > -1 && ranIdx[3] > -1) {
								objPosArray[ranIdx[2]].set(posArray[ranIdx[3]]);
								objPosArray[ranIdx[3]].set(posArray[ranIdx[2]]);
								posArray[ranIdx[2]].set(objPosArray[ranIdx[2]]);
								posArray[ranIdx[3]].set(objPosArray[ranIdx[3]]);
							}
							// Completing the swap with moveCount 29 ends the shuffle. moveCount
							// then becomes 30, which clears beginDraw on the next update. On key
							// devices it also puts the marker on slot 0 and sets the select soft
							// key.
							if (moveCount == MAX_MOVE_COUNT - 1) {
								endDraw = true;
								curSelectPointerIdx = 0;
								if (!GameCanvas.isTouch) {
									center = cmdSelectGlass;
								}
							}

							moveDone = true;
							moveCount++;

							for (int i = 0; i < ranIdx.length; i++) {
								ranIdx[i] = -1;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateContent(mVector vecItem, int indexSelect) {
		// The counter stops at timeRequest + 2, so the counter runs setPaintInfo once, on the frame
		// it reaches timeRequest. Resetting timePaintInfo to 0 schedules it again. In the side
		// panel, details that arrive later run it again to rebuild the popup's list.
		if (timePaintInfo < MainTabNew.timeRequest + 2) {
			timePaintInfo++;
			if (timePaintInfo == MainTabNew.timeRequest) {
				setPaintInfo();
			}
		}
		if (mContent == null
				&& indexSelect >= 0 && indexSelect < vecItem.size()) {
			Item item = (Item) vecItem.elementAt(indexSelect);
			if (item.ItemCatagory != 5) {
				if (item.mcontent == null) {
					// While details are missing, the counter ticks every frame and a details
					// request is sent when it reads 3, 103, 203 ..., that is once every 100
					// frames. The category 5 check and typeTab 0 gate which items are asked for.
					if (item.timeupdateMore % 100 == 3) {
						if (typeTab == 0) {
							GlobalService.gI()
									.Item_More_Info((byte) 0, (byte) item.Id);
						}
						item.timeupdateMore++;
					} else {
						item.timeupdateMore++;
					}

				} else {
					mContent = item.mcontent;
					mcolor = item.mColor;
					// With the side panel, setPaintInfo rebuilds the panel list for the new
					// content; otherwise only the popup's vertical position is recomputed.
					if (longwidth > 0) {
						setPaintInfo();
					} else {
						setYCon(item);
					}
				}
			}
		}
	}

	// Custom for Lottery tab
	public void setYCon(Item it) {
		// First visible row, from the camera offset in whole cells.
		int startRow = GameScreen_2.cameraSub.yCam > 0 ? GameScreen_2.cameraSub.yCam / (wOneItem) : 0;
		mContent = it.mcontent;
		mcolor = it.mColor;

		// One line for the name plus the content and plus-content lines; the popup height used
		// below is hText * (nLine + 1).
		int nLine = 1;
		if (it.mcontent != null)
			nLine += mContent.length;
		if (it.mPlusContent != null)
			nLine += it.mPlusContent.length;

		// Selected rows in the upper half of the view get the popup just below the cell, pulled up
		// if it would cross the command bar. Rows in the lower half get it just above the cell,
		// clamped to 6 pixels below the camera top.
		if (itemIdSelect / numW < startRow + numHPaint / 2) {
			yCon = yBegin + wOneItem * ((itemIdSelect / numW) + 1) + 2;
			if (yCon - GameScreen_2.cameraSub.yCam + GameCanvas.hText
					* (nLine + 1) > GameCanvas.h - (GameCanvas.hCommand - 5))
				yCon = GameCanvas.h - (GameCanvas.hCommand - 5)
						- (GameCanvas.hText * (nLine + 1) - GameScreen_2.cameraSub.yCam);
		} else {
			yCon = (yBegin + (itemIdSelect / numW) * wOneItem) - 7
					- GameCanvas.hText * nLine;
			if (yCon - GameScreen_2.cameraSub.yCam < 6) {
				yCon = 6 + GameScreen_2.cameraSub.yCam;
			}
		}

		// A scrolling list is made only when the text is taller than the room. Its scroll limit is
		// the overflow, e.g. with 4 lines and hText 15, 75 - (hMaxContent - hcmd).
		if (GameCanvas.hText * (nLine + 1) > hMaxContent - hcmd) {
			listContent = new MainList(xCon, yCon, wContent,
					hMaxContent, GameCanvas.hText, 0, GameCanvas.hText * (nLine + 1) - (hMaxContent - hcmd));
		}
	}

	@Override
	public void setPaintInfo() {
		mVector items = vecRewardList;
		mContent = null;
		mSubContent = null;
		mPlusContent = null;
		// An index past the end is pulled back to the last item: with 10 items, index 12 becomes
		// 9. The popup is then rescheduled instead of shown; a negative index is left as it is.
		if (itemIdSelect >= items.size()
				|| itemIdSelect < 0) {
			if (itemIdSelect > items.size() - 1) {
				itemIdSelect = items.size() - 1;
			}
			timePaintInfo = 0;
			return;
		}

		Item item = (Item) items.elementAt(itemIdSelect);
		// When setNameNull() returns true the popup is retried after the delay, rather than drawn
		// now.
		if (item.setNameNull()) {
			timePaintInfo = 0;
			return;
		}

		// Category 9 items are cast to PetItem and handed to MsgDialog.pet, so they must be
		// PetItem instances.
		if (item.ItemCatagory == 9) {
			MsgDialog.pet = (PetItem) item;
			isPet = true;
		} else {
			isPet = false;
		}

		name = item.itemName;
		colorName = item.colorNameItem;
		if (item.ItemCatagory == 3
				|| typeTab == 8) {
			mPlusContent = item.mPlusContent;
			mPlusColor = item.mPlusColor;
		}

		listContent = null;

		if (longwidth > 0) {
			mContent = item.mcontent;
			mcolor = item.mColor;
			int nLine = 1;
			if (item.mcontent != null)
				nLine += mContent.length;
			if (item.mPlusContent != null)
				nLine += item.mPlusContent.length;

			// The side panel list scrolls only by the overflow beyond hMaxContent; touch screens
			// still get a list with limit 0 so pointer handling has a target.
			if (GameCanvas.hText * nLine > hMaxContent) {
				listContent = new MainList(xlongwidth, ylongwidth,
						longwidth, hMaxContent, GameCanvas.hText, 0, GameCanvas.hText * nLine -
								hMaxContent);
			} else if (GameCanvas.isTouch) {
				listContent = new MainList(xlongwidth, ylongwidth,
						longwidth, hMaxContent, GameCanvas.hText, 0, 0);
			}
			return;
		}
		wContent = item.sizeW;
		// Columns 0-1 start the popup at the cell centre, columns 2-4 centre it on the cell, and
		// column 5 ends it at the cell centre, keeping it inside the grid.
		if (itemIdSelect % numW < 2) {
			xCon = xBegin + wOneItem / 2 + itemIdSelect % numW
					* (wOneItem);
		} else if (itemIdSelect % numW < 5) {
			xCon = xBegin + wOneItem / 2 + itemIdSelect % numW
					* (wOneItem) - wContent / 2;

		} else {
			xCon = xBegin + wOneItem / 2 + itemIdSelect % numW
					* (wOneItem) - wContent;
		}
		setYCon(item);
	}

	@Override
	public void backTab() {
		// Focus is cleared first so key input goes back to the tab bar after the base class
		// handles the back.
		Focus = 0;
		super.backTab();
	}

	private boolean atDestination(Vector2 position, Vector2 destination) {
		return (Vector2.distance(position, destination) < AT_DESTINATION_LIMIT);
	}

	@Override
	public void updatekey() {
		mVector vecItem = vecRewardList;
		if (Focus == 1) {
			int prevSelect = itemIdSelect;
			if (sectionType == SECTION_LOTTERY_DRAWING) {
				if (endDraw) {
					// After the shuffle, left/right keys step the marker through the five slots
					// and wrap around at both ends.
					if (GameCanvas.keyMyHold[4]) {
						curSelectPointerIdx--;
						if (curSelectPointerIdx < 0) {
							curSelectPointerIdx = 4;
						}
						GameCanvas.clearKeyHold(4);
					} else if (GameCanvas.keyMyHold[6]) {
						curSelectPointerIdx++;
						if (curSelectPointerIdx > 4) {
							curSelectPointerIdx = 0;
						}
						GameCanvas.clearKeyHold(6);
					}
				}
			} else {
				boolean moveCam = false;
				// Up/down move a whole row (6 items) unless a popup list is open. In that case
				// they scroll the popup by one text line, clamped to 0..cmxLim.
				if (listContent == null) {
					if (GameCanvas.keyMyHold[2]) {
						itemIdSelect -= numW;
						moveCam = true;
						GameCanvas.clearKeyHold(2);
					} else if (GameCanvas.keyMyHold[8]) {
						itemIdSelect += numW;
						moveCam = true;
						GameCanvas.clearKeyHold(8);
					}
				} else {
					if (GameCanvas.keyMyHold[2]) {
						if (listContent.cmtoX > 0) {
							listContent.cmtoX -= GameCanvas.hText;
						} else {
							listContent.cmtoX = 0;
						}
						GameCanvas.clearKeyHold(2);
					} else if (GameCanvas.keyMyHold[8]) {
						if (listContent.cmtoX < listContent.cmxLim) {
							listContent.cmtoX += GameCanvas.hText;
						} else {
							listContent.cmtoX = listContent.cmxLim;
						}
						GameCanvas.clearKeyHold(8);
					}
				}

				if (GameCanvas.keyMyHold[4]) {
					// Left from column 0 gives up focus instead of wrapping to the previous row.
					if (itemIdSelect % numW == 0) {
						Focus = 0;
					} else {
						itemIdSelect--;
					}

					moveCam = true;
					GameCanvas.clearKeyHold(4);
				} else if (GameCanvas.keyMyHold[6]) {
					itemIdSelect++;
					moveCam = true;
					GameCanvas.clearKeyHold(6);

				}

				if (moveCam) {
					listContent = null;
					// Any move closes the popup list and passes the index through resetSelect with
					// size-1 as the last valid index.
					itemIdSelect = resetSelect(itemIdSelect, vecItem.size() - 1, false);
					TabScreenNew.timeRepaint = 10;
				}

				if (prevSelect != itemIdSelect) {

					// The camera keeps one row above the selection visible: row 4 scrolls to 3 *
					// wOneItem.
					GameScreen_2.cameraSub
							.moveCamera(0, (itemIdSelect / numW - 1) * wOneItem);
					timePaintInfo = 0;
				}
			}
		}
		super.updatekey();
	}

	@Override
	public void updatePointer() {
		if (sectionType == SECTION_LOTTERY_DRAWING) {
			// Glass hit boxes are the glass image size, centred on the fixed points, and are
			// tested only after the shuffle ends.
			int cW = mImage.getImageWidth(imgGlass.image);
			int cH = mImage.getImageHeight(imgGlass.image);
			if (endDraw) {
				for (int i = 0; i < posArray.length; i++) {
					if (GameCanvas.isPointSelect((int) fixPosArray[i].x - cW / 2,
							(int) fixPosArray[i].y - cH / 2, cW, cH)) {
						selectIdx = i;
						GameCanvas.isPointerSelect = false;
						break;
					}
				}
			}
		} else if (sectionType == SECTION_CHOOSE_REWARD) {
			boolean isPoint = false;
			// A touch inside the open popup list scrolls the popup and is not passed on to the
			// grid.
			if (listContent != null) {
				if (GameCanvas.isPoint(listContent.x, listContent.y, listContent.maxW, listContent.maxH)) {
					listContent.update_Pos_UP_DOWN();
					isPoint = true;
				}
			}
			if (GameCanvas.isTouch && !isPoint) {
				this.list.update_Pos_UP_DOWN();
				MainScreen.cameraSub.yCam = this.list.cmx;
			}
			if (GameCanvas.isPointSelect(xBegin, yBegin,
					numW * wOneItem, hblack - wOne5 / 2) && !isPoint) {
				// The cell under the finger is col + row * 6, with the row counted in content
				// space by adding the camera offset. With wOneItem 32, x offset 70 and y offset
				// plus camera 100, this gives 2 + 3 * 6 = 20.
				int tempSelect = (GameCanvas.px - xBegin)
						/ (wOneItem) + ((GameCanvas.py
								- yBegin + GameScreen_2.cameraSub.yCam) / wOneItem)
						* numW;
				// Touches on empty cells past the last item clear the selection instead of
				// selecting.
				if (tempSelect >= 0
						&& tempSelect < vecRewardList.size()) {
					GameCanvas.isPointerSelect = false;
					timePaintInfo = 0;
					itemIdSelect = tempSelect;
					if (MainTabNew.Focus != 1) {
						MainTabNew.Focus = 1;
					}
				} else {
					timePaintInfo = 0;
					itemIdSelect = -1;
				}
			}
		}
		if (vecListCmd != null) {
			if (!GameCanvas.menu2.isShowMenu && GameCanvas.currentDialog == null && GameCanvas.subDialog == null) {
				// Button touches are ignored while a menu or dialog is open.
				if (Focus == 1 || longwidth > 0) {
					for (int i = 0; i < vecListCmd.size(); i++) {
						iCommand cmd = (iCommand) vecListCmd.elementAt(i);
						cmd.updatePointer();
					}
				}
			}
		}
		super.updatePointer();
	}

	@Override
	public void commandTab(int index, int indexRow) {
		super.commandTab(index, indexRow);
	}

	@Override
	public void commandPointer(int index, int indexRow) {
		switch (index) {
			case 0: // start_draw
				// Ignored while the shuffle runs or after it ended. It resets the swap counter and
				// speed, and on key devices clears the soft keys so nothing can be pressed
				// mid-shuffle.
				if (beginDraw || endDraw) {
					return;
				}
				beginDraw = true;
				moveCount = 0;
				velocity = 0;
				if (!GameCanvas.isTouch) {
					center = null;
					right = null;
					left = null;
				}
				setCommand();
				break;
			case 1:// get_reward
				// Request type 1 with the grid index asks for the chosen reward; it is skipped
				// while a finished round waits for repick/continue.
				if (!waitForNewPlay) {
					GlobalService.gI().request_LotteryItems(
							(byte) 1,
							(byte) itemIdSelect);
					if (!GameCanvas.isTouch) {
						center = cmdStartDraw;
						right = null;
						left = null;
					}
				}
				break;
			case 2:// repick
				GlobalService.gI().request_LotteryItems(
						(byte) 0, (byte) 0);
				break;
			case 3:// select_glass
				// Stores the marker slot as the pick; the next update() sends it and switches the
				// buttons, and here the key-device soft keys are set to continue/repick/close.
				selectIdx = curSelectPointerIdx;
				if (!GameCanvas.isTouch) {
					center = cmdContinue;
					left = cmdRepick;
					cmdBack.caption = T.close;
					right = cmdBack;
				}
				break;
			case 4:// continue
				// Requests the same reward again and resets all per-round state. The reward goes
				// back to the centre; the glasses keep their shuffled places, which are still the
				// five fixed points.
				GlobalService.gI().request_LotteryItems(
						(byte) 1,
						(byte) itemIdSelect);
				if (!GameCanvas.isTouch) {
					center = cmdStartDraw;
					right = null;
					left = null;
				}
				waitForNewPlay = false;
				beginDraw = false;
				endDraw = false;
				moveDone = true;
				isWin = false;
				moveCount = 0;
				selectIdx = -1;
				curSelectPointerIdx = -1;
				selectNumber = -1;
				luckyNumber = -1;
				itemVel = 1f;

				rewardPos = new Vector2(xBegin + wblack / 2, yBegin
						+ hblack / 2);
				break;
			case -1:// back_OR_close
				// While waiting after a pick, back calls GameCanvas.game.Show() instead of the
				// normal tab back.
				if (waitForNewPlay) {
					GameCanvas.game.Show();
				} else {
					backTab();
				}
				break;
		}
		// The base class always runs after the tab's own handling, for every index.
		super.commandPointer(index, indexRow);
	}

}
